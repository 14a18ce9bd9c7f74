// Stand-in for XXPermissions (not served by any registry): the result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    /** doNotAskAgain: at least one permission was denied for good (the system will not ask again). */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}

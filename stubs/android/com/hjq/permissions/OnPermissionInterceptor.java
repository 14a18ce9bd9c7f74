// Stand-in for XXPermissions (not served by any registry): the steps of a request an app can take over.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface OnPermissionInterceptor {
    /** Starts the request; the usual body is PermissionFragment.launch(...). */
    void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback);

    /** Some or all of the permissions were granted. */
    void grantedPermissionRequest(Activity activity, List<String> allPermissions, List<String> grantedPermissions,
                                  boolean allGranted, OnPermissionCallback callback);

    /** The request is over (after the granted/denied reports). */
    void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean doNotAskAgain,
                                 OnPermissionCallback callback);
}

// Stand-in for the Aliyun push SDK (not served by any registry): the push service of this install. Pushes
// reach the app as broadcasts to its MessageReceiver; registering gives the install its device id.
package com.alibaba.sdk.android.push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class CloudPushService {
    private final SharedPreferences prefs;

    public CloudPushService(Context context) {
        prefs = context.getSharedPreferences("alicloud_push", Context.MODE_PRIVATE);
    }

    /** Gives this install a device id (kept across starts) and reports it. */
    public void register(Context context, CommonCallback callback) {
        String id = getDeviceId();
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("deviceId", id).apply();
        }
        if (callback != null) callback.onSuccess(id);
    }

    /** Null until the first register. */
    public String getDeviceId() {
        return prefs.getString("deviceId", null);
    }
}

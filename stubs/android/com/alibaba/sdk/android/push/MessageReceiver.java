// Stand-in for the Aliyun push SDK (not served by any registry): the app's push receiver base. It turns the
// broadcasts below (registered for the receiver in the manifest) into the SDK's callbacks.
//   ACTION_RECEIVE, extra "type" = "message": onMessage(CPushMessage(messageId, title, content));
//   ACTION_RECEIVE, any other type (a notification): its string extras form the map; with extra "inApp"
//     onNotificationReceivedInApp(..., openType, openActivity, openUrl), else showNotificationNow(map) and
//     onNotification(title, summary, map);
//   ACTION_OPENED (extras title, summary, extraMap as JSON; "noAction" for a notice without an action):
//     onNotificationOpened or onNotificationClickedWithNoAction;  ACTION_REMOVED: onNotificationRemoved(messageId).
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.HashMap;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";
    public static final String ACTION_OPENED = "com.alibaba.sdk.android.push.NOTIFICATION_OPENED";
    public static final String ACTION_REMOVED = "com.alibaba.sdk.android.push.NOTIFICATION_REMOVED";

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra("title");
        String summary = intent.getStringExtra("summary");
        if (ACTION_OPENED.equals(intent.getAction())) {
            String extraMap = intent.getStringExtra("extraMap");
            if (intent.getBooleanExtra("noAction", false)) {
                onNotificationClickedWithNoAction(context, title, summary, extraMap);
            } else {
                onNotificationOpened(context, title, summary, extraMap);
            }
        } else if (ACTION_REMOVED.equals(intent.getAction())) {
            onNotificationRemoved(context, intent.getStringExtra("messageId"));
        } else if (ACTION_RECEIVE.equals(intent.getAction())) {
            if ("message".equals(intent.getStringExtra("type"))) {
                onMessage(context, new CPushMessage(intent.getStringExtra("messageId"), title,
                        intent.getStringExtra("content")));
                return;
            }
            Map<String, String> map = new HashMap<>();
            Bundle extras = intent.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    Object value = extras.get(key);
                    if (value instanceof String) map.put(key, (String) value);
                }
            }
            if (intent.getBooleanExtra("inApp", false)) {
                onNotificationReceivedInApp(context, title, summary, map, intent.getIntExtra("openType", 1),
                        intent.getStringExtra("openActivity"), intent.getStringExtra("openUrl"));
            } else {
                showNotificationNow(context, map);
                onNotification(context, title, summary, map);
            }
        }
    }

    /** A notification arrived; true means it is shown now. */
    public boolean showNotificationNow(Context context, Map<String, String> map) {
        return true;
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary,
            Map<String, String> extraMap, int openType, String openActivity, String openUrl);

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary,
            String extraMap);

    protected abstract void onNotificationRemoved(Context context, String messageId);
}

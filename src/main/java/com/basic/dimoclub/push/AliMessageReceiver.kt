/*
 * Receives callbacks from the Alibaba push SDK. Every callback except showNotificationNow is an
 * empty override, so in-app notifications, messages, opens, removals and no-action clicks are
 * ignored. Only showNotificationNow acts: it triggers an IM sync and then hands the push's fields
 * to AliPushNotification to post a local notification.
 */
package com.basic.dimoclub.push

import android.content.Context
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage
import contact.friend.ImSyncManager
import pushalert.AliPushNotification

class AliMessageReceiver : MessageReceiver() {

    override fun onNotificationReceivedInApp(
        context: Context,
        title: String?,
        summary: String?,
        extraMap: MutableMap<String, String>?,
        openType: Int,
        openActivity: String?,
        openUrl: String?,
    ) {

    }

    override fun onNotification(
        context: Context,
        title: String?,
        summary: String?,
        extraMap: MutableMap<String, String>?,
    ) {
    }

    override fun onNotificationOpened(
        context: Context,
        title: String?,
        summary: String?,
        extraMap: String?,
    ) {}

    override fun onNotificationRemoved(context: Context, messageId: String?) {
    }

    override fun onMessage(context: Context, message: CPushMessage?) {}

    // Shows a local notification for pushes that carry ext, title and content.
    override fun showNotificationNow(context: Context, map: Map<String, String>?): Boolean {
        // A null map, or a map missing any of the three keys, skips both the sync and the
        // notification.
        if (map?.containsKey("ext") == true && map.containsKey("title") && map.containsKey("content")) {
            // The sync starts before the notification is built.
            ImSyncManager.sync()
            AliPushNotification.showNotification(
                context,
                map["ext"].toString(),
                map["title"].toString(),
                map["content"].toString()
            )
        }
        // True is returned in every case, including when nothing was shown.
        return true
    }

    override fun onNotificationClickedWithNoAction(
        context: Context,
        title: String?,
        summary: String?,
        extraMap: String?,
    ) {

    }
}

package badge

import org.greenrobot.eventbus.EventBus

/**
 * The total count of unread chat messages: each change is posted on the app's bus as
 * {type: "update_im_unread", count} for the screens that show it (the IM tab's badge).
 */
object UnreadBadge {
    var count = 0
        private set

    fun update(count: Int) {
        this.count = count
        EventBus.getDefault().post(hashMapOf("type" to "update_im_unread", "count" to count))
    }
}

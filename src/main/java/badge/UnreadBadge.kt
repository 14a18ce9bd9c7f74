package badge

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.conversation.V2NIMLocalConversationService
import org.greenrobot.eventbus.EventBus

/**
 * The total count of unread chat messages: each change is posted on the app's bus as
 * {type: "update_im_unread", count} for the screens that show it (the IM tab's badge).
 */
object UnreadBadge {

    fun update(count: Int) {
        EventBus.getDefault().post(hashMapOf("type" to "update_im_unread", "count" to count))
    }

    /** The unread count over all conversations, as the IM service has it now (nothing when it can't tell). */
    fun total(callback: (Int) -> Unit) {
        NIMClient.getService(V2NIMLocalConversationService::class.java).getConversationList(0L, Int.MAX_VALUE,
            { result -> callback(result?.conversationList.orEmpty().sumOf { it.unreadCount }) }, null)
    }

    /** Counts anew and shows the count. */
    fun refresh() = total(::update)
}

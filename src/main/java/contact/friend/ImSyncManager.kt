/*
 * Every call ends in post, which puts the event name under "type" and adds its values, so
 * listeners switch on "type" and read the named key. sync chains three refreshes: the friend
 * service's callback posts the request count later, while the friend-list event and the badge
 * refresh go out at once without waiting for it.
 */
package contact.friend

import badge.UnreadBadge
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.friend.V2NIMFriendService
import org.greenrobot.eventbus.EventBus

/**
 * Hands state changes to the screens that show them, as typed events on the app's EventBus
 * (the HashMap events HomeChannelFragment and SlideChannelFragment listen for).
 */
object ImSyncManager {

    /**
     * A call with no values posts a map holding only "type".
     */
    private fun post(type: String, vararg values: Pair<String, Any>) {
        EventBus.getDefault().post(hashMapOf<String, Any>("type" to type, *values))
    }

    /** The main navigation slid back in place: the organisation drawer is closed. */
    fun onNavigationShown() = post("close_slide_channel_fragment")

    /** The main navigation slid aside: the organisation drawer is open. */
    fun onNavigationHidden() = post("open_slide_channel_fragment")

    /** Unread messages of all joined organisations, shown on the home title's drawer icon. */
    fun setUnreadMessageCount(count: Int) = post("update_organization_count", "count" to count)

    /** The organisation chosen in the drawer; the home channel list follows it. */
    fun setCurrentOrganizationId(id: Long) = post("update_organization_id", "id" to id)

    /** Pending friend requests to me, shown on the contacts' request row. */
    fun syncUnreadCount(count: Int) = post("update_friend_apply_count", "msg" to count)

    /** The friend list changed: contacts and the request list reload. */
    fun syncFriends() = post("update_friend_added")

    /** Something new may wait on the server (a push came, or IM logged in): requests, friends and unread chats. */
    fun sync() {
        // A null count is posted as 0; the failure callback is null, so a failed query posts
        // nothing.
        NIMClient.getService(V2NIMFriendService::class.java).getAddApplicationUnreadCount({ syncUnreadCount(it ?: 0) }, null)
        syncFriends()
        UnreadBadge.refresh()
    }
}

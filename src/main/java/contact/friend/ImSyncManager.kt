package contact.friend

import org.greenrobot.eventbus.EventBus

/**
 * Hands state changes to the screens that show them, as typed events on the app's EventBus
 * (the HashMap events HomeChannelFragment and SlideChannelFragment listen for).
 */
object ImSyncManager {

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
}

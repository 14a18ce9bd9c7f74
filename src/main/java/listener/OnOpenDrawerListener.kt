/*
 * openDrawer only forwards to onOpenDrawer, so implementers override just that.
 */
package listener

/** Implemented by the host activity: opens its organisation drawer. */
interface OnOpenDrawerListener {
    fun onOpenDrawer()

    fun openDrawer() = onOpenDrawer()
}

/*
 * Returns without a broadcast when the package has no launch intent. The launcher activity's class
 * name goes with the package name so the launcher can find the icon; launchers that ignore this
 * broadcast show nothing.
 */
package pushalert

import android.content.Intent
import com.basic.dimoclub.App

/**
 * The number on the launcher icon, sent as the badge broadcast that badge-showing launchers read.
 */
object BadgeManager {

    fun setBadgeCount(count: Int) {
        val context = App.instance
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component ?: return
        context.sendBroadcast(
            Intent("android.intent.action.BADGE_COUNT_UPDATE")
                .putExtra("badge_count", count)
                .putExtra("badge_count_package_name", context.packageName)
                .putExtra("badge_count_class_name", launcher.className)
        )
    }
}

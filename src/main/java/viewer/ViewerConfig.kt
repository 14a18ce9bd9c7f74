/*
 * isTablet uses the system's smallest width: 600 dp counts as a tablet, 599 does not.
 */
package viewer

import android.content.res.Resources

/** How the full-screen viewer behaves: simple mode plays videos without the control bar. */
object ViewerConfig {
    var simpleMode = false

    fun isSimpleMode() = simpleMode

    fun isTablet() = Resources.getSystem().configuration.smallestScreenWidthDp >= 600
}

/*
 * trigger records the time of the latest call in lastTriggered, which stays 0 until the first
 * call, and logs it.
 */
package pushalert

import android.util.Log

/**
 * Called when the last activity of the app stops on devices that stop background apps.
 */
object BackgroundAlert {

    var lastTriggered = 0L
        private set

    fun trigger() {
        lastTriggered = System.currentTimeMillis()
        Log.i("BackgroundAlert", "app went to the background")
    }
}

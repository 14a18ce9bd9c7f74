// Stand-in for the AMap location SDK (served, but it gets no fix here): the position comes from the
// system property "dimoclub.location" ("latitude,longitude"), which a run or a test sets; the address is
// the nearest place of the search stand-in's data set. Without the property every fix fails.
package com.amap.api.location

import android.app.Notification
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.Places

class AMapLocation(
    val errorCode: Int,
    val errorInfo: String,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val address: String = "",
    val poiName: String = "",
    val aoiName: String = "",
    val street: String = "",
)

fun interface AMapLocationListener {
    fun onLocationChanged(location: AMapLocation?)
}

class AMapLocationClient(context: Context) {
    companion object {
        const val SETTING = "dimoclub.location"

        /**
         * These privacy calls are ignored, so this client works without them, whereas the real SDK
         * will not create a location client until the privacy display and the user's consent have
         * been recorded.
         */
        fun updatePrivacyShow(context: Context, isContains: Boolean, isShow: Boolean) {}
        fun updatePrivacyAgree(context: Context, isAgree: Boolean) {}

        /** The position the setting gives, or null when it is unset or unreadable. */
        fun settingPosition(): DoubleArray? {
            val parts = System.getProperty(SETTING)?.split(",") ?: return null
            val lat = parts.getOrNull(0)?.trim()?.toDoubleOrNull() ?: return null
            val lng = parts.getOrNull(1)?.trim()?.toDoubleOrNull() ?: return null
            return doubleArrayOf(lat, lng)
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    private var option = AMapLocationClientOption()
    private var listener: AMapLocationListener? = null
    private val fix = object : Runnable {
        override fun run() {
            listener?.onLocationChanged(locate())
            handler.postDelayed(this, option.interval)
        }
    }

    fun setLocationOption(option: AMapLocationClientOption) { this.option = option }
    fun setLocationListener(listener: AMapLocationListener) { this.listener = listener }

    /** Keeps locating with the screen off on a device; here the fixes go on anyway. */
    fun enableBackgroundLocation(notificationId: Int, notification: Notification) {}
    fun disableBackgroundLocation(removeNotification: Boolean) {}

    /** The first fix comes on the main thread's next turn, then one every interval until stopped. */
    fun startLocation() {
        handler.removeCallbacks(fix)
        handler.post(fix)
    }

    fun stopLocation() = handler.removeCallbacks(fix)
    fun onDestroy() { stopLocation(); listener = null }

    private fun locate(): AMapLocation {
        val p = settingPosition() ?: return AMapLocation(12, "no position set ($SETTING)")
        val place = if (option.isNeedAddress) Places.nearest(p[0], p[1]) else null
        return AMapLocation(0, "success", p[0], p[1], place?.address ?: "", place?.name ?: "", "", place?.street ?: "")
    }
}

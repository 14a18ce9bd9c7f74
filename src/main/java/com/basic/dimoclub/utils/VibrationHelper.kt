/*
 * Buzzes the device once for 50 ms, choosing the VibrationEffect API on Android O and later.
 * runCatching swallows any exception, such as a missing VIBRATE permission, and a null Vibrator
 * simply skips the call.
 */
package com.basic.dimoclub.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.content.ContextCompat

object VibrationHelper {

    fun Context.vibrate() {
        runCatching {
            val v: Vibrator? = ContextCompat.getSystemService(this, Vibrator::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v?.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                v?.vibrate(50)
            }
        }
    }

    /** The same, for callers that hand the context over. */
    @JvmName("vibrateContext")
    fun vibrate(context: Context) = context.vibrate()
}

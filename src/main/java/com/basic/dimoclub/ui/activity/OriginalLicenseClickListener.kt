/*
 * Handles a tap by blocking repeat taps and opening the image action for the original driving
 * licence, then makes the button clickable again after delay milliseconds.
 */
package com.basic.dimoclub.ui.activity

import android.view.View

internal class OriginalLicenseClickListener(
    private val target: View,
    private val delay: Long,
    private val activity: CreateVehicleActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        target.isClickable = false
        activity.openImageAction("OriginalDrivingLicense")
        target.postDelayed(OriginalLicenseReenableTask(target), delay)
    }
}

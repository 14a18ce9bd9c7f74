/*
 * Debounces taps on a view: a click disables the view, asks the activity to launch image selection
 * tagged "DriverLicenseBack", and re-enables it after delayMillis.
 */
package com.basic.dimoclub.ui.activity

import android.view.View

class DriverLicenseBackClickListener(
    private val clickView: View,
    private val delayMillis: Long,
    private val activity: CreateDriverActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        clickView.isClickable = false
        activity.launchImageFor("DriverLicenseBack")

        clickView.postDelayed(
            DriverLicenseBackReenableRunnable(clickView),
            delayMillis
        )
    }
}

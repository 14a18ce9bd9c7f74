/*
 * Debounces taps on a view: a click disables the view, asks the activity to launch image selection
 * tagged "DriverLicenseFront", and re-enables it after delayMillis.
 */
package com.basic.dimoclub.ui.activity

import android.view.View

class DriverLicenseFrontClickListener(
    private val clickView: View,
    private val delayMillis: Long,
    private val activity: CreateDriverActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        clickView.isClickable = false
        activity.launchImageFor("DriverLicenseFront")

        clickView.postDelayed(
            DriverLicenseFrontReenableRunnable(clickView),
            delayMillis
        )
    }
}

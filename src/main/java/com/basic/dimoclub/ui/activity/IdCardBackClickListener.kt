/*
 * Debounces taps on a view: a click disables it, asks the activity to launch image selection
 * tagged "IdCardBack", and re-enables it after delayMillis.
 */
package com.basic.dimoclub.ui.activity

import android.view.View

class IdCardBackClickListener(
    private val clickView: View,
    private val delayMillis: Long,
    private val activity: CreateDriverActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        clickView.isClickable = false
        activity.launchImageFor("IdCardBack")

        clickView.postDelayed(
            IdCardBackReenableRunnable(clickView),
            delayMillis
        )
    }
}

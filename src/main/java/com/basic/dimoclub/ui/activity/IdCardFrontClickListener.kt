/*
 * Debounces taps on a view: a click disables it, asks the activity to launch image selection
 * tagged "IdCardFront", and re-enables it after delayMillis.
 */
package com.basic.dimoclub.ui.activity

import android.view.View

class IdCardFrontClickListener(
    private val clickView: View,
    private val delayMillis: Long,
    private val activity: CreateDriverActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        clickView.isClickable = false
        activity.launchImageFor("IdCardFront")

        clickView.postDelayed(
            IdCardFrontReenableRunnable(clickView),
            delayMillis
        )
    }
}

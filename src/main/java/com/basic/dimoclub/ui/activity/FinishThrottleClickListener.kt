/*
 * Click listener that finishes the activity. It disables the button first and re-enables it after
 * delayMillis, so repeat taps are ignored meanwhile.
 */
package com.basic.dimoclub.ui.activity

import android.view.View

class FinishThrottleClickListener(
    private val button: View,
    private val delayMillis: Long,
    private val activity: CreateDriverActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        button.isClickable = false
        activity.finish()
        button.postDelayed(
            FinishClickReenableTask(button),
            delayMillis
        )
    }
}

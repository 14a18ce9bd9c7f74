/*
 * Click listener that forwards a tap to the activity's delegateClickView. It disables the button
 * first and posts a task that re-enables it after delayMillis, so repeat taps are ignored in
 * between.
 */
package com.basic.dimoclub.ui.activity

import android.view.View

class ButtonDelegateClickListener(
    private val button: View,
    private val delayMillis: Long,
    private val activity: CreateDriverActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        button.isClickable = false
        activity.binding.delegateClickView.performClick()
        button.postDelayed(
            ButtonClickReenableTask(button),
            delayMillis
        )
    }
}

/*
 * Click listener that calls showKeyboard on editName. It keeps the button unclickable until
 * NameValidateReenableTask runs delayMillis later, so repeat taps are ignored.
 */
package com.basic.dimoclub.ui.activity

import android.view.View

import com.basic.dimoclub.utils.showKeyboard

class NameValidateClickListener(
    private val button: View,
    private val delayMillis: Long,
    private val activity: CreateDriverActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        button.isClickable = false
        activity.binding.editName.showKeyboard()
        button.postDelayed(
            NameValidateReenableTask(button),
            delayMillis
        )
    }
}

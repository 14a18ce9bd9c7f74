/*
 * On click, disables the view, shows the soft keyboard for the activity's ID card number field
 * through its binding, then re-enables the view after delayMillis.
 */
package com.basic.dimoclub.ui.activity

import android.view.View
import com.basic.dimoclub.utils.showKeyboard

class IdCardNumberClickListener(
    private val clickView: View,
    private val delayMillis: Long,
    private val activity: CreateDriverActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        clickView.isClickable = false

        // The binding must already be set up on the activity before this runs.
        showKeyboard(activity.binding.editIdCardNumber)

        clickView.postDelayed(
            IdCardNumberReenableRunnable(clickView),
            delayMillis
        )
    }
}

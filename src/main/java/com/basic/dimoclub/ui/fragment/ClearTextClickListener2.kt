package com.basic.dimoclub.ui.fragment

import android.view.View
import com.basic.dimoclub.utils.copyTextViewToClipboard

/**
 * Copies the field to the clipboard, then ignores taps on target for delayMillis so repeated taps in that window do
 * nothing.
 */
class ClearTextClickListener2(
    private val target: View,
    private val delayMillis: Long,
    private val fragment: DriverInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        target.isClickable = false // вимикаємо одразу

        copyTextViewToClipboard(fragment.formBinding.tvDriverValidityEnd)

        // повертаємо клік через задану затримку
        target.postDelayed({
            target.isClickable = true
        }, delayMillis)
    }
}

package com.basic.dimoclub.ui.fragment

import android.view.View
import com.basic.dimoclub.utils.copyTextToClipboard

/**
 * Copies the field to the clipboard, then ignores taps on target for delayMillis so repeated taps in that window do
 * nothing.
 */
class ClearEditTextClickListener2(
    private val target: View,
    private val delayMillis: Long,
    private val fragment: DriverInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        target.isClickable = false // вимикаємо одразу

        copyTextToClipboard(fragment.formBinding.editName)

        // повертаємо клік через задану затримку
        target.postDelayed({
            target.isClickable = true
        }, delayMillis)
    }
}

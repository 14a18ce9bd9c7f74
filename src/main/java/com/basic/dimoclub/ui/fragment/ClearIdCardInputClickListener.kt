/*
 * On a tap, disables clicks on the given view and shows the keyboard for the ID card number field.
 * The view becomes clickable again after delay milliseconds.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View
import com.basic.dimoclub.utils.showKeyboard

class ClearIdCardInputClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: DriverInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        view.isClickable = false
        fragment.getFormBinding().editIdCardNumber.showKeyboard()
        view.postDelayed(ClearIdCardInputReenableRunnable(view), delay)
    }
}

/*
 * On a tap, blocks further taps on its view, calls showKeyboard on the name field, and re-enables
 * the view after delay milliseconds.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View
import com.basic.dimoclub.utils.showKeyboard

class ThrottledClearNameListener(private val view: View, private val delay: Long, private val fragment: DriverInfoFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        view.isClickable = false
        fragment.formBinding.editName.showKeyboard()
        view.postDelayed(NameClickReenabler(view), delay)
    }
}

package com.basic.dimoclub.ui.fragment

import android.view.View
import com.basic.dimoclub.utils.copyTextToClipboard

/**
 * Copies the nationality field to the clipboard, then ignores further taps on this view for delay milliseconds.
 */
class ThrottledClearNationalityListener(private val view: View, private val delay: Long, private val fragment: DriverInfoFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        view.isClickable = false
        fragment.formBinding.editNationality.copyTextToClipboard()
        view.postDelayed(NationalityClickReenabler(view), delay)
    }
}

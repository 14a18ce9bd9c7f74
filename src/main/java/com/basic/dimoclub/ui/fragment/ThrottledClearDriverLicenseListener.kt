package com.basic.dimoclub.ui.fragment

import android.view.View
import com.basic.dimoclub.utils.copyTextToClipboard

/**
 * Copies the driver licence number field to the clipboard, then ignores further taps on this view for delay
 * milliseconds.
 */
class ThrottledClearDriverLicenseListener(private val view: View, private val delay: Long, private val fragment: DriverInfoFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        view.isClickable = false
        fragment.formBinding.editDriverLicenseNumber.copyTextToClipboard()
        view.postDelayed(DriverLicenseClickReenabler(view), delay)
    }
}

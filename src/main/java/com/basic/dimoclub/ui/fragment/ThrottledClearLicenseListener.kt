package com.basic.dimoclub.ui.fragment

import android.view.View
import com.basic.dimoclub.utils.copyTextToClipboard

/**
 * Copies the business licence field to the clipboard, then ignores further taps on this view for delay
 * milliseconds.
 */
class ThrottledClearLicenseListener(private val view: View, private val delay: Long, private val fragment: DriverInfoFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        view.isClickable = false
        fragment.formBinding.editBusinessLicenseNumber.copyTextToClipboard()
        // With a delay of 500, a second tap within 500 ms does nothing.
        view.postDelayed(LicenseClickReenabler(view), delay)
    }
}

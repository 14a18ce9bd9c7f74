package com.basic.dimoclub.ui.fragment

import android.view.View
import com.basic.dimoclub.utils.copyTextToClipboard

class ResetIdCardInputClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: DriverInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Taps are blocked for delay milliseconds while the ID field is copied.
        view.isClickable = false
        fragment.getFormBinding().editIdCardNumber.copyTextToClipboard()
        view.postDelayed(ResetIdCardInputReenableRunnable(view), delay)
    }
}

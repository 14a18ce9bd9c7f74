package com.basic.dimoclub.ui.fragment

import android.view.View
import com.basic.dimoclub.utils.copyTextViewToClipboard

class ClearValidityEndClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: DriverInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Taps are blocked for delay milliseconds while the validity end text is copied.
        view.isClickable = false
        fragment.getFormBinding().tvIdValidityEnd.copyTextViewToClipboard()
        view.postDelayed(ClearValidityEndReenableRunnable(view), delay)
    }
}

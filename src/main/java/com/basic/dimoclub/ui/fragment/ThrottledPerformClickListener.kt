package com.basic.dimoclub.ui.fragment

import android.view.View

/**
 * Forwards a tap to the form's tag button through performClick and ignores further taps on this
 * view for delay milliseconds.
 */
class ThrottledPerformClickListener(private val view: View, private val delay: Long, private val fragment: DriverInfoFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        view.isClickable = false
        fragment.formBinding.tagButton.performClick()
        view.postDelayed(PerformClickReenabler(view), delay)
    }
}

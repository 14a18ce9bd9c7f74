package com.basic.dimoclub.ui.fragment

import android.view.View

/** Only blocks repeated taps for [delayMillis]; the click itself does nothing. */
class ThrottleClickListener(
    private val view: View,
    private val delayMillis: Long
): View.OnClickListener {
    override fun onClick(v: View?) {
        // Taps during the block are dropped rather than queued, because the view is unclickable.
        view.isClickable = false
        view.postDelayed(ThrottleEnableRunnable(view), delayMillis)
    }
}

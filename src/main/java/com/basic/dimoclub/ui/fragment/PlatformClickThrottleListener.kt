package com.basic.dimoclub.ui.fragment

import android.view.View
import com.basic.dimoclub.utils.copyTextViewToClipboard

/**
 * Copies the captain text to the clipboard and blocks further clicks on anchor for delayMillis.
 */
class PlatformClickThrottleListener(
    private val anchor: View,
    private val delayMillis: Long,
    private val fragment: PlatFormInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        anchor.isClickable = false
        copyTextViewToClipboard(fragment.binding.tvCaptain)
        // Anchor stays unclickable until this runnable fires.
        anchor.postDelayed(ReenableClickRunnable(anchor), delayMillis)
    }

    class ReenableClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}

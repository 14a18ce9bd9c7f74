/*
 * On click, hands tvStatus to copyTextViewToClipboard and disables clickView until delayMillis
 * elapses, when a posted runnable turns it back on.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View
import com.basic.dimoclub.utils.copyTextViewToClipboard

class ClearStatusClickListener(
    private val clickView: View,
    private val delayMillis: Long,
    private val fragment: PlatFormInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickView.isClickable = false

        // Fetched from the current binding on each click.
        val tvStatus = fragment.binding.tvStatus
        copyTextViewToClipboard(tvStatus)

        // Re-enable the view once the throttle delay has passed
        clickView.postDelayed({
            clickView.isClickable = true
        }, delayMillis)
    }
}

/*
 * On click, hands tvFirstRegDate from the fragment binding to copyTextViewToClipboard and locks
 * clickView for delayMillis, after which a posted runnable unlocks it.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View
import android.widget.TextView
import com.basic.dimoclub.utils.copyTextViewToClipboard

class ClearFirstRegDateClickListener(
    private val clickView: View,
    private val delayMillis: Long,
    private val fragment: PlatFormInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Cleared first; only the posted runnable below restores it.
        clickView.isClickable = false

        val tvFirstRegDate: TextView = fragment.binding.tvFirstRegDate
        copyTextViewToClipboard(tvFirstRegDate)

        // Re-enable the view once the throttle delay has passed
        clickView.postDelayed({
            clickView.isClickable = true
        }, delayMillis)
    }
}

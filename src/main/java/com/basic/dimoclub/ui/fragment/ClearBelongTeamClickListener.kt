/*
 * Hands the fragment's tvBelongTeam to copyTextViewToClipboard on click, then keeps clickView
 * non-clickable until delayMillis has passed.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View
import android.widget.TextView
import com.basic.dimoclub.utils.copyTextViewToClipboard

class ClearBelongTeamClickListener(
    private val clickView: View,
    private val delayMillis: Long,
    private val fragment: PlatFormInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Disables clickView, not v; with delayMillis 500 it becomes clickable again after half a
        // second.
        clickView.isClickable = false

        val tvBelongTeam: TextView = fragment.binding.tvBelongTeam
        copyTextViewToClipboard(tvBelongTeam)

        // Re-enable the view once the throttle delay has passed
        clickView.postDelayed({
            clickView.isClickable = true
        }, delayMillis)
    }
}

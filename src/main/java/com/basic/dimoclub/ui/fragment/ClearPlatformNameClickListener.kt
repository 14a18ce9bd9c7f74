/*
 * On click, passes tvPlatformName to copyTextViewToClipboard and keeps clickView unclickable for
 * delayMillis; clickView need not be the view that was clicked.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View
import android.widget.TextView
import com.basic.dimoclub.utils.copyTextViewToClipboard

class ClearPlatformNameClickListener(
    private val clickView: View,
    private val delayMillis: Long,
    private val fragment: PlatFormInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickView.isClickable = false

        // Looked up through the binding on each click, not cached.
        val tvPlatformName: TextView = fragment.binding.tvPlatformName
        copyTextViewToClipboard(tvPlatformName)

        // Re-enable the view once the throttle delay has passed
        clickView.postDelayed({
            clickView.isClickable = true
        }, delayMillis)
    }
}

/*
 * On tap, hands the fragment's tvFirstRegDate to copyTextViewToClipboard, and keeps the tapped
 * view unclickable for delayMillis so quick repeat taps copy nothing.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View
import com.basic.dimoclub.utils.copyTextViewToClipboard

class DateViewClickListener(
    private val view: View,
    private val delayMillis: Long,
    private val fragment: PlatFormInfoFragment
): View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        val tvFirstRegDate = fragment.binding.tvFirstRegDate
        copyTextViewToClipboard(tvFirstRegDate)
        view.postDelayed(DateViewEnableRunnable(view), delayMillis)
    }
}

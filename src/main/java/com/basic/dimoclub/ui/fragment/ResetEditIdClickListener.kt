package com.basic.dimoclub.ui.fragment

import android.view.View
import com.basic.dimoclub.utils.copyTextToClipboard

class ResetEditIdClickListener(
    private val view: View,
    private val delayMillis: Long,
    private val fragment: PlatFormInfoFragment
): View.OnClickListener {
    override fun onClick(v: View?) {
        // The view is off for delayMillis so repeated taps do not copy editId in quick
        // succession.
        view.isClickable = false
        val editId = fragment.binding.editId
        copyTextToClipboard(editId)
        view.postDelayed(ResetEditIdEnableRunnable(view), delayMillis)
    }
}

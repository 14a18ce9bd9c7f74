package com.basic.dimoclub.ui.fragment

import android.view.View
import android.widget.TextView
import com.basic.dimoclub.utils.copyTextViewToClipboard

class IssuanceDateClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val fragment: VehicleInfoFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Disabled before copyTextViewToClipboard runs, so repeat taps within delayMillis never copy the field again
        // again.
        targetView.isClickable = false
        val tvIssuanceDate: TextView = fragment.accessBinding.tvIssuanceDate
        copyTextViewToClipboard(tvIssuanceDate)
        targetView.postDelayed(ClickRestoreRunnable(targetView), delayMillis)
    }
}

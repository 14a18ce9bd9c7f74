package com.basic.dimoclub.ui.fragment

import android.view.View
import android.widget.TextView
import com.basic.dimoclub.utils.copyTextViewToClipboard as clearText

class IssuanceDateClickListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val fragment: VehicleInfoFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Disabled before clearText runs, so repeat taps within delayMillis never clear the field
        // again.
        targetView.isClickable = false
        val tvIssuanceDate: TextView = fragment.accessBinding.tvIssuanceDate
        clearText(tvIssuanceDate)
        targetView.postDelayed(ClickRestoreRunnable(targetView), delayMillis)
    }
}

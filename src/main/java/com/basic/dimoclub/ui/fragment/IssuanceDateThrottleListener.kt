/*
 * On click, disables targetView, copies the issuance date TextView from the fragment's binding to
 * the clipboard, and posts IssuanceDateThrottleRunnable so targetView becomes clickable again
 * after delayMillis.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View
import android.widget.TextView
import com.basic.dimoclub.utils.copyTextViewToClipboard

class IssuanceDateThrottleListener(
    private val targetView: View,
    private val delayMillis: Long,
    private val fragment: VehicleInfoFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        targetView.isClickable = false
        val tvIssuanceDate: TextView = fragment.accessBinding.tvIssuanceDate
        copyTextViewToClipboard(tvIssuanceDate)
        targetView.postDelayed(IssuanceDateThrottleRunnable(targetView), delayMillis)
    }
}

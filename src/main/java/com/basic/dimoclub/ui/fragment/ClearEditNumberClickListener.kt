/*
 * Copies the fragment's editNumber binding to the clipboard on a tap, with the view disabled until
 * EditNumberReenableRunnable runs after throttleDelayMs.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View
import com.basic.dimoclub.utils.copyTextToClipboard

class ClearEditNumberClickListener(
    private val view: View,
    private val throttleDelayMs: Long,
    private val fragment: VehicleInfoFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        view.isClickable = false
        copyTextToClipboard(fragment.bindingData.editNumber)
        // Posted on the view itself, so clicks come back after the delay.
        view.postDelayed(EditNumberReenableRunnable(view), throttleDelayMs)
    }
}

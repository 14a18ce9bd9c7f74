/*
 * On click, disables targetView, copies the vehicle brand TextView from the fragment's binding to
 * the clipboard, and schedules VehicleBrandReenableRunnable.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View
import android.widget.TextView
import com.basic.dimoclub.utils.copyTextViewToClipboard

class VehicleBrandClickListener2(
    private val targetView: View,
    private val delayMillis: Long,
    private val fragment: VehicleInfoFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Disabled before copyTextViewToClipboard, so a quick double tap cannot copy tvVehicleBrand twice.
        targetView.isClickable = false
        val tvVehicleBrand: TextView = fragment.accessBinding.tvVehicleBrand
        copyTextViewToClipboard(tvVehicleBrand)
        // View.postDelayed runs the runnable on the UI thread after delayMillis, and targetView
        // stays unclickable until then.
        targetView.postDelayed(VehicleBrandReenableRunnable(targetView), delayMillis)
    }
}

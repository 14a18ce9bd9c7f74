/*
 * Shows the picker for tvVehicleColor, turning the view unclickable first and posting a runnable
 * that restores it after delay milliseconds.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View
import com.basic.dimoclub.utils.showPicker

class VehicleColorClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: VehicleInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        fragment.binding.tvVehicleColor.showPicker()
        view.postDelayed(VehicleColorReenableRunnable(view), delay)
    }
}

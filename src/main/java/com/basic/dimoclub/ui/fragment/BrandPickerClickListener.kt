/*
 * Launches the car brand chooser with the shown brand and keeps the view unclickable for delay
 * milliseconds after the tap.
 */
package com.basic.dimoclub.ui.fragment

import android.content.Intent
import android.view.View
import com.basic.dimoclub.ui.activity.CarBrandActivity
import com.basic.dimoclub.utils.getTextViewValueOrNull

class BrandPickerClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: VehicleInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        fragment.resultLauncher.launch(
            Intent(fragment.requireActivity(), CarBrandActivity::class.java).apply {
                putExtra("brandName", fragment.binding.tvVehicleBrand.getTextViewValueOrNull())
            }
        )
        // With a delay of 500, BrandPickerReenableRunnable restores clickability about 500 ms
        // after the tap.
        view.postDelayed(BrandPickerReenableRunnable(view), delay)
    }
}

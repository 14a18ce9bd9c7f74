/*
 * Opens the car brand chooser through the fragment's result launcher with the shown brand, and
 * blocks repeat taps until a delayed re-enable runs.
 */
package com.basic.dimoclub.ui.fragment

import android.content.Intent
import android.view.View
import com.basic.dimoclub.ui.activity.CarBrandActivity
import com.basic.dimoclub.utils.getTextViewValueOrNull

class BrandClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: VehicleInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        fragment.resultLauncher.launch(
            Intent(fragment.requireActivity(), CarBrandActivity::class.java).apply {
                // Key "brandName" carries the current brand text, or null as returned by
                // getTextViewValueOrNull.
                putExtra("brandName", fragment.binding.tvVehicleBrand.getTextViewValueOrNull())
            }
        )
        view.postDelayed(BrandReenableRunnable(view), delay)
    }
}

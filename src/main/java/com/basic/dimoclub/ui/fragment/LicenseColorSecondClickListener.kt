/*
 * Shows the tvLicenseColor picker from a second view. The view it was built with, not the clicked
 * argument, is disabled for delay milliseconds.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View
import com.basic.dimoclub.utils.showPicker

class LicenseColorSecondClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: VehicleInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        fragment.binding.tvLicenseColor.showPicker()
        view.postDelayed(LicenseColorSecondReenableRunnable(view), delay)
    }
}

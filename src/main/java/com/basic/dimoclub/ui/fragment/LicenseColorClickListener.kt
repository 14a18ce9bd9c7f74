/*
 * Shows the picker attached to tvLicenseColor and suppresses repeat taps on the view until the
 * delayed re-enable fires.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View
import com.basic.dimoclub.utils.showPicker

class LicenseColorClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: VehicleInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        fragment.binding.tvLicenseColor.showPicker()
        view.postDelayed(LicenseColorReenableRunnable(view), delay)
    }
}

/*
 * Opens the fragment's image action tagged "OriginalDrivingLicense", disabling the view first so
 * taps during the delay are ignored.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class OriginalLicenseClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: VehicleInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        fragment.openImageAction("OriginalDrivingLicense")
        view.postDelayed(OriginalLicenseReenableRunnable(view), delay)
    }
}

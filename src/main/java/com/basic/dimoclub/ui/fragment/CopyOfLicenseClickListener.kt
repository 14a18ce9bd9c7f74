/*
 * Starts the fragment's image action tagged "CopyOfDrivingLicense" and keeps the view unclickable
 * until the posted re-enable runs after delay milliseconds.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class CopyOfLicenseClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: VehicleInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        fragment.openImageAction("CopyOfDrivingLicense")
        view.postDelayed(CopyOfLicenseReenableRunnable(view), delay)
    }
}

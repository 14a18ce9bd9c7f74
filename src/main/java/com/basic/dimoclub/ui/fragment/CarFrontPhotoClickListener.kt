/*
 * Asks the fragment to open the image action for the front photo slot, then blocks taps on the
 * view for delay milliseconds.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class CarFrontPhotoClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: VehicleInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        fragment.openImageAction("CarFrontPhoto")
        view.postDelayed(CarFrontPhotoReenableRunnable(view), delay)
    }
}

/*
 * Handles a tap on a car entry by passing the parent id and the car's id to the fragment's edit
 * setup, then blocks taps until the re-enable runnable runs.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View
import com.basic.dimoclub.model.CarInfo

class CarInfoClickListener(
    private val view: View,
    private val throttleDelayMs: Long,
    private val fragment: VehicleInfoFragment,
    private val parentId: Long?,
    private val carInfo: CarInfo
) : View.OnClickListener {

    override fun onClick(v: View) {
        view.isClickable = false
        // A null parentId is sent as 0L, so driverId is never null.
        fragment.setupEditMode(driverId = parentId ?: 0L, carId = carInfo.id)
        view.postDelayed(CarInfoClickReenableRunnable(view), throttleDelayMs)
    }
}

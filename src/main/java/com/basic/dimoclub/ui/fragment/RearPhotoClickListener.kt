/*
 * Opens the fragment's image action for the rear photo and blocks the view from taps for delay
 * milliseconds.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class RearPhotoClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: VehicleInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        fragment.openImageAction("RearPhoto")
        view.postDelayed(RearPhotoReenableRunnable(view), delay)
    }
}

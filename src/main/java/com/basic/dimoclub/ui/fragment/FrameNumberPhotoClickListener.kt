/*
 * Opens the fragment's image action for the frame number photo and disables the view for delay
 * milliseconds.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class FrameNumberPhotoClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: VehicleInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        fragment.openImageAction("FrameNumberPhoto")
        view.postDelayed(FrameNumberPhotoReenableRunnable(view), delay)
    }
}

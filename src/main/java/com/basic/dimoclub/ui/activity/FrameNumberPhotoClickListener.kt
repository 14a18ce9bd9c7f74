/*
 * Click handler that passes the key "FrameNumberPhoto" to CreateVehicleActivity.openImageAction,
 * then blocks repeat taps for debounceInterval milliseconds.
 */
package com.basic.dimoclub.ui.activity

import android.view.View

internal class FrameNumberPhotoClickListener(
    private val targetView: View,
    private val debounceInterval: Long,
    private val clickOwner: CreateVehicleActivity,
) : View.OnClickListener {

    /**
     * 处理点击事件
     */
    override fun onClick(view: View) {
        targetView.isClickable = false
        CreateVehicleActivity.openImageAction(clickOwner, "FrameNumberPhoto")
        targetView.postDelayed(
            FrameNumberPhotoReenableTask(targetView), debounceInterval
        )
    }
}

/*
 * Click handler that closes CreateVehicleActivity and blocks repeat taps on the view for
 * debounceInterval milliseconds.
 */
package com.basic.dimoclub.ui.activity

import android.view.View

internal class FinishClickListener(
    private val targetView: View,
    private val debounceInterval: Long,
    private val clickOwner: CreateVehicleActivity,
) : View.OnClickListener {

    /**
     * 处理点击事件
     */
    override fun onClick(view: View) {
        targetView.isClickable = false
        clickOwner.finish()
        // finish() only requests closing, so the rest of onClick still runs and the re-enable task
        // is still posted.
        targetView.postDelayed(
            FinishClickReenableTask(targetView), debounceInterval
        )
    }
}

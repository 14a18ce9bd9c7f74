/*
 * Shows the picker bound to tvModel and keeps the view unclickable for delay milliseconds, so
 * quick double taps do not reach showPicker twice.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View
import com.basic.dimoclub.utils.showPicker

class ModelClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: VehicleInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        fragment.binding.tvModel.showPicker()
        view.postDelayed(ModelReenableRunnable(view), delay)
    }
}

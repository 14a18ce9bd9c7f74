/*
 * Click handler that calls showKeyboard on the activity's editNumber field. The view stays
 * unclickable until EditNumberActionReenableTask runs after debounceInterval milliseconds.
 */
package com.basic.dimoclub.ui.activity

import android.view.View
import com.basic.dimoclub.utils.showKeyboard

internal class EditNumberActionClickListener(
    private val targetView: View,
    private val debounceInterval: Long,
    private val clickOwner: CreateVehicleActivity,
) : View.OnClickListener {

    /**
     * 处理点击事件
     */
    override fun onClick(view: View) {
        targetView.isClickable = false
        showKeyboard(CreateVehicleActivity.getBinding(clickOwner).editNumber)
        targetView.postDelayed(
            EditNumberActionReenableTask(targetView), debounceInterval
        )
    }
}

/*
 * Handles a tap on the car colour control: disables the button, asks the OCR view model for the
 * "car_color" dictionary, and makes the button clickable again after delay milliseconds.
 */
package com.basic.dimoclub.ui.activity

import android.view.View
import com.basic.dimoclub.model.DictByCodeItem
import kotlin.jvm.internal.Ref

internal class CarColorClickListener(
    private val target: View,
    private val delay: Long,
    private val activity: CreateVehicleActivity,
    private val list: ArrayList<DictByCodeItem>,
    private val colorType: Ref.ObjectRef<Int>
) : View.OnClickListener {

    override fun onClick(view: View) {
        target.isClickable = false
        activity.ocrViewModel.selectDictByCode("car_color", CarColorDictCallback(list, activity, colorType))
        target.postDelayed(ClickReenableTask(target), delay)
    }
}

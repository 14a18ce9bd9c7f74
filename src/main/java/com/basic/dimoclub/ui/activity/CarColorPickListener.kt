/*
 * Shows the picked car colour text and stores that item's value in the shared colorType.
 */
package com.basic.dimoclub.ui.activity

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.basic.dimoclub.model.DictByCodeItem
import kotlin.jvm.internal.Ref

internal class CarColorPickListener(
    private val activity: CreateVehicleActivity,
    private val colorType: Ref.ObjectRef<Int>,
    private val list: ArrayList<DictByCodeItem>
) : OnOptionPickedListener {
    override fun onOptionPicked(optionNo: Int, something: Any) {
        val selectedText = something.toString()
        activity.binding.tvVehicleColor.text = selectedText
        // toIntOrNull stores null when itemValue is not an integer, such as "red" or a number
        // beyond Int range.
        colorType.element = list[optionNo].itemValue.toIntOrNull()
    }
}

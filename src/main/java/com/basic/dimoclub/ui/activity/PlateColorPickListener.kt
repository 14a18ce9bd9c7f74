/*
 * Shows the picked plate colour text and stores that item's value in the shared colorLicenseType.
 */
package com.basic.dimoclub.ui.activity

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.basic.dimoclub.model.DictByCodeItem
import kotlin.jvm.internal.Ref

internal class PlateColorPickListener(
    private val activity: CreateVehicleActivity,
    private val colorLicenseType: Ref.ObjectRef<Int>,
    private val list: ArrayList<DictByCodeItem>
) : OnOptionPickedListener {
    override fun onOptionPicked(optionNo: Int, something: Any) {
        val selectedText = something.toString()
        activity.binding.tvLicenseColor.text = selectedText
        // toIntOrNull stores null when itemValue is not an integer, such as "blue" or a number
        // beyond Int range.
        colorLicenseType.element = list[optionNo].itemValue.toIntOrNull()
    }
}

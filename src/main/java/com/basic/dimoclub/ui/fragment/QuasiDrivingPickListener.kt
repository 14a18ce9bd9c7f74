/*
 * Writes the picked text into the quasi driving vehicle field and stores the matching item's
 * itemValue as an Int in ref. A value such as "12" is stored as 12, and a non-numeric value is
 * stored as null.
 */
package com.basic.dimoclub.ui.fragment

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.basic.dimoclub.model.DictByCodeItem
import kotlin.jvm.internal.Ref

class QuasiDrivingPickListener(
    private val fragment: DriverInfoFragment,
    private val ref: Ref.ObjectRef<Int?>,
    private val list: ArrayList<DictByCodeItem>
) : OnOptionPickedListener {
    override fun onOptionPicked(index: Int, value: Any?) {
        val value = value.toString()
        fragment.getFormBinding().tvQuasiDrivingVehicle.setText(value)
        ref.element = list[index].itemValue.toIntOrNull()
    }
}

/*
 * Writes a picked dictionary option's text into textPlateColor and its value into the fragment's
 * plate color.
 */
package com.basic.dimoclub.ui.fragment

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.basic.dimoclub.model.DictByCodeItem

/**
 * 数据字典 选项 查看
 * **/
class FirstDictOptionPickedListener(
    private val fragment: VehicleInfoFragment,
    private val dictList: ArrayList<DictByCodeItem>
) : OnOptionPickedListener {

    override fun onOptionPicked(position: Int, option: Any) {
        fragment.bindingData.textPlateColor.setText(option.toString())
        // position indexes dictList, the list whose texts filled the picker; a non-numeric
        // itemValue gives null.
        fragment.setPlateColor(dictList[position].itemValue.toIntOrNull())
    }
}

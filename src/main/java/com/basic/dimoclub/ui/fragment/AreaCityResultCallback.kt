/*
 * Handles the area city dictionary result. On success it replaces the shared list with the
 * returned items and opens an option picker showing their texts, and AreaCityPickListener handles
 * the choice. On failure it shows a short toast.
 */
package com.basic.dimoclub.ui.fragment

import android.widget.Toast
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.basic.dimoclub.model.DictByCode
import com.basic.dimoclub.model.DictByCodeItem

class AreaCityResultCallback(
    private val list: ArrayList<DictByCodeItem>,
    private val fragment: DriverInfoFragment
) : (Result<DictByCode>) -> Unit {
    override fun invoke(result: Result<DictByCode>) = handleResult(result)

    fun handleResult(result: Result<DictByCode>) {
        if (result.isSuccess) {
            val dictPropertyList = result.getOrNull()!!
            // The list is cleared before refilling so that each picker index matches a list
            // position, and no items from an earlier load remain.
            list.clear()
            list.addAll(dictPropertyList)
            val textList: ArrayList<String> = arrayListOf()
            for (prop in dictPropertyList) textList.add(prop.itemText)
            OptionPicker(fragment.requireActivity()).run {
                setItems(textList)
                setOnOptionPickedListener(AreaCityPickListener(fragment))
                show()
            }
        }
        // A failed result gives no success branch, so only this toast runs; it uses the exception
        // message, or a fixed fallback text when the message is null.
        result.exceptionOrNull()?.let {
            Toast.makeText(fragment.requireActivity(), it.message ?: "查询失败，请检查网络", Toast.LENGTH_SHORT).show()
        }
    }
}

/*
 * Handles the plate_color dictionary result. On success it refills the shared list and shows a
 * wheel option picker of the item texts, and PlateColorPickListener then writes the chosen value
 * into colorLicenseType. On failure it shows a toast with the error message, or a fixed fallback
 * text when the message is null.
 */
package com.basic.dimoclub.ui.activity

import com.github.gzuliyujiang.wheelpicker.OptionPicker
import android.widget.Toast
import com.basic.dimoclub.model.DictByCode
import com.basic.dimoclub.model.DictByCodeItem
import kotlin.jvm.internal.Ref

internal class PlateColorDictCallback(
    private val list: ArrayList<DictByCodeItem>,
    private val activity: CreateVehicleActivity,
    private val colorLicenseType: Ref.ObjectRef<Int>
) : (Result<DictByCode>) -> Unit {

    override fun invoke(result: Result<DictByCode>) {
        onPlateColor(result)
    }

    private fun onPlateColor(result: Result<DictByCode>) {
        result.onSuccess { dictList ->
            list.clear()
            // Clearing the list before adding makes index optionNo in PlateColorPickListener point
            // at the same item the picker showed at that position.
            list.addAll(dictList)
            val items = ArrayList<String>()
            for (item in dictList) {
                items.add(item.itemText)
            }
            val dialog = OptionPicker(activity)
            dialog.setItems(items)
            dialog.setOnOptionPickedListener(PlateColorPickListener(activity, colorLicenseType, list))
            dialog.show()
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            Toast.makeText(activity, error.message ?: "查询失败，请检查网络", Toast.LENGTH_SHORT).show()
        }
    }
}

/*
 * Handles the quasi-driving-vehicle dictionary response. On success it replaces the shared list's
 * contents and shows a wheel option picker of item texts. A pick writes the text into the
 * activity's field and the item's numeric value into the shared holder. Failures raise a short
 * toast.
 */
package com.basic.dimoclub.ui.activity

import com.github.gzuliyujiang.wheelpicker.OptionPicker as OptionPickerDialog
import android.widget.Toast
import com.basic.dimoclub.model.DictByCode
import com.basic.dimoclub.model.DictByCodeItem
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener as OptionPickedListener
import kotlin.jvm.internal.Ref

/**
 * 准驾车型字典回调。
 */
internal class QuasiDrivingDictCallback(
    private val quasiList: ArrayList<DictByCodeItem>,
    private val activity: CreateDriverActivity,
    private val selectedCodeHolder: Ref.ObjectRef<Int?>,
) : (Result<DictByCode>) -> kotlin.Unit {

    fun handleDictResult(result: Result<DictByCode>) {
        if (result.isSuccess) {
            val list = result.getOrThrow()
            // Clearing first keeps picker positions equal to quasiList indexes, which the pick
            // listener relies on when it looks up the item.
            quasiList.clear()
            quasiList.addAll(list)
            val texts = ArrayList<String>()
            for (item in list) {
                texts.add(item.itemText)
            }
            val picker = OptionPickerDialog(activity)
            picker.setItems(texts)
            picker.setOnOptionPickedListener(QuasiDrivingOptionPickListener(activity, selectedCodeHolder, quasiList))
            picker.show()
        }
        // Only one of this and the success branch runs for a given Result; the fallback text
        // covers an exception with no message.
        result.exceptionOrNull()?.let { throwable ->
            Toast.makeText(activity, throwable.message ?: "查询失败，请检查网络", Toast.LENGTH_SHORT).show()
        }
    }

    override fun invoke(result: Result<DictByCode>) {
        handleDictResult(result)
    }

    private class QuasiDrivingOptionPickListener(
        private val activity: CreateDriverActivity,
        private val selectedCodeHolder: Ref.ObjectRef<Int?>,
        private val quasiList: ArrayList<DictByCodeItem>,
    ) : OptionPickedListener {
        override fun onOptionPicked(position: Int, option: Any?) {
            val selectedText = option.toString()
            CreateDriverActivity.getBinding(activity).tvQuasiDrivingVehicle.text = selectedText
            // A non-numeric itemValue stores null, e.g. "3" gives 3 but "C1" gives null.
            selectedCodeHolder.element = quasiList[position].itemValue.toIntOrNull()
        }
    }
}

/*
 * Receives the dictionary lookup's result. On success it refills the shared list and shows an
 * option picker of the items' texts; on failure it shows the error's message, or a fallback text,
 * in a toast. The picked position indexes list, so list and the picker's items must stay in the
 * same order.
 */
package com.basic.dimoclub.ui.activity

import android.widget.Toast
import com.basic.dimoclub.model.DictByCode
import com.basic.dimoclub.model.DictByCodeItem
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import kotlin.jvm.internal.Ref

/**
 * Offers the use-nature dictionary in a picker; the picked text shows in the form and its value
 * goes to [useNatureType].
 */
internal class DictResultHandler(
    private val list: ArrayList<DictByCodeItem>,
    private val activity: CreateVehicleActivity,
    private val useNatureType: Ref.ObjectRef<Int>
) : (Result<DictByCode>) -> Unit {

    override fun invoke(result: Result<DictByCode>) {
        result.onSuccess { dictList ->
            list.clear()
            list.addAll(dictList)
            OptionPicker(activity).apply {
                setItems(dictList.map { it.itemText })
                setOnOptionPickedListener { position, item ->
                    activity.binding.editUseNature.text = item.toString()
                    // A value that is not a whole number stores null.
                    useNatureType.element = list[position].itemValue.toIntOrNull()
                }
            }.show()
        }
        result.exceptionOrNull()?.let {
            Toast.makeText(activity, it.message ?: "查询失败，请检查网络", Toast.LENGTH_SHORT).show()
        }
    }
}

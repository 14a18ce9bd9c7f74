/*
 * Handles the quasi driving vehicle dictionary result. On success it refills the shared list and
 * opens an option picker of item texts, and QuasiDrivingPickListener records the choice into ref.
 * On failure it shows a short toast.
 */
package com.basic.dimoclub.ui.fragment

import com.github.gzuliyujiang.wheelpicker.OptionPicker
import android.widget.Toast
import com.basic.dimoclub.model.DictByCode
import com.basic.dimoclub.model.DictByCodeItem
import kotlin.jvm.internal.Ref

class QuasiDrivingResultCallback(
    private val list: ArrayList<DictByCodeItem>,
    private val fragment: DriverInfoFragment,
    private val ref: Ref.ObjectRef<Int?>
) : (Result<DictByCode>) -> Unit {
    override fun invoke(result: Result<DictByCode>) = handleResult(result)

    fun handleResult(result: Result<DictByCode>) {
        if (result.isSuccess) {
            val dictPropertyList = result.getOrNull()!!
            // Clearing first keeps picker indexes equal to list positions, which the pick listener
            // depends on when it reads list[index].
            list.clear()
            list.addAll(dictPropertyList)
            val textList: ArrayList<String> = arrayListOf()
            for (prop in dictPropertyList) textList.add(prop.itemText)
            OptionPicker(fragment.requireActivity()).run {
                setItems(textList)
                setOnOptionPickedListener(QuasiDrivingPickListener(fragment, ref, list))
                show()
            }
        }
        // Runs only for a failed result and shows the exception message, or a fixed fallback text
        // when the message is null.
        result.exceptionOrNull()?.let {
            Toast.makeText(fragment.requireActivity(), it.message ?: "查询失败，请检查网络", Toast.LENGTH_SHORT).show()
        }
    }
}

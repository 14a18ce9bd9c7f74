/*
 * Receives a dictionary lookup result; on success it refills the shared list and shows an option
 * picker wired to ThirdDictOptionPickedListener, and on failure it shows a toast.
 */
package com.basic.dimoclub.ui.fragment

import com.github.gzuliyujiang.wheelpicker.OptionPicker
import android.widget.Toast
import com.basic.dimoclub.model.DictByCode
import com.basic.dimoclub.model.DictByCodeItem

/**
 * 数据字典 选项查看 回调
 * **/
class ThirdDictOptionsCallback(
    private val dictList: ArrayList<DictByCodeItem>,
    private val fragment: VehicleInfoFragment
) : (Result<DictByCode>) -> Unit {

    /**
     * invoke delegates to handleResult, so the object can be passed wherever a result callback
     * function is expected.
     */
    override fun invoke(result: Result<DictByCode>) { handleResult(result) }

    fun handleResult(result: Result<DictByCode>) {
        val list = dictList
        result.onSuccess { body ->
            list.clear()
            // The list is refilled in place before the picker is built, so each picker position
            // matches the same index in the list the listener reads.
            list.addAll(body)
            val options = body.mapTo(ArrayList()) { item -> item.itemText }
            OptionPicker(fragment.requireActivity()).apply {
                setItems(options)
                setOnOptionPickedListener(ThirdDictOptionPickedListener(fragment, list))
                show()
            }
        }
        // The toast uses the error's message, or the fixed text when it has none.
        result.onFailure {
            Toast.makeText(
                fragment.requireActivity(), it.message ?: "查询失败，请检查网络", Toast.LENGTH_SHORT
            ).show()
        }
    }

}

/*
 * Handles the area-city dictionary response. On success it refills the shared city list and shows
 * a wheel option picker of item texts. On a pick it stores the chosen item's numeric value in the
 * shared holder, shows the item's text and drops the city tip view. Failures raise a short toast.
 */
package com.basic.dimoclub.ui.activity

import com.github.gzuliyujiang.wheelpicker.OptionPicker as OptionPickerDialog
import android.widget.Toast
import com.basic.dimoclub.model.DictByCode
import com.basic.dimoclub.model.DictByCodeItem
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener as OptionPickedListener
import kotlin.jvm.internal.Ref

/**
 * 区域城市名称字典回调。
 */
internal class AreaCityDictCallback(
    private val cityList: ArrayList<DictByCodeItem>,
    private val activity: CreateDriverActivity,
    private val selectedCodeHolder: Ref.ObjectRef<Int?>,
) : (Result<DictByCode>) -> kotlin.Unit {

    fun handleDictResult(result: Result<DictByCode>) {
        if (result.isSuccess) {
            val list = result.getOrThrow()
            // Clearing before adding keeps picker positions equal to cityList indexes; the pick
            // listener later reads this same list instance by position.
            cityList.clear()
            cityList.addAll(list)
            val texts = ArrayList<String>()
            for (item in list) {
                texts.add(item.itemText)
            }
            val picker = OptionPickerDialog(activity)
            picker.setItems(texts)
            picker.setOnOptionPickedListener(AreaCityOptionPickListener(selectedCodeHolder, cityList, activity))
            picker.show()
        }
        // A Result holds either a value or an exception, so only one of this and the success
        // branch runs; the fallback text is shown when the exception has no message.
        result.exceptionOrNull()?.let { throwable ->
            Toast.makeText(activity, throwable.message ?: "查询失败，请检查网络", Toast.LENGTH_SHORT).show()
        }
    }

    override fun invoke(result: Result<DictByCode>) {
        handleDictResult(result)
    }

    private class AreaCityOptionPickListener(
        private val selectedCodeHolder: Ref.ObjectRef<Int?>,
        private val cityList: ArrayList<DictByCodeItem>,
        private val activity: CreateDriverActivity,
    ) : OptionPickedListener {
        override fun onOptionPicked(position: Int, option: Any?) {
            val selectedText = option.toString()
            // toIntOrNull stores null for a non-numeric itemValue, e.g. "12" gives 12 but "x"
            // gives null.
            selectedCodeHolder.element = cityList[position].itemValue.toIntOrNull()
            CreateDriverActivity.getBinding(activity).tvAreaCity.text = selectedText
            val cityTip = CreateDriverActivity.getCityTipView(activity)
            // The tip is detached and its reference cleared, so later picks skip the removal.
            if (cityTip != null) {
                CreateDriverActivity.getBinding(activity).areaCityContainer.removeView(cityTip)
                CreateDriverActivity.setCityTipView(activity, null)
            }
        }
    }
}

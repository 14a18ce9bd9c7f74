/*
 * Click handler that opens CarModelActivity through getImagePickerLauncher, passing the selected
 * brand id and the current tvModel text. A model can only be picked after a brand: with no brand
 * id, a toast is shown instead. In both cases the view is unclickable for debounceInterval
 * milliseconds.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.basic.dimoclub.utils.getTextViewValueOrNull

internal class ModelPickerClickListener(
    private val targetView: View,
    private val debounceInterval: Long,
    private val clickOwner: CreateVehicleActivity,
) : View.OnClickListener {

    /**
     * 处理点击事件
     */
    override fun onClick(view: View) {
        targetView.isClickable = false
        // Both null and an empty brand id count as having no brand. For example, an id of "" shows
        // the toast and launches nothing.
        if (CreateVehicleActivity.getBrandId(clickOwner).isNullOrEmpty()) {
            Toast.makeText(clickOwner, "请先选择车辆品牌", Toast.LENGTH_SHORT).show()
        } else {
            CreateVehicleActivity.getImagePickerLauncher(clickOwner).launch(Intent(clickOwner, CarModelActivity::class.java).apply {
                // The brand id is read again here; at this point the check above has shown it is
                // neither null nor empty.
                putExtra("brandId", CreateVehicleActivity.getBrandId(clickOwner))
                val value = CreateVehicleActivity.getBinding(clickOwner).tvModel
                // The extra may be null, because it comes from getTextViewValueOrNull.
                putExtra("modelName", value.getTextViewValueOrNull())
            })
        }
        targetView.postDelayed(
            ModelPickerReenableTask(targetView), debounceInterval
        )
    }
}

/*
 * Click handler that opens CarBrandActivity through the activity's getImagePickerLauncher, passing
 * the brand text shown in tvVehicleBrand as the "brandName" extra. It then makes the view
 * unclickable until BrandPickerReenableTask runs debounceInterval milliseconds later.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.view.View
import com.basic.dimoclub.utils.getTextViewValueOrNull

internal class BrandPickerClickListener(
    private val targetView: View,
    private val debounceInterval: Long,
    private val clickOwner: CreateVehicleActivity,
) : View.OnClickListener {

    /**
     * 处理点击事件
     */
    override fun onClick(view: View) {
        targetView.isClickable = false
        CreateVehicleActivity.getImagePickerLauncher(clickOwner).launch(Intent(clickOwner, CarBrandActivity::class.java).apply {
            val value = CreateVehicleActivity.getBinding(clickOwner).tvVehicleBrand
            // The extra is whatever getTextViewValueOrNull returns, so it may be null.
            putExtra("brandName", value.getTextViewValueOrNull())
        })
        targetView.postDelayed(
            BrandPickerReenableTask(targetView), debounceInterval
        )
    }
}

/*
 * On a tap, view becomes unclickable and the "car_color" options are requested with a
 * ModelDictLoadCallback sharing list and fragment; CarColorPickerEnableRunnable restores
 * clickability delay ms later.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

internal class CarColorPickerClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: VehicleInfoFragment,
    private val list: ArrayList<DictOptionDTO>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        fragment.dictViewModel.loadDictOptions(
            type = "car_color",
            callback = ModelDictLoadCallback(list, fragment)
        )
        view.postDelayed(CarColorPickerEnableRunnable(view), delay)
    }
}

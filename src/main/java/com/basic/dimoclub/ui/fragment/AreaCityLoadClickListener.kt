/*
 * On a tap, disables clicks on the given view, asks the fragment's view model for the
 * area_city_name dictionary with a DictPickerCallback that fills list, and re-enables the view
 * after delay milliseconds.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View
import com.basic.dimoclub.model.DictByCodeItem

class AreaCityLoadClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: DriverInfoFragment,
    private val list: ArrayList<DictByCodeItem>
) : View.OnClickListener {
    override fun onClick(v: View) {
        view.isClickable = false
        fragment.peekOcrViewModel().getDictByCode("area_city_name", DictPickerCallback(list, fragment))
        view.postDelayed(AreaCityLoadReenableRunnable(view), delay)
    }
}

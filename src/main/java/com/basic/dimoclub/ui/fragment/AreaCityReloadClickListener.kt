/*
 * On a tap, disables clicks on the given view and requests the area_city_name dictionary with an
 * AreaCityResultCallback, which refills list and opens a picker. The view becomes clickable again
 * after delay milliseconds.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View
import com.basic.dimoclub.model.DictByCodeItem

class AreaCityReloadClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: DriverInfoFragment,
    private val list: ArrayList<DictByCodeItem>
) : View.OnClickListener {
    override fun onClick(v: View) {
        view.isClickable = false
        fragment.peekOcrViewModel().getDictByCode("area_city_name", AreaCityResultCallback(list, fragment))
        view.postDelayed(AreaCityReloadReenableRunnable(view), delay)
    }
}

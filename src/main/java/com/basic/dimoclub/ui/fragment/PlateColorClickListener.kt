/*
 * Click handler that makes view unclickable, requests the "plate_color" options with a
 * CategoryDictLoadCallback over the shared list, and re-enables view after delay ms via
 * PlateColorEnableRunnable.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

internal class PlateColorClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: VehicleInfoFragment,
    private val list: ArrayList<DictOptionDTO>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.isClickable = false
        fragment.dictViewModel.loadDictOptions(
            type = "plate_color",
            callback = CategoryDictLoadCallback(list, fragment)
        )
        view.postDelayed(PlateColorEnableRunnable(view), delay)
    }
}

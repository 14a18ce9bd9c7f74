/*
 * Takes an option picked on the wheel picker and writes its text into the area city field. If a
 * city hint view is showing, it removes that view from its layout and clears the fragment's
 * reference to it.
 */
package com.basic.dimoclub.ui.fragment

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener

class AreaCityPickListener(private val fragment: DriverInfoFragment) : OnOptionPickedListener {
    override fun onOptionPicked(index: Int, value: Any?) {
        val value = value.toString()
        fragment.getFormBinding().tvAreaCity.setText(value)
        fragment.getCityHintView()?.let {
            fragment.getFormBinding().layoutAreaCity.removeView(it)
            fragment.setCityHintView(null)
        }
    }
}

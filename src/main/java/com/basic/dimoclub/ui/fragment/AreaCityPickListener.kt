package com.basic.dimoclub.ui.fragment

import cb.q_2

class AreaCityPickListener(private val fragment: DriverInfoFragment) : q_2 {
    override fun a(index: Int, value: Any?) {
        val value = value.toString()
        fragment.getFormBinding().tvAreaCity.setText(value)
        // After a pick, the hint is detached and cleared, so later picks skip this block.
        fragment.getCityHintView()?.let {
            fragment.getFormBinding().layoutAreaCity.removeView(it)
            fragment.setCityHintView(null)
        }
    }
}

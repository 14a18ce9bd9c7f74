package com.basic.dimoclub.ui.fragment

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import picker.DatePickedListener

class ThirdDateFieldListener(
    private val fragment: VehicleInfoFragment
) : DatePickedListener {
    override fun onDateChanged(date: Date) {
        // Handle date selection
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Always zero-padded year-month-day with hyphens, from a formatter built on each pick.
        fragment.binding.tvThirdDate.setText(sdf.format(date))
    }

    /**
     * Clearing does nothing; tvThirdDate keeps its last text.
     */
    override fun onDateCleared(date: Date?) {
    }
}

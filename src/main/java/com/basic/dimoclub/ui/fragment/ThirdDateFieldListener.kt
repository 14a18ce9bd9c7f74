/*
 * Puts a date chosen in the calendar picker into tvThirdDate, formatted as yyyy-MM-dd in the
 * default locale.
 */
package com.basic.dimoclub.ui.fragment

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.github.gzuliyujiang.calendarpicker.OnSingleDatePickListener as DatePickedListener

class ThirdDateFieldListener(
    private val fragment: VehicleInfoFragment
) : DatePickedListener {
    override fun onDatePicked(date: Date) {
        // Handle date selection
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        fragment.binding.tvThirdDate.setText(sdf.format(date))
    }

    /**
     * No-op, so the field changes only when onDatePicked delivers the final date.
     */
    override fun onDateChanged(date: Date?) {
    }
}

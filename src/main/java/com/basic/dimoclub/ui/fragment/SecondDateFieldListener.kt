/*
 * Formats the picked date as yyyy-MM-dd with a new formatter on each pick and sets it on the
 * fragment's tvDate field.
 */
package com.basic.dimoclub.ui.fragment

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.github.gzuliyujiang.calendarpicker.OnSingleDatePickListener as DatePickedListener

class SecondDateFieldListener(
    private val fragment: VehicleInfoFragment
) : DatePickedListener {
    override fun onDatePicked(date: Date) {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        fragment.binding.tvDate.setText(sdf.format(date))
    }

    /**
     * Intermediate date changes are ignored; only a final pick writes text.
     */
    override fun onDateChanged(date: Date?) {
    }
}

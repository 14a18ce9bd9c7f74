/*
 * Handles a tap like the other picker listeners: it blocks taps, shows a single-date calendar
 * picker limited to startDate through endDate, and sends the pick to DateRangePickerDateListener.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import java.util.Calendar

class ThrottledDateRangePickerListener(private val view: View, private val delay: Long, private val fragment: DriverInfoFragment, private val
startDate: Calendar, private val endDate: Calendar) : View.OnClickListener {
    override fun onClick(v: View) {
        view.isClickable = false
        CalendarPicker(fragment.requireActivity()).apply {
            setCanceledOnTouchOutside(true)
            // The Calendar bounds are turned into Dates on each tap, so changes to those objects
            // after construction still take effect.
            setDateRange(startDate.time, endDate.time)
            setSelectedDate(System.currentTimeMillis())
            setOnSingleDatePickListener(DateRangePickerDateListener(fragment))
            show()
        }
        // Taps return after delay milliseconds whether or not the picker has been dismissed.
        view.postDelayed(DateRangePickerClickReenabler(view), delay)
    }
}

/*
 * Click listener that opens a CalendarPicker limited to the span between the two calendars and
 * preselects the current time. The picked date goes to SecondDatePickListener, and the button
 * stays disabled until the delayed re-enable task runs.
 */
package com.basic.dimoclub.ui.activity

import android.view.View

import java.util.Calendar

import com.github.gzuliyujiang.calendarpicker.CalendarPicker

class DatePickerClickListener(
    private val button: View,
    private val delayMillis: Long,
    private val activity: CreateDriverActivity,
    private val startCalendar: Calendar,
    private val endCalendar: Calendar
) : View.OnClickListener {
    override fun onClick(v: View?) {
        button.isClickable = false
        val dialog = CalendarPicker(activity)
        dialog.setCanceledOnTouchOutside(true)
        // Calendar.time is read on each click, so changes to either calendar before a tap move the
        // allowed range.
        dialog.setDateRange(
            startCalendar.time,
            endCalendar.time
        )
        dialog.setSelectedDate(System.currentTimeMillis())
        dialog.setOnSingleDatePickListener(SecondDatePickListener(activity))
        dialog.show()
        button.postDelayed(
            DatePickReenableTask(button),
            delayMillis
        )
    }
}

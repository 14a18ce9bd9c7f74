/*
 * Throttles taps on a date control and opens a calendar picker limited to the range from
 * dateTimeStartTime to dateTimeEndTime, with the current moment preselected. A confirmed pick is
 * written into the activity by SingleDatePickListener.
 */
package com.basic.dimoclub.ui.activity

import android.view.View
import java.util.Calendar
import com.github.gzuliyujiang.calendarpicker.CalendarPicker as DatePickerDialog

internal class DateRangePickClickListener(
    private val view: View,
    private val clickDelayMs: Long,
    private val activity: CreateDriverActivity,
    private val dateTimeStartTime: Calendar,
    private val dateTimeEndTime: Calendar,
) : View.OnClickListener {

    override fun onClick(v: View) {
        view.isClickable = false
        val dialog = DatePickerDialog(activity).apply {
            setCanceledOnTouchOutside(true)
            // Both Calendars are read on each click, so changes made to them later apply the next
            // time the picker opens.
            setDateRange(dateTimeStartTime.time, dateTimeEndTime.time)
            setSelectedDate(System.currentTimeMillis())
            setOnSingleDatePickListener(SingleDatePickListener(activity))
        }
        dialog.show()
        // The re-enable is scheduled separately from the dialog's lifetime.
        view.postDelayed(ReenableClickRunnable(view), clickDelayMs)
    }

    private class ReenableClickRunnable(
        private val targetView: View,
    ) : Runnable {
        override fun run() {
            targetView.isClickable = true
        }
    }
}

/*
 * Opens a single-date calendar dialog on a tap, bounded by startDate and endDate and reporting the
 * choice to DatePickerCallback.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import java.util.Calendar

class FourthDatePickOpenListener(
    private val view: View,
    private val throttleDelayMs: Long,
    private val fragment: VehicleInfoFragment,
    private val startDate: Calendar,
    private val endDate: Calendar
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The view is disabled before the dialog is built, so a quick second tap cannot open a
        // second picker.
        view.isClickable = false
        CalendarPicker(fragment.requireActivity()).apply {
            setCanceledOnTouchOutside(true)
            setDateRange(startDate.time, endDate.time)
            // The current time is preselected, whatever the range holds.
            setSelectedDate(System.currentTimeMillis())
            setOnSingleDatePickListener(DatePickerCallback(fragment))
            show()
        }
        // FourthDatePickReenableRunnable restores clicks after throttleDelayMs.
        view.postDelayed(FourthDatePickReenableRunnable(view), throttleDelayMs)
    }

}

/*
 * Click handler that opens a single-date calendar picker limited to minDate through maxDate, with
 * today preselected. The chosen date goes to RegDateChangeListener.
 */
package com.basic.dimoclub.ui.activity

import android.view.View
import com.github.gzuliyujiang.calendarpicker.CalendarPicker as SingleDatePickerDialog
import java.util.Calendar

internal class DatePickerClickListener(
    private val targetView: View,
    private val debounceInterval: Long,
    private val clickOwner: CreateVehicleActivity,
    private val minDate: Calendar,
    private val maxDate: Calendar,
) : View.OnClickListener {

    /**
     * 处理点击事件
     */
    override fun onClick(view: View) {
        targetView.isClickable = false
        SingleDatePickerDialog(clickOwner).apply {
            setCanceledOnTouchOutside(true)
            // Only the Date values of the Calendars are passed, so later changes to them do not
            // reach this dialog.
            setDateRange(minDate.time, maxDate.time)
            setSelectedDate(System.currentTimeMillis())
            setOnSingleDatePickListener(RegDateChangeListener(clickOwner))
        }.show()
        // The re-enable timer starts as soon as show() returns, while the dialog may still be
        // open.
        targetView.postDelayed(
            DatePickerReenableTask(targetView), debounceInterval
        )
    }
}

/*
 * Tapping opens a calendar dialog restricted to minDate..maxDate, passes the chosen date to
 * DriverValidityDatePickedListener, and keeps target unclickable for delayMillis.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View
import java.util.Calendar
import com.github.gzuliyujiang.calendarpicker.CalendarPicker as SingleDatePickerDialog

class DatePickClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val fragment: DriverInfoFragment,
    private val minDate: Calendar,
    private val maxDate: Calendar
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Disabled before the dialog is built, so a quick second tap cannot open another picker.
        target.isClickable = false // вимикаємо одразу

        // requireActivity() throws if the fragment is no longer attached.
        val datePicker = SingleDatePickerDialog(fragment.requireActivity())
        datePicker.setCanceledOnTouchOutside(true)
        datePicker.setDateRange(minDate.getTime(), maxDate.getTime())
        datePicker.setSelectedDate(System.currentTimeMillis())
        datePicker.setOnSingleDatePickListener(DriverValidityDatePickedListener(fragment))

        datePicker.show()

        // повертаємо клік через задану затримку
        target.postDelayed({
            // Runs after the delay whether or not the dialog is still open.
            target.isClickable = true
        }, delayMillis)
    }
}

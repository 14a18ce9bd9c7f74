/*
 * Opens a single-date calendar picker on click, bounded by minDate and maxDate and preset to the
 * current time, and hands the picked date to FirstDriverDateListener. The view is disabled on
 * click and re-enabled after delayMillis.
 */
package com.basic.dimoclub.ui.activity

import android.view.View
import com.github.gzuliyujiang.calendarpicker.CalendarPicker as SingleDatePickerDialog
import java.util.Calendar

class FirstDriverDateClickListener(
    private val clickView: View,
    private val delayMillis: Long,
    private val activity: CreateDriverActivity,
    private val minDate: Calendar,
    private val maxDate: Calendar
) : View.OnClickListener {

    override fun onClick(view: View?) {
        clickView.isClickable = false
        val dialog = SingleDatePickerDialog(activity)
            .apply {
                setCanceledOnTouchOutside(true)
                // Calendar.time gives a Date, so the bounds are whatever instants the two
                // calendars hold when the click happens.
                setDateRange(minDate.time, maxDate.time)
                setSelectedDate(System.currentTimeMillis())
                setOnSingleDatePickListener(FirstDriverDateListener(activity))
            }
        dialog.show()

        // Re-enabling is timed, not tied to the dialog, so the view can be clickable again while
        // the dialog is still open.
        clickView.postDelayed(
            FirstDriverDateReenableRunnable(clickView),
            delayMillis
        )
    }
}

/*
 * Wraps the calendar picker library in two dialogs, one for a date range and one for a single
 * date. Both are limited to a min–max window and talk to callers only in yyyy-MM-dd text. The
 * private format and parse helpers convert each way, and the preselection methods parse text
 * before handing Dates to the picker. The remaining subclasses and the typealias only give these
 * same types the names other screens use.
 */
package com.basic.dimoclub.dialog

import android.app.Activity
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.github.gzuliyujiang.calendarpicker.OnRangeDatePickListener
import com.github.gzuliyujiang.calendarpicker.OnSingleDatePickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A new formatter per call, because a shared SimpleDateFormat is not safe across threads.
 */
private fun format(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)

/**
 * Returns null instead of throwing on bad text. Parsing is lenient, so a February day 30 rolls
 * over into March rather than failing.
 */
private fun parse(text: String): Date? = runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(text) }.getOrNull()

/** Picks a start and an end date between [min] and [max]; both reach [onPicked] as yyyy-MM-dd. */
open class DatePickerDialog(
    activity: Activity,
    min: Calendar,
    max: Calendar,
    private val onPicked: (startDate: String, endDate: String) -> Unit
) {
    // Built at construction, so the window and the listener are fixed from then on; it is public
    // so callers can configure the picker further.
    val dialog = CalendarPicker(activity).apply {
        setDateRange(min.time, max.time)
        setOnRangeDatePickListener(object : OnRangeDatePickListener {
            // Intermediate taps are ignored; only a completed range reaches onPicked.
            override fun onDateChanged(date: Date) {}
            override fun onRangePicked(startDate: Date, endDate: Date) = onPicked(format(startDate), format(endDate))
        })
    }

    /** Preselects the range; texts that are no yyyy-MM-dd dates are ignored. */
    fun setSelectedDateRange(startDate: String, endDate: String) {
        // Both ends must parse, or nothing is preselected.
        val start = parse(startDate) ?: return
        val end = parse(endDate) ?: return
        dialog.setSelectedRange(start, end)
    }

    fun show() = dialog.show()
}

/** The range picker under the name the birthday field uses. */
class DateRangePickerDialog(
    activity: Activity,
    startDate: Calendar,
    endDate: Calendar,
    onPicked: (startDate: String, endDate: String) -> Unit
) : DatePickerDialog(activity, startDate, endDate, onPicked)

/** Picks one date between [min] and [max]; it reaches [onPicked] as yyyy-MM-dd. */
open class SingleDatePickerDialog(
    activity: Activity,
    min: Calendar,
    max: Calendar,
    private val onPicked: (String) -> Unit
) {
    val dialog = CalendarPicker(activity).apply {
        setDateRange(min.time, max.time)
        setOnSingleDatePickListener(object : OnSingleDatePickListener {
            override fun onDateChanged(date: Date) {}
            override fun onDatePicked(date: Date) = onPicked(format(date))
        })
    }

    /** Preselects [date] (yyyy-MM-dd); other texts are ignored. */
    fun setSelectedDate(date: String) {
        // This picker method takes epoch milliseconds, hence .time rather than the Date.
        parse(date)?.let { dialog.setSelectedDate(it.time) }
    }

    fun show() = dialog.show()
}

/** The one-date picker under the name the first-licence-date field uses. */
class SingleDatePickerDialogWeek(activity: Activity, min: Calendar, max: Calendar, onPicked: (String) -> Unit) :
    SingleDatePickerDialog(activity, min, max, onPicked)

/** The range-pick listener under the name the work-order filter uses. */
typealias DateRangePickListener = OnRangeDatePickListener

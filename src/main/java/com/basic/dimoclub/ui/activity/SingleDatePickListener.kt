/*
 * Writes the date confirmed in a calendar picker into the activity's single date text view as
 * yyyy-MM-dd.
 */
package com.basic.dimoclub.ui.activity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.github.gzuliyujiang.calendarpicker.OnSingleDatePickListener as DatePickedListener

internal class SingleDatePickListener(
    private val activity: CreateDriverActivity,
) : DatePickedListener {

    /**
     * Left empty, so scrolling through dates changes nothing and only a confirmed pick updates the
     * text.
     */
    override fun onDateChanged(date: Date) {
    }

    override fun onDatePicked(date: Date) {
        val formatted = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
        CreateDriverActivity.getBinding(activity).tvSingleDate.text = formatted
    }
}

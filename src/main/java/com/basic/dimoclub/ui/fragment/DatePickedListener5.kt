/*
 * Formats a picked date as yyyy-MM-dd and shows it in tvDriverValidityStart, replacing any earlier
 * text there.
 */
package com.basic.dimoclub.ui.fragment

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.github.gzuliyujiang.calendarpicker.OnSingleDatePickListener

class DatePickedListener5(private val fragment: DriverInfoFragment) : OnSingleDatePickListener {
    override fun onDatePicked(date: Date) {
        // Форматування дати у рядок
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // MM and dd give two digits each, so month 4, day 9 ends in -04-09.
        val formattedDate = sdf.format(date)



        fragment.formBinding.tvDriverValidityStart.text = formattedDate
    }

    /**
     * Only onDatePicked writes to the form; changes while browsing are dropped.
     */
    override fun onDateChanged(date: Date) {
        // нічого не робимо
    }
}

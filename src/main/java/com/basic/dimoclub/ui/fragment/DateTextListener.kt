/*
 * Writes the date confirmed in the calendar picker into the fragment's tvFirstRegDate as
 * four-digit year, two-digit month and two-digit day, using the device's default locale.
 */
package com.basic.dimoclub.ui.fragment

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.github.gzuliyujiang.calendarpicker.OnSingleDatePickListener

class DateTextListener(
    private val fragment: PlatFormInfoFragment
) : OnSingleDatePickListener {
    /**
     * Interim date changes are ignored, so only a confirmed pick changes the field.
     */
    override fun onDateChanged(date: Date?) {
    }

    override fun onDatePicked(date: Date) {
        val selectedFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        fragment.binding.tvFirstRegDate.text = selectedFormat.format(date)
    }
}

/*
 * Does exactly what DateTextListener does: each confirmed pick is formatted as yyyy-MM-dd and
 * shown in tvFirstRegDate, while interim date changes do nothing.
 */
package com.basic.dimoclub.ui.fragment

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.github.gzuliyujiang.calendarpicker.OnSingleDatePickListener

class DateTextListenerAlt(
    private val fragment: PlatFormInfoFragment
) : OnSingleDatePickListener {
    override fun onDateChanged(date: Date?) {
    }

    override fun onDatePicked(date: Date) {
        val selectedFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        fragment.binding.tvFirstRegDate.text = selectedFormat.format(date)
    }
}

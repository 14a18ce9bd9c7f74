/*
 * Writes the date confirmed in a single-date calendar picker into the fragment's driver validity
 * end field.
 */
package com.basic.dimoclub.ui.fragment

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.github.gzuliyujiang.calendarpicker.OnSingleDatePickListener

class DriverValidityDateListener(private val fragment: DriverInfoFragment) : OnSingleDatePickListener {
    /**
     * Intermediate changes are ignored, so only a confirmed pick touches the form.
     */
    override fun onDateChanged(v: Date) {}

    override fun onDatePicked(v: Date) {
        // Gives a four-digit year, then month and day, joined by hyphens.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(v)
        fragment.formBinding.tvDriverValidityEnd.text = format
    }
}

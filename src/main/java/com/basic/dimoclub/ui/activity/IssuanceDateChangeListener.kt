/*
 * Writes the date picked in the calendar picker into the issuance-date field as yyyy-MM-dd, with
 * month and day padded to two digits. Changes before the final pick are ignored.
 */
package com.basic.dimoclub.ui.activity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.github.gzuliyujiang.calendarpicker.OnSingleDatePickListener

internal class IssuanceDateChangeListener(private val activity: CreateVehicleActivity) : OnSingleDatePickListener {
    override fun onDateChanged(date: Date) {
    }

    override fun onDatePicked(date: Date) {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val formattedDate = format.format(date)
        activity.binding.tvIssuanceDate.text = formattedDate
    }
}

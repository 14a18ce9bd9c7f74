/*
 * Date-pick callback that writes the picked day into tvFirstDriverDate as year-month-day text in
 * the default locale. onDateChanged does nothing.
 */
package com.basic.dimoclub.ui.activity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import com.github.gzuliyujiang.calendarpicker.OnSingleDatePickListener

// 自定义日期选择监听实现
class FirstDriverDateListener(val activity: CreateDriverActivity) : OnSingleDatePickListener {
    override fun onDateChanged(date: Date?) {}

    override fun onDatePicked(date: Date) {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val formattedDate = sdf.format(date)
        activity.binding.tvFirstDriverDate.text = formattedDate
    }
}

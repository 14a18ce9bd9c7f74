/*
 * Date-pick callback that formats the chosen day as year-month-day in the default locale and
 * writes it into tvDriverValidityPeriod. onDateChanged does nothing, so only a final pick updates
 * the text.
 */
package com.basic.dimoclub.ui.activity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import com.github.gzuliyujiang.calendarpicker.OnSingleDatePickListener

// 自定义日期选择监听实现
class DriverValidityStartDateListener(val activity: CreateDriverActivity) : OnSingleDatePickListener {
    override fun onDateChanged(date: Date?) {
    }

    override fun onDatePicked(date: Date) {
        // 格式化日期并更新文本
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val formattedDate = sdf.format(date)
        activity.binding.tvDriverValidityPeriod.text = formattedDate
    }
}

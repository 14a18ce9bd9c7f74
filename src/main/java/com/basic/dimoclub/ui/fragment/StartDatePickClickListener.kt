/*
 * Shows a single-date calendar picker limited to the span from startCalendar to endCalendar, with
 * the current time preselected. The anchor is made unclickable and is re-enabled after
 * delayMillis.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View
import com.github.gzuliyujiang.calendarpicker.CalendarPicker as DatePickDialog
import java.util.Calendar

class StartDatePickClickListener(
    private val anchor: View,
    private val delayMillis: Long,
    private val fragment: PlatFormInfoFragment,
    private val startCalendar: Calendar,
    private val endCalendar: Calendar
) : View.OnClickListener {
    override fun onClick(v: View) {
        anchor.isClickable = false
        DatePickDialog(fragment.requireActivity().let {
            it
        }).apply {
            setCanceledOnTouchOutside(true)
            //设置日期区间
            setDateRange(startCalendar.time, endCalendar.time)
            //设置默认选中日期
            setSelectedDate(System.currentTimeMillis())
            // The picked date goes to DateTextListener, while the end-date picker sends its date
            // to DateTextListenerAlt. Both pickers use the same range and the same preselected
            // date.
            setOnSingleDatePickListener(com.basic.dimoclub.ui.fragment.DateTextListener(fragment))
        }.show()
        anchor.postDelayed(ReenableClickRunnable(anchor), delayMillis)
    }

    class ReenableClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}

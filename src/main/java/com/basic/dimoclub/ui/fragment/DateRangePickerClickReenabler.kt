/*
 * ThrottledDateRangePickerListener posts this to restore its view's clickability once the delay
 * passes.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class DateRangePickerClickReenabler(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

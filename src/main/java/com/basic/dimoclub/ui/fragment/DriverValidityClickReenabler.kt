/*
 * Posted by ThrottledDriverValidityPickerListener; when run, it lets its view accept taps again.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class DriverValidityClickReenabler(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

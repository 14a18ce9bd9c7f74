/*
 * Restores clicks on the view that ThrottledClearDriverLicenseListener disabled, once its delay
 * ends.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class DriverLicenseClickReenabler(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

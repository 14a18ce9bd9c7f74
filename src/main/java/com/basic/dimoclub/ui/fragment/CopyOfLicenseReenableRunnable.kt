/*
 * Re-enables clicks on the held view when the delayed post fires.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class CopyOfLicenseReenableRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

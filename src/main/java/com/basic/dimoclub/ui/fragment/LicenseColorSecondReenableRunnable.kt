/*
 * Puts the held view back into a clickable state when it runs.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class LicenseColorSecondReenableRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

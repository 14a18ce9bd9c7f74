/*
 * Makes the held view clickable again when the posted delay expires.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class OriginalLicenseReenableRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

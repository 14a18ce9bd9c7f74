/*
 * Sets the stored view clickable again after the posted delay ends.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class LicenseColorReenableRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

/*
 * Restores click handling on the held view after the posted delay.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class VehicleColorSecondReenableRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

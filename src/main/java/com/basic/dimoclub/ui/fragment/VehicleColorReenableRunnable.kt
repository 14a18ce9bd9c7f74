/*
 * Sets its view clickable again once the handler runs it.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class VehicleColorReenableRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

/*
 * Sets targetView clickable again, ending the throttle that VehicleBrandClickListener2 started.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class VehicleBrandReenableRunnable(private val targetView: View) : Runnable {

    override fun run() {
        targetView.isClickable = true
    }
}

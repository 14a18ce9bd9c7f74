/*
 * Turns clickability back on for its view after the posted delay.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class CarFrontPhotoReenableRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

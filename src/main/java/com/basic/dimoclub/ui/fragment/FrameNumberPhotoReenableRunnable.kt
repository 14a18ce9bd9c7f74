/*
 * Makes its view accept clicks again when the posted runnable executes.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class FrameNumberPhotoReenableRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

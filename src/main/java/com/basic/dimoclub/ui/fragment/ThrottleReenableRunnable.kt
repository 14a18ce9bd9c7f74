/*
 * Makes targetView clickable again; ThrottleClickListener3 schedules it after its delay.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class ThrottleReenableRunnable(private val targetView: View) : Runnable {

    override fun run() {
        targetView.isClickable = true
    }
}

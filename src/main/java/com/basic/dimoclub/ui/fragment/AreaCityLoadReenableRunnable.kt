/*
 * Posted with a delay, this makes the view clickable again.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class AreaCityLoadReenableRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

/*
 * Makes the held view clickable again once its posted delay elapses.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class BrandPickerReenableRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

/*
 * Posted by PlateColorClickListener; makes view clickable again after delay.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

internal class PlateColorEnableRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

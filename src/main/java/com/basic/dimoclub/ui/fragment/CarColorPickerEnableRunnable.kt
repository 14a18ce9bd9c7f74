/*
 * Posted by CarColorPickerClickListener; makes view clickable again when its delay ends.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

internal class CarColorPickerEnableRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

/*
 * Turns clicks back on for the stored view when it runs.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class RearPhotoReenableRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

/*
 * Re-enables clicks on its view when the delayed post runs.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class ModelReenableRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

/*
 * Restores clickability of the view it holds once it is run.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class EditNumberReenableRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

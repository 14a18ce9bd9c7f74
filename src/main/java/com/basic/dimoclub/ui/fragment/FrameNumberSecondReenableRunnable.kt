/*
 * Restores clickability of the view it holds when a handler runs it.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class FrameNumberSecondReenableRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

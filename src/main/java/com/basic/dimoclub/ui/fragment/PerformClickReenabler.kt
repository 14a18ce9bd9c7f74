/*
 * Lifts the tap block that ThrottledPerformClickListener sets, once its posted delay elapses.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class PerformClickReenabler(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

/*
 * Makes the view clickable again after CurrentStatusClickListener's posted delay elapses.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class CurrentStatusEnableRunnable(
    private val view: View
): Runnable {
    override fun run() {
        view.isClickable = true
    }
}

/*
 * Makes the view clickable again when ThrottleClickListener's delay has passed.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class ThrottleEnableRunnable(
    private val view: View
): Runnable {
    override fun run() {
        view.isClickable = true
    }
}

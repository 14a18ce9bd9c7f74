/*
 * Makes the view clickable again once ResetEditIdClickListener's delay has passed.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class ResetEditIdEnableRunnable(
    private val view: View
): Runnable {
    override fun run() {
        view.isClickable = true
    }
}

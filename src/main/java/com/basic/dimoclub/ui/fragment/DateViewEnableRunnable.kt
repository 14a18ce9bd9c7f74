/*
 * Makes the view clickable again after DateViewClickListener's delay ends.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class DateViewEnableRunnable(
    private val view: View
): Runnable {
    override fun run() {
        view.isClickable = true
    }
}

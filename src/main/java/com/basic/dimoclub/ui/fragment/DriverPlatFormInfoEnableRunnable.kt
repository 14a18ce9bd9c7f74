/*
 * Restores clickability once DriverPlatFormInfoClickListener's posted delay has run out.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class DriverPlatFormInfoEnableRunnable(
    private val view: View
): Runnable {
    override fun run() {
        view.isClickable = true
    }
}

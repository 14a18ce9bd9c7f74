/*
 * Makes the view clickable again after PlatFormNameClickListener's delay elapses.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class PlatFormNameEnableRunnable(
    private val view: View
): Runnable {
    override fun run() {
        view.isClickable = true
    }
}

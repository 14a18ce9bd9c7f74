/*
 * Restores clickability on the view ClearEditIdClickListener disabled, once delayMillis passes.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class ClearEditIdEnableRunnable(
    private val view: View
): Runnable {
    override fun run() {
        view.isClickable = true
    }
}

/*
 * Restores clickability on the view PlatFormStatusClickListener disabled, after its delay.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class PlatFormStatusEnableRunnable(
    private val view: View
): Runnable {
    override fun run() {
        view.isClickable = true
    }
}

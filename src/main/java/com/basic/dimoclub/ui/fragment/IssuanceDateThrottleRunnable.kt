/*
 * Restores clickability on targetView once the listener's throttle delay has elapsed.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class IssuanceDateThrottleRunnable(private val targetView: View) : Runnable {

    override fun run() {
        targetView.isClickable = true
    }
}

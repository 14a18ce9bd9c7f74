/*
 * Re-enables targetView; SimpleThrottleClickListener posts it once delayMillis has passed.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class SimpleThrottleRunnable(private val targetView: View) : Runnable {

    override fun run() {
        targetView.isClickable = true
    }
}

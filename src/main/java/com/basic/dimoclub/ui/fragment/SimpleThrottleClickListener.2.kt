/*
 * Each click makes the anchor unclickable, and a runnable posted on the anchor makes it clickable
 * again after delayMillis.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class SimpleThrottleClickListener(
    private val anchor: View,
    private val delayMillis: Long
) : View.OnClickListener {
    override fun onClick(v: View) {
        anchor.isClickable = false
        anchor.postDelayed(ReenableClickRunnable(anchor), delayMillis)
    }

    class ReenableClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}

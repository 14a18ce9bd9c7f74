/*
 * Does nothing on click beyond throttling: disables targetView, then posts SimpleThrottleRunnable
 * to restore it after delayMillis.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class SimpleThrottleClickListener(
    private val targetView: View,
    private val delayMillis: Long
) : View.OnClickListener {

    override fun onClick(v: View?) {
        targetView.isClickable = false
        targetView.postDelayed(SimpleThrottleRunnable(targetView), delayMillis)
    }
}

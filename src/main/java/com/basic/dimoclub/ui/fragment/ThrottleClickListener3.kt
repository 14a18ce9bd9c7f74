/*
 * Click throttle only: disables targetView and posts ThrottleReenableRunnable on the view to
 * re-enable it after delayMillis.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class ThrottleClickListener3(
    private val targetView: View,
    private val delayMillis: Long
) : View.OnClickListener {

    override fun onClick(v: View?) {
        targetView.isClickable = false
        targetView.postDelayed(ThrottleReenableRunnable(targetView), delayMillis)
    }
}

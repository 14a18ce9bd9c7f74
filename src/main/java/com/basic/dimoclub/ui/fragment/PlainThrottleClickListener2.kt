/*
 * Only throttles: each click disables targetView and posts PlainThrottleRunnable to re-enable it
 * after delayMillis.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class PlainThrottleClickListener2(
    private val targetView: View,
    private val delayMillis: Long
) : View.OnClickListener {

    override fun onClick(v: View?) {
        targetView.isClickable = false
        targetView.postDelayed(PlainThrottleRunnable(targetView), delayMillis)
    }
}

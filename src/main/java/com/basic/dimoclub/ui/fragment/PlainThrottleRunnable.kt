/*
 * Re-enables clicks on targetView; PlainThrottleClickListener2 posts it after its delay.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class PlainThrottleRunnable(private val targetView: View) : Runnable {

    override fun run() {
        targetView.isClickable = true
    }
}

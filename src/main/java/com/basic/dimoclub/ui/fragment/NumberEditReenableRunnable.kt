/*
 * Sets targetView clickable again; NumberEditClickListener posts it after its delay.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class NumberEditReenableRunnable(private val targetView: View) : Runnable {

    override fun run() {
        targetView.isClickable = true
    }
}

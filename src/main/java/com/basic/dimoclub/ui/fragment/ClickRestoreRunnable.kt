/*
 * Makes targetView clickable again when run, ending a click throttle.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class ClickRestoreRunnable(private val targetView: View) : Runnable {

    override fun run() {
        targetView.setClickable(true)
    }
}

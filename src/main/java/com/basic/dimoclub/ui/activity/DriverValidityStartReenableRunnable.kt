/*
 * Makes the captured view clickable again when run, ending a click debounce window.
 */
package com.basic.dimoclub.ui.activity

import android.view.View

class DriverValidityStartReenableRunnable(private val clickView: View) : Runnable {

    override fun run() {
        clickView.isClickable = true
    }
}

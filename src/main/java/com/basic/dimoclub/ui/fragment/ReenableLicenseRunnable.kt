/*
 * Sets the captured view back to clickable each time it runs.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

internal class ReenableLicenseRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

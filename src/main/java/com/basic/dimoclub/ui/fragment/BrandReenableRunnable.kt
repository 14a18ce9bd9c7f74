/*
 * Sets the held view back to clickable when the handler runs it.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class BrandReenableRunnable(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

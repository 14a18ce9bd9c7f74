/*
 * After ThrottledClearNameListener's delay, this turns its view's clicks back on.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class NameClickReenabler(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

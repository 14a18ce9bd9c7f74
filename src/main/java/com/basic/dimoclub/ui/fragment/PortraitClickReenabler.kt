/*
 * ThrottledPortraitSelectListener posts this to make its view clickable again after the delay.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class PortraitClickReenabler(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

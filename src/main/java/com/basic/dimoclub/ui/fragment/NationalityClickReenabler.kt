/*
 * Ends the tap block that ThrottledClearNationalityListener starts, by making its view clickable.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class NationalityClickReenabler(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

/*
 * Runnable that sets its view clickable again whenever it runs.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class GenericClickReenabler(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

/*
 * Makes the view clickable again once the posted throttle delay has passed.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class EditNumberReenableRunnable(
    private val view: View
) : Runnable {

    override fun run() {
        view.isClickable = true
    }
}

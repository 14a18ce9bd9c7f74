/*
 * Makes the view clickable again after TeamIdSecondClickListener's delay ends.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class TeamIdSecondEnableRunnable(
    private val view: View
): Runnable {
    override fun run() {
        view.isClickable = true
    }
}

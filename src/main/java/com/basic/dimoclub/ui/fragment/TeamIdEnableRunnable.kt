/*
 * Restores clickability after TeamIdClickListener's posted delay runs out.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class TeamIdEnableRunnable(
    private val view: View
): Runnable {
    override fun run() {
        view.isClickable = true
    }
}

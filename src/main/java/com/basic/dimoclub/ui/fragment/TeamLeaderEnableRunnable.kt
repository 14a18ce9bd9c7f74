/*
 * Restores clickability once TeamLeaderClickListener's posted delay has elapsed.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class TeamLeaderEnableRunnable(
    private val view: View
): Runnable {
    override fun run() {
        view.isClickable = true
    }
}

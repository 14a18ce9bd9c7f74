/*
 * Only throttles taps: a click makes target unclickable, and a posted task restores it after
 * delayMillis, with no other action.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

class DelayedClickListener(
    private val target: View,
    private val delayMillis: Long
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // вимикаємо одразу
        target.isClickable = false

        // повертаємо клік через задану затримку
        target.postDelayed({
            target.isClickable = true
        }, delayMillis)
    }
}

/*
 * Guards a view against repeated taps: each click makes the target unclickable, runs the callback
 * with the target, and restores clickability after delayMillis.
 */
package com.basic.dimoclub.utils

import android.view.View

class DebouncedClickListener(
    private val target: View,
    private val callback: (View) -> Unit,
    private val delayMillis: Long
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        callback(target)
        target.postDelayed(
            {
                target.isClickable = true
            },
            delayMillis
        )
    }
}

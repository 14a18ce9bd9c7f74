/*
 * Shows short toasts through a single shared slot, so a new message cancels the one still on
 * screen.
 */
package com.basic.dimoclub.utils

import android.content.Context
import android.widget.Toast
import com.basic.dimoclub.App

object ToastUtils {
    /**
     * This holds the last toast shown, so the next call can cancel it.
     */
    private var currentToast: Toast? = null

    fun showToast(ctx: Context = App.instance.applicationContext, msg: String) {
        // Blank messages are ignored and leave the current toast visible.
        if (msg.isNotBlank()) {
            currentToast?.cancel()
            currentToast = Toast.makeText(ctx.applicationContext, msg, Toast.LENGTH_SHORT).apply {
                show()
            }
        }
    }
}

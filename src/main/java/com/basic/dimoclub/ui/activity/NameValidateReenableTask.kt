/*
 * Runnable that makes a view clickable again after the name click.
 */
package com.basic.dimoclub.ui.activity

import android.view.View

class NameValidateReenableTask(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true  // 恢复点击状态
    }
}

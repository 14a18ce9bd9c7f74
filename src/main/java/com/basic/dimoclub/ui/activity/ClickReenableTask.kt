/*
 * Runnable that makes the given view clickable again when run.
 */
package com.basic.dimoclub.ui.activity

import android.view.View

/**
 * 重新启用视图点击状态的任务
 */
internal class ClickReenableTask(private val view: View) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

/*
 * Runnable that makes the finish view clickable again after the debounce delay.
 */
package com.basic.dimoclub.ui.activity

import android.view.View

/**
 * 重新启用视图任务
 */
internal class FinishClickReenableTask(private val targetView: View) : Runnable {

    override fun run() {
        targetView.isClickable = true
    }
}

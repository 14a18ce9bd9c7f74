/*
 * Throttles clicks and does nothing else: each click makes the anchor unclickable, and a runnable
 * posted on the anchor makes it clickable again after delayMillis.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View

/**
 * 单击节流实现：onClick 时短暂禁用交互并在延迟后恢复。
 */
class PlainThrottleClickListener(
    private val anchor: View,
    private val delayMillis: Long
) : View.OnClickListener {
    override fun onClick(v: View) {
        // 立即禁用，避免并发双击
        anchor.isClickable = false
        // 延迟恢复
        anchor.postDelayed(ReenableClickRunnable(anchor), delayMillis)
    }

    class ReenableClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}

/*
 * Lets one parent view forward touches to several expanded delegates, tried in insertion order
 * until one consumes the event.
 */
package com.basic.dimoclub.utils

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View

/**
 * The empty Rect leaves the base class's bounds unused, since onTouchEvent is overridden.
 */
class TouchDelegateGroup(private val parentView: View) :
    TouchDelegate(Rect(), parentView) {

    val delegates = mutableListOf<ExpandedTouchDelegate>()

    fun addDelegate(delegate: ExpandedTouchDelegate) {
        delegates.add(delegate)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 遍历所有委托并处理事件
        for (delegate in delegates) {
            if (delegate.onTouchEvent(event)) {
                return true // 当某个委托处理事件后，不再继续传递
            }
        }
        return false // 如果没有委托处理事件，则按父视图的逻辑处理
    }
}

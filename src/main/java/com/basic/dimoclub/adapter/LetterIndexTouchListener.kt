/*
 * Maps a vertical touch on a RecyclerView to one entry of a list by splitting the view's height
 * into equal bands, one per entry, and reports the entry under the finger. The gesture detector
 * claims the stream at ACTION_DOWN, after which RecyclerView routes the remaining events of that
 * gesture to onTouchEvent.
 */
package com.basic.dimoclub.adapter

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class LetterIndexTouchListener(
    private val recyclerView: RecyclerView,
    private val items: List<String>,
    private val onLetterTouched: (String) -> Unit
) : RecyclerView.OnItemTouchListener {

    private val gestureDetector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return handleTouch(e)
        }

        override fun onDown(e: MotionEvent): Boolean {
            return true
        }
    })

    private fun handleTouch(event: MotionEvent): Boolean {
        return if (event.action == MotionEvent.ACTION_MOVE || event.action == MotionEvent.ACTION_DOWN) {
            val recyclerViewHeight = recyclerView.height
            val itemHeight = recyclerViewHeight / items.size
            // With a height of 520 px and 26 entries each band is 20 px, so y = 45 gives index 2;
            // readings above or below the view are clamped to the first or last entry.
            val index = (event.y / itemHeight).toInt()
            val safeIndex = when {
                index < 0 -> 0
                index >= items.size -> items.size - 1
                else -> index
            }
            onLetterTouched(items[safeIndex])
            true
        } else {
            false
        }
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // 处理点击事件
        if (gestureDetector.onTouchEvent(e)) {
            return true
        }

        // 处理滑动事件
        return handleTouch(e)
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        handleTouch(e)
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // No-op
    }
}

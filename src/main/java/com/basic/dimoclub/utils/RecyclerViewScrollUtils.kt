/*
 * Scrolls a RecyclerView that uses a LinearLayoutManager so that a given adapter position ends up
 * aligned with the list's top edge. When the target is off screen, the functions smooth-scroll
 * toward it first. Once scrolling goes idle, they call themselves again, so the now visible item's
 * top offset can be scrolled away. runOnScrollIdle supplies that one-shot idle listener for
 * smartScrollToPosition, while scrollToPositionWhenVisible builds its own. The object at the end
 * forwards to the extensions for callers who pass the list as an argument.
 */
package com.basic.dimoclub.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 智能滚动到指定位置，确保位置的可见性
 * @param position 目标位置
 */
fun RecyclerView.smartScrollToPosition(position: Int) {
    // A missing or non-linear layout manager makes the call a no-op; GridLayoutManager extends
    // LinearLayoutManager, so it is accepted.
    val layoutManager = this.layoutManager as? LinearLayoutManager ?: return

    // With no visible items both values are RecyclerView.NO_POSITION (-1), so any position of 0 or
    // more takes the "below" branch.
    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
    when {
        // 情况1: 目标位置不可见且在可见位置之上
        position < firstVisibleItem -> {
            // 先直接滚动到目标位置
            this.smoothScrollToPosition(position)
            // 创建临时滚动监听器来处理精确对齐
            this.runOnScrollIdle {
                // The re-run reads the visible range again. If the item is now on screen, it falls
                // to the else branch and gets aligned to the top.
                smartScrollToPosition(position)
            }
        }

        // 情况2: 目标位置不可见且在可见位置之下
        position > lastVisibleItem -> {
            // 先直接滚动到目标位置
            this.smoothScrollToPosition(position)
            // 创建临时滚动监听器来处理精确对齐
            this.runOnScrollIdle {
                smartScrollToPosition(position)
            }
        }

        else -> {
            // 目标位置已经可见，直接微调位置
            val view = layoutManager.findViewByPosition(position)
            view?.let {
                // For example, an item whose top is 120 px below the list's top gives
                // smoothScrollBy(0, 120), which moves it up to 0; a negative top, for an item
                // partly above the edge, scrolls the list down.
                val top = it.top
                if (top != 0) {
                    this.smoothScrollBy(0, top)
                }
            }
        }
    }
}

/**
 * 滚动到目标位置可视化
 */
fun RecyclerView.scrollToPositionWhenVisible(position: Int) {
    // Any other layout manager makes this a no-op.
    if (layoutManager == null || layoutManager !is LinearLayoutManager) return
    val layoutManager = layoutManager as LinearLayoutManager
    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
    when {
        // 如果目标项小于第一个可见项则直接设置，onScrolled不会被触发
        position <= firstVisibleItem -> {
            // 直接定位到指定项
            this.smoothScrollToPosition(position)

        }

        // 当要跳转的位置在当前显示的layout中间时，
        // 不去跳转而是寻找当前位置距离执行的view顶部距离，
        // 做了一个小的优化，用smoothScrollBy局部来刷新。
        position <= lastVisibleItem -> {
            // Children are in layout order, so with first visible 10 and target 13 the item is
            // child 3.
            val movePosition = position - firstVisibleItem
            val top = getChildAt(movePosition).top
            // 平滑滚动该项到顶部
            this.smoothScrollBy(0, top)

        }

        else -> {
            // Only this branch re-runs after scrolling settles; the first branch relies on
            // smoothScrollToPosition alone.
            this.smoothScrollToPosition(position)
            // 添加滚动监听器
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The listener removes itself before recursing, so each re-run attaches at
                        // most one fresh listener.
                        this@scrollToPositionWhenVisible.removeOnScrollListener(this)
                        this@scrollToPositionWhenVisible.scrollToPositionWhenVisible(position)
                    }
                }
            })
        }
    }

}

/**
 * The listener is one-shot: it detaches on the first idle state before running action, so
 * recursive calls do not stack listeners.
 */
private fun RecyclerView.runOnScrollIdle(action: () -> Unit) {
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                this@runOnScrollIdle.removeOnScrollListener(this)
                action.invoke()
            }
        }
    }
    this.addOnScrollListener(scrollListener)
}

/** The same helpers for callers that name them through the file, with the list first. */
object RecyclerViewScrollUtils {
    fun scrollToPositionWhenVisible(recyclerView: RecyclerView, position: Int) =
        recyclerView.scrollToPositionWhenVisible(position)

    /**
     * This maps to smartScrollToPosition, not to RecyclerView's own smoothScrollToPosition.
     */
    fun smoothScrollToPosition(recyclerView: RecyclerView, position: Int) =
        recyclerView.smartScrollToPosition(position)
}

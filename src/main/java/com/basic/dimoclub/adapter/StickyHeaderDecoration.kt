/*
 * Draws a pinned section title over the top of a list of ModelListItem rows. For each frame it
 * finds the Title at or above the first visible row. It builds and measures a single header view
 * once, rebinding it only when the title changes. When the next section's header reaches the
 * pinned one, that header pushes it upward.
 */
package com.basic.dimoclub.adapter

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.basic.dimoclub.model.ModelListItem

class StickyHeaderDecoration(
    private val adapter: ListAdapter<ModelListItem, *>,
    private val isHeader: (Int) -> Boolean,
    private val bindHeaderView: (View, ModelListItem.Title) -> Unit,
    private val createHeaderView: (ViewGroup) -> View
) : RecyclerView.ItemDecoration() {

    private var headerView: View? = null
    private var headerHeight: Int = 0
    private var currentTitle: ModelListItem.Title? = null // 缓存当前显示的标题

    private fun measureHeader(view: View, parent: RecyclerView) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // Measurement happens only when the header view is first created, so this height is reused
        // for every later frame.
        headerHeight = view.measuredHeight
    }

    fun getTitleForPosition(position: Int): ModelListItem.Title? {
        // Walks back from the given position to index 0 and returns the nearest Title. If there is
        // none, onDrawOver draws nothing.
        for (i in position downTo 0) {
            val candidate = adapter.currentList.getOrNull(i)
            if (candidate is ModelListItem.Title) return candidate
        }
        return null
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val topChild = parent.getChildAt(0) ?: return
        val pos = parent.getChildAdapterPosition(topChild)
        if (pos == RecyclerView.NO_POSITION) return

        // 向上查找当前位置所属的标题
        val newTitle = getTitleForPosition(pos) ?: return

        if (headerView == null) {
            headerView = createHeaderView(parent) // 只创建一次
            measureHeader(headerView!!, parent)
        }

        // 仅在标题变化时更新View
        if (newTitle != currentTitle) {
            bindHeaderView(headerView!!, newTitle) // 适配器回调绑定View
            currentTitle = newTitle
        }

        // 检查下一个 header 是否需要推移
        // 遍历剩余 child，找到下一个 header 的 top
        val headerBottom = headerView!!.bottom
        // Looks among the visible children after the first one for a header row whose top is at or
        // above the pinned header's bottom.
        val nextHeader =
            (1 until parent.childCount).mapNotNull { parent.getChildAt(it) }.firstOrNull { child ->
                val childPos = parent.getChildAdapterPosition(child)
                childPos != RecyclerView.NO_POSITION && isHeader(childPos) && child.top <= headerBottom
            }

        val saveCount = c.save()
        try {
            // The shift is negative only while that header overlaps the pinned one. With a height
            // of 40 and a next top of 25, the pinned header moves up by 15.
            val translationY =
                if (nextHeader != null && nextHeader.top < headerHeight) nextHeader.top - headerHeight else 0
            c.translate(0f, translationY.toFloat())
            headerView!!.draw(c)
        } finally {
            // Restoring to the saved count undoes the translation even if drawing throws.
            c.restoreToCount(saveCount)
        }
    }
}

/*
 * Draws a pinned copy of the current section title over the top of a RecyclerView that lists
 * BrandListItem entries. On each draw pass it finds the Title at or above the first visible row.
 * It creates and measures one header view the first time, and rebinds it only when the title
 * changes. It shifts the header upward while the next header row pushes into it.
 */
package com.basic.dimoclub.adapter

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.basic.dimoclub.model.BrandListItem

class StickyHeaderItemDecoration(
    private val adapter: ListAdapter<BrandListItem, *>,
    private val isHeader: (Int) -> Boolean,
    private val bindHeaderView: (View, BrandListItem.Title) -> Unit,
    private val createHeaderView: (parent: ViewGroup) -> View
) : RecyclerView.ItemDecoration() {

    private var headerView: View? = null
    private var headerHeight = 0
    private var currentHeader: BrandListItem.Title? = null

    /**
     * Walks backward from position toward 0 and returns the first Title found, or null if none
     * comes before it; at worst it scans to the start of the list.
     */
    private fun findHeaderTitle(position: Int): BrandListItem.Title? {
        for (i in position downTo 0) {
            val item = adapter.currentList.getOrNull(i)
            if (item is BrandListItem.Title) return item
        }
        return null
    }

    private fun measureHeader(view: View, parent: RecyclerView) {
        // The header gets the parent's exact width and its own natural height. It is laid out at
        // the origin because it is drawn directly, not attached to the list, so it has no bounds
        // otherwise.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        headerHeight = view.measuredHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Child 0 is the topmost visible row, whose section decides which title is pinned.
        val view = parent.getChildAt(0) ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        val headerTitle = findHeaderTitle(position) ?: return

        if (headerView == null) {
            headerView = createHeaderView(parent).also {
                measureHeader(it, parent)
            }
        }

        // Rebinding is skipped while the equal title stays on top, so scrolling within a section
        // does no binding work.
        if (headerTitle != currentHeader) {
            bindHeaderView(headerView!!, headerTitle)
            currentHeader = headerTitle
        }

        var nextHeader: View? = null
        // Because the header is laid out at 0, its bottom equals its measured height.
        val headerBottom = headerView!!.bottom
        // Starts at 1 to skip the top row and takes the first header row whose top lies within the
        // pinned header's height.
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            val childPos = parent.getChildAdapterPosition(child)
            if (childPos != RecyclerView.NO_POSITION
                && isHeader(childPos)
                && child.top <= headerBottom) {
                nextHeader = child
                break
            }
        }

        // Saving and restoring the canvas keeps the translation from affecting anything drawn
        // afterward.
        val saveCount = c.save()
        try {
            // Push the sticky header up while the next header overlaps it
            val offset = if (nextHeader != null && nextHeader.top < headerHeight) {
                // With a 48 px header and the next header's top at 30 px, the offset is -18, so
                // the pinned header spans -18 to 30 and ends exactly at the next header.
                nextHeader.top - headerHeight
            } else {
                0
            }
            c.translate(0f, offset.toFloat())
            headerView!!.draw(c)
        } finally {
            c.restoreToCount(saveCount)
        }
    }
}

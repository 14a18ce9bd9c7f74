/*
 * Adds a left inset before the adapter's first item only, and every other item keeps zero offset.
 */
package com.basic.dimoclub.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION means the view has no adapter position, for example while it is being
        // removed, so it gets no inset.
        if (position != RecyclerView.NO_POSITION && position==0) {
            outRect.left = spacing
        }
    }
}

/*
 * Renders vehicle tag configurations as clickable chips whose background and text color show
 * whether each one is an active filter. The caller replaces the whole list through items, which
 * redraws every chip. Tapping a chip hands its config to onClickItem and blocks further taps for
 * 500 ms. When attached to a RecyclerView with no decorations, the adapter adds one that insets
 * the first chip from the left edge.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemFlexTagFilterBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.model.VehicleTagConfig
import com.basic.dimoclub.utils.DimenUtils

class VehicleConfigTagAdapter(
    private val onClickItem: (VehicleTagConfig) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list redraws all rows with no diffing, so each change needs a whole new list
     * assigned.
     */
    var items: List<VehicleTagConfig> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Throws IndexOutOfBoundsException for a position outside items.
     */
    private fun getItemAt(position: Int): VehicleTagConfig {
        return items[position]
    }

    override fun getItemCount(): Int = items.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // The count check keeps repeated attachment from stacking duplicate spacers. It also means
        // no spacer is added if the RecyclerView already has any decoration.
        if (recyclerView.itemDecorationCount == 0) {
            // Converted to pixels once and reused for every offset query.
            val leftSpace = DimenUtils.dpToPx(5F)
            recyclerView.addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        val position = parent.getChildAdapterPosition(view)
                        // Views being removed can report NO_POSITION, and they get no offset.
                        if (position == RecyclerView.NO_POSITION) return

                        // Only the first chip gets the 5dp left gap; every other chip keeps zero
                        // offsets.
                        if (position == 0) {
                            outRect.left = leftSpace
                        }
                    }
                }
            )
        }
    }

    inner class VehicleConfigViewHolder(val binding: ItemFlexTagFilterBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * Only VehicleConfigViewHolder is ever created, so this branch handles every row.
         */
        when (holder) {
            is VehicleConfigViewHolder -> {
                val item = getItemAt(position)
                holder.binding.textView.apply {
                    text = item.name
                    // isFilter selects both this background and the text color below, so a
                    // filtered chip changes fill and text together.
                    background = ContextCompat.getDrawable(
                        context,
                        if (item.isFilter) R.drawable.bg_19e8c2_3 else R.drawable.bg_ffffff_3
                    )
                }
                holder.binding.textView.setTextColor(
                    Color.parseColor(
                        if (item.isFilter)
                            "#FF8D1A" else "#1C1C1C"
                    )
                )

                // 点击事件防抖
                val root = holder.binding.root
                // Turning clickable off before calling onClickItem and back on after 500 ms drops
                // repeat taps in that window.
                root.setOnClickListener {
                    root.isClickable = false
                    onClickItem(item)
                    root.postDelayed({ root.isClickable = true }, 500)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The parent supplies layout params while attachToRoot stays false, because RecyclerView
        // adds the view itself.
        val binding = ItemFlexTagFilterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VehicleConfigViewHolder(binding)
    }
}

/*
 * Renders a list of DriverTagConfig entries as tappable tags, styling each one by its isFilter
 * flag and passing taps to onClickItem. Assigning items replaces the list and rebinds every row,
 * and onBindViewHolder reads entries by position from that list. When the adapter is attached to a
 * RecyclerView that has no decorations yet, it adds ConfigTagItemDecoration, which indents only
 * the first tag. Each tap disables its row for 500 ms.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemFlexTagFilterBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.model.DriverTagConfig
import com.basic.dimoclub.utils.DimenUtils

class ConfigTagAdapter(val onClickItem: (DriverTagConfig) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only reassigning the property triggers a redraw, so changes made inside a list that was
     * already passed in are not shown until items is set again.
     */
    var items: List<DriverTagConfig> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private fun getItem(position: Int): DriverTagConfig {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The count check stops a reattach from stacking a second decoration, but it also skips
        // the indent when any other decoration is already present.
        if (recyclerView.itemDecorationCount == 0) {
            val leftOffset = DimenUtils.dpToPx(5f)
            recyclerView.addItemDecoration(ConfigTagItemDecoration(leftOffset))
        }
    }

    /**
     * Leaves every offset at zero except the left edge of adapter position 0, which gets
     * leftOffset (5 dp converted to pixels).
     */
    class ConfigTagItemDecoration(private val leftOffset: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // While a view is being removed it can report NO_POSITION, and such a view gets no
            // offset.
            if (position == RecyclerView.NO_POSITION) return
            if (position == 0) {
                outRect.left = leftOffset
            }
        }
    }

    inner class ConfigTagViewHolder(val binding: ItemFlexTagFilterBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ConfigTagViewHolder) {
            val configItem = getItem(position)
            holder.binding.textView.text = configItem.name
            holder.binding.textView.background = if (configItem.isFilter) {
                ContextCompat.getDrawable(holder.binding.textView.context, R.drawable.bg_19e8c2_3)
            } else {
                ContextCompat.getDrawable(holder.binding.textView.context, R.drawable.bg_ffffff_3)
            }
            holder.binding.textView.setTextColor(
                if (configItem.isFilter) "#FF8D1A".toColorInt()
                else "#1C1C1C".toColorInt()
            )
            // Setting isClickable to false before the callback drops repeat taps, and the posted
            // runnable turns clicking back on 500 ms later.
            holder.binding.root.setOnClickListener {
                holder.binding.root.isClickable = false
                onClickItem.invoke(configItem)
                it.postDelayed(
                    { holder.binding.root.isClickable = true },
                    500
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemFlexTagFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ConfigTagViewHolder(binding)
    }
}

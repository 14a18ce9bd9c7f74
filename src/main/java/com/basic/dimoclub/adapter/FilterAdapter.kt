/*
 * Shows a list of FilterType names in which at most one row is marked selected. Tapping a row goes
 * through a per-row listener that moves the selection, redraws the old and new rows, calls
 * onClickItem and then blocks clicks on that row for 500 ms. selectPosition moves the selection
 * from code without calling the callback. updateData replaces the whole list and clears the
 * selection, so a stale index never highlights an unrelated row.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemBinding
import com.basic.dimoclub.model.FilterType

class FilterAdapter(
    private val onClickItem: (FilterType, Int) -> Unit) :
    RecyclerView.Adapter<FilterAdapter.FilterViewHolder>() {

    /**
     * Index of the highlighted row, or NO_POSITION when nothing is selected; the click listener
     * and selectPosition both update it.
     */
    private var selectedIndex: Int = RecyclerView.NO_POSITION

    /**
     * Can be written only through updateData, so replacing the list always comes with a selection
     * reset and a full redraw.
     */
    var data = ArrayList<FilterType>()
        private set

    inner class FilterViewHolder(val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        with(holder.binding) {
            // Hides the divider on the last row only; with 3 items, position 2 hides it and
            // positions 0 and 1 show it.
            line.visibility = if (position == data.size - 1) View.GONE else View.VISIBLE
            val type = data[position]
            itemText.text = type.name
            // The highlight comes from the root view's selected state, so rebinding after
            // notifyItemChanged is enough to move it.
            root.isSelected = position == selectedIndex
            // A new listener is set on each bind, so it always carries the position and type of
            // the current bind.
            root.setOnClickListener(ThrottleClickListener(root, 500, this@FilterAdapter, position, type))
        }
    }

    /**
     * A nested class rather than an inner one, so it reaches the adapter's private selectedIndex
     * through the adapter reference it is given.
     */
    private class ThrottleClickListener(
        private val anchor: View,
        private val delayMillis: Long,
        private val adapter: FilterAdapter,
        private val position: Int,
        private val type: FilterType
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            // Turns off clicks on this row until the delayed post below turns them back on 500 ms
            // later.
            anchor.isClickable = false
            val old = adapter.selectedIndex

            // Tapping the row that is already selected skips the redraw but still calls
            // onClickItem.
            if (old != position) {
                adapter.selectedIndex = position
                // The old row is redrawn so it loses its highlight; this is skipped when nothing
                // was selected before.
                if (old != RecyclerView.NO_POSITION) adapter.notifyItemChanged(old)
                adapter.notifyItemChanged(position)
            }
            // 执行点击事件
            adapter.onClickItem(type, position)

            // 延迟后恢复点击
            anchor.postDelayed({ anchor.isClickable = true }, delayMillis)
        }
    }

    /**
     * Moves the selection like a tap does, but with no callback and no throttle; the position is
     * not checked against the list size.
     */
    fun selectPosition(position: Int) {
        if (selectedIndex != position) {
            val old = selectedIndex
            selectedIndex = position
            if (old != RecyclerView.NO_POSITION) notifyItemChanged(old)
            notifyItemChanged(position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newData: List<FilterType>) {
        data.clear()
        data.addAll(newData)
        // Cleared because the old index could point to a different item, or past the end, in the
        // new list.
        selectedIndex = RecyclerView.NO_POSITION // 清除选中状态
        notifyDataSetChanged()
    }
}

/*
 * Shows a single-choice list of dictionary tags, each with a name and a selected or unselected
 * icon. The adapter keeps one selected index, starting at 0, and bind compares each row against it
 * to style that row. A tap or selectPosition moves the index and redraws every row, and the two
 * getters read the item at that index from the current list.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDriverTagSelectBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.model.DictByCodeItem

class DriverSelectTagAdapter(
    private val onClick: (DictByCodeItem) -> Unit,
) : ListAdapter<DictByCodeItem, DriverSelectTagAdapter.DriverTagViewHolder>(
    object : DiffUtil.ItemCallback<DictByCodeItem>() {
        /**
         * Both checks return false, so on each submitted list every old row counts as removed and
         * every new row as inserted, even when the data is equal.
         */
        override fun areItemsTheSame(oldItem: DictByCodeItem, newItem: DictByCodeItem): Boolean = false

        override fun areContentsTheSame(oldItem: DictByCodeItem, newItem: DictByCodeItem): Boolean = false
    }
) {
    // Index into currentList, not an item id; with the default 0 the first row shows as selected
    // once a list arrives.
    var selectedPosition: Int = 0

    // Returns null for an empty list or an index outside 0 until size, e.g. selectedPosition 3
    // with two items gives null.
    fun getSelectedValue(): String? {
        val currentList = currentList
        if (currentList.isNotEmpty()) {
            val size = currentList.size
            if (selectedPosition >= 0 && selectedPosition < size) {
                return currentList[selectedPosition].itemValue
            }
        }
        return null
    }

    fun getSelectedText(): String? {
        val currentList = currentList
        if (currentList.isNotEmpty()) {
            val size = currentList.size
            if (selectedPosition >= 0 && selectedPosition < size) {
                return currentList[selectedPosition].itemText
            }
        }
        return null
    }

    override fun onBindViewHolder(holder: DriverTagViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverTagViewHolder {
        val binding =
            ItemDriverTagSelectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return DriverTagViewHolder(binding)
    }


    inner class DriverTagViewHolder(private val binding: ItemDriverTagSelectBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("NotifyDataSetChanged")
        fun bind(item: DictByCodeItem, position: Int) {
            binding.itemTagName.text = item.itemText
            val isSelected = position == selectedPosition
            binding.root.isSelected = isSelected

            // 设置选择图标
            binding.ivSelect.setImageResource(
                if (isSelected) R.mipmap.ic_tag_selected
                else R.mipmap.ic_tag_select
            )

            binding.root.setOnClickListener {
                // Blocks further taps on this row for 500 ms; the delayed post below turns
                // clicking back on.
                it.isClickable = false
                // Uses the position passed at bind time; tapping the already selected row skips
                // the redraw but still calls onClick.
                if (selectedPosition != position) {
                    selectedPosition = position
                    notifyDataSetChanged()
                }
                onClick(item)
                binding.root.postDelayed({ binding.root.isClickable = true }, 500)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectPosition(position: Int) {
        val currentList = currentList
        // Out-of-range positions are ignored, leaving the selection unchanged.
        if (position >= 0 && position < currentList.size) {
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

}

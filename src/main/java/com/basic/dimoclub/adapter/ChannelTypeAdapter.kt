/*
 * Shows ChannelType choices as a single-selection list, with a check mark on the chosen row. The
 * selection lives in selectedPosition and can change in two ways: a tap on a row, or a call to
 * updateSelection. In both cases only the old and new rows are rebound. replaceItems loads a new
 * list and clears the selection, and each tap also reports the item and its position to
 * onItemClick.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemChooseChannelTypeBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.model.ChannelType

class ChannelTypeAdapter(private val onItemClick:( ChannelType,Int) -> Unit) :
    RecyclerView.Adapter<ChannelTypeAdapter.ChannelTypeViewHolder?>() {

    private var items: ArrayList<ChannelType>? = ArrayList()
    /**
     * Holds -1 when no row is selected, which is the start state and the state after replaceItems.
     */
    private var selectedPosition = -1
    class ChannelTypeViewHolder(val binding: ItemChooseChannelTypeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelTypeViewHolder {
        val binding = ItemChooseChannelTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChannelTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChannelTypeViewHolder, position: Int) {
        val binding = holder.binding
        items?.let {
            val item = it[position]
            if (item == null) return
            binding.itemTitle.text = item.channelName
            binding.itemDescTag.setText(item.channelDesc)
            // The check mark comes only from selectedPosition, so rebinding a row through
            // notifyItemChanged is enough to show or hide it.
            val isSelected = position == selectedPosition
            binding.ivSelect.visibility = if (isSelected) View.VISIBLE else View.GONE
            when (item.channelType) {
                "TOPIC" -> {
                    binding.itemIv.setImageResource(R.mipmap.ic_type1)
                }

                "COUPON" -> {
                    binding.itemIv.setImageResource(R.mipmap.ic_type7)
                }

            }

            binding.root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    binding.root.isClickable = false
                    // Tapping the row that is already selected changes nothing but still calls the
                    // callback. Otherwise, for example when moving from row 2 to row 5, rows 2 and
                    // 5 are both redrawn.
                    if (selectedPosition != position) {
                        val previousSelected = selectedPosition
                        selectedPosition = position
                        // Only update the previous item if it was selected
                        if (previousSelected != -1) {
                            notifyItemChanged(previousSelected)
                        }
                        notifyItemChanged(selectedPosition)
                    }
                    // The position passed is the one captured when this row was bound.
                    onItemClick.invoke(item, position)

                    // Repeat taps are ignored until clicks are turned back on 500 ms later.
                    binding.root.postDelayed(object : Runnable {
                        override fun run() {
                            binding.root.isClickable = true
                        }
                    }, 500)

                }
            })
        }

    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Does the same selection update as a tap but does not call onItemClick, so it fits cases
     * where the selection is set from code.
     */
    fun updateSelection(position: Int) {
        if (selectedPosition != position) {
            val previousSelected = selectedPosition
            selectedPosition = position
            // Only update the previous item if it was selected
            if (previousSelected != -1) {
                notifyItemChanged(previousSelected)
            }
            notifyItemChanged(selectedPosition)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(newData: List<ChannelType>) {
        items?.clear()
        items?.addAll(newData)
        // The old index may not point to the same item in the new list, so the selection is
        // cleared before the full refresh.
        selectedPosition = -1 // Reset selection on refresh
        notifyDataSetChanged()
    }
}

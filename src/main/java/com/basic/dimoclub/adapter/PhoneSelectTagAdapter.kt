/*
 * Shows a list of dictionary items as tappable tags in a RecyclerView and keeps one of them
 * highlighted as the selected tag. The selection is a single index into the current list. When a
 * row is bound, its position is compared with that index to set the selected state and text
 * colour. Taps go through ThrottleClickListener, which moves the index, refreshes only the old and
 * new rows and passes the item to onClick. selectPosition does the same from code, but it rebinds
 * every row.
 */
package com.basic.dimoclub.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPhoneTagSelectBinding
import com.basic.dimoclub.model.DictByCodeItem
import com.basic.dimoclub.utils.DimenUtils

class PhoneSelectTagAdapter(
    private val onClick: (DictByCodeItem) -> Unit
) : ListAdapter<DictByCodeItem, PhoneSelectTagAdapter.ViewHolder>(object : DiffUtil.ItemCallback<DictByCodeItem>() {
    /**
     * Both callbacks use equality, so an item whose fields change counts as a removed item plus an
     * inserted one, not as an update.
     */
    override fun areItemsTheSame(oldItem: DictByCodeItem, newItem: DictByCodeItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: DictByCodeItem, newItem: DictByCodeItem): Boolean {
        return oldItem == newItem
    }
}) {
    // Starts at 0, so the first item shows as selected until something changes it.
    private var selectedPosition = 0

    fun getSelectedPosition(): Int = selectedPosition
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // This skips adding when any decoration is already present, so reattaching does not stack
        // the spacing.
        if (recyclerView.itemDecorationCount == 0) {
            val spacingInPixels = DimenUtils.dpToPx(7.5f)
            recyclerView.addItemDecoration(SpacingItemDecoration(spacingInPixels))
        }
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemPhoneTagSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    fun selectPosition(position: Int) {
        // Out-of-range positions are ignored without error, and so is every position when the list
        // is empty.
        if (position >= 0 && position < itemCount) {
            selectedPosition = position
            // Unlike a tap, this rebinds all rows and fires onClick even when the position was
            // already selected.
            notifyDataSetChanged()
            onClick(currentList[position])
        }
    }

    // Disables the view for the given delay to ignore repeated taps.
    private class ThrottleClickListener(
        private val view: View,
        private val delay: Long,
        private val adapter: PhoneSelectTagAdapter,
        private val position: Int,
        private val item: DictByCodeItem
    ) : View.OnClickListener {

        private class ReenableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }

        /**
         * The view stays unclickable until the delayed runnable runs, which is 500 ms as set in
         * bind.
         */
        override fun onClick(v: View) {
            this.view.isClickable = false
            // Tapping the row that is already selected only starts the throttle.
            if (adapter.getSelectedPosition() != position) {
                val oldPosition = adapter.getSelectedPosition()
                adapter.setSelectedPosition(position)
                // For example, with row 2 selected and row 5 tapped, rows 2 and 5 are rebound and
                // no others are.
                adapter.notifyItemChanged(oldPosition)
                adapter.notifyItemChanged(adapter.getSelectedPosition())
                adapter.onClick(item)
            }
            view.postDelayed(ReenableClickRunnable(view), delay)
        }
    }
    // This is an inner class so that bind can read the adapter's selected position.
    inner class ViewHolder(private val binding: ItemPhoneTagSelectBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DictByCodeItem, position: Int) {
            binding.text.text = item.itemText
            val isSelected = position == getSelectedPosition()
            binding.root.isSelected = isSelected
            if (isSelected) {
                binding.text.setTextColor(Color.parseColor("#FF8D1A"))
            } else {
                binding.text.setTextColor(Color.parseColor("#555555"))
            }
            // Each bind replaces the listener, so the captured position and item match what this
            // row shows now.
            binding.root.setOnClickListener(
                ThrottleClickListener(
                    binding.root,
                    500,this@PhoneSelectTagAdapter,position,item
                )
            )
        }
    }
}

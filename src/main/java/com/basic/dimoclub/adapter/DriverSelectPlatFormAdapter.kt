/*
 * Shows a list of platforms as single-choice rows and tracks the chosen one by its index rather
 * than by id. selectedPosition starts at 0, so the first row shows as checked as soon as data is
 * present. getSelectedPlatformId and getSelectedPlatformName read the item at that index from
 * currentList. selectPosition or a tap moves the index, and each bind compares a row's position
 * with it to set the row's selected state and check icon.
 */
package com.basic.dimoclub.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPlatformSelectBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.model.SelectPlatFormListItem
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.DimenUtils

//选择平台的适配器
class DriverSelectPlatFormAdapter(
    private val onClickListener: (item: SelectPlatFormListItem) -> Unit
) : ListAdapter<SelectPlatFormListItem, DriverSelectPlatFormAdapter.SelectPlatFormViewHolder>(object :
    DiffUtil.ItemCallback<SelectPlatFormListItem>() {
    /**
     * Rows are matched by platformId, so an item that keeps its id but changes other fields is
     * rebound in place rather than removed and inserted.
     */
    override fun areItemsTheSame(oldItem: SelectPlatFormListItem, newItem: SelectPlatFormListItem): Boolean {
        return oldItem.platformId == newItem.platformId
    }

    override fun areContentsTheSame(oldItem: SelectPlatFormListItem, newItem: SelectPlatFormListItem): Boolean {
        return oldItem == newItem
    }
}) {

    // 单选平台
    var selectedPosition = 0

    //获取当前选择的平台Id
    fun getSelectedPlatformId(): String? {
        val currentList = currentList
        // Returns null for an empty list or an index out of range; for example, selectedPosition 3
        // with two items gives null.
        return if (currentList.isNotEmpty() && selectedPosition >= 0 && selectedPosition < currentList.size) {
            currentList[selectedPosition].platformId
        } else {
            null
        }
    }

    //获取当前选择的平台Name
    fun getSelectedPlatformName(): String? {
        val currentList = currentList
        return if (currentList.isNotEmpty() && selectedPosition >= 0 && selectedPosition < currentList.size) {
            currentList[selectedPosition].platformName
        } else {
            null
        }
    }

    override fun onBindViewHolder(holder: SelectPlatFormViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectPlatFormViewHolder {
        val binding =
            ItemPlatformSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectPlatFormViewHolder(binding)
    }

    //选择单个Item
    fun selectPosition(position: Int) {
        // Out-of-range positions are ignored and leave the selection as it was; every row is
        // rebound because the adapter does not track which row showed the old check.
        if (position >= 0 && position < currentList.size) {
            selectedPosition = position
            //刷新数据
            notifyDataSetChanged()
        }
    }

    inner class SelectPlatFormViewHolder(val binding: ItemPlatformSelectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SelectPlatFormListItem, position: Int) {
            // Corner radius for the logo: 3dp converted to pixels.
            val px = DimenUtils.dpToPx(3f)
            binding.itemIv.apply {
                CoilImageLoader.loadRounded(this, item.logo, px)
            }
            binding.itemTagName.text = item.platformName
            binding.itemDesc.visibility = View.GONE
            val isSelected =
                position == selectedPosition // 检查当前项是否被选中
            binding.root.isSelected = isSelected // 更新选中状态
            binding.ivSelect.setImageResource(if (isSelected) R.mipmap.ic_tag_selected else R.mipmap.ic_tag_select)
            binding.root.apply {
                setOnClickListener {
                    // The row stays unclickable for 500 ms after a tap, so rapid repeat taps on
                    // the same row are dropped until the postDelayed below restores it.
                    isClickable = false
                    // The position is read from the holder at tap time. Tapping the
                    // row that is already selected triggers no redraw but still calls the
                    // listener.
                    val currentPosition = bindingAdapterPosition
                    // If the holder has no adapter position (NO_POSITION), the selection is left
                    // unchanged but the listener below still runs with the bound item.
                    if (currentPosition != RecyclerView.NO_POSITION && selectedPosition != currentPosition) {
                        val previousSelected =
                            selectedPosition // 获取之前的选中项
                        // The new index must be stored before notifying, because the rebinds read
                        // selectedPosition; moving from 0 to 2 rebinds rows 0 and 2 only.
                        selectedPosition = currentPosition // 更新当前选中项
                        // 只更新之前选中项和当前点击的项
                        notifyItemChanged(previousSelected) // 更新之前的选中项
                        notifyItemChanged(selectedPosition) // 更新当前选中的项
                    }
                    // item is the one captured when this row was last bound.
                    onClickListener(item)
                    postDelayed({ isClickable = true }, 500)
                }
            }
        }
    }

}

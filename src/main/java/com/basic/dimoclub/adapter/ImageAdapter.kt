/*
 * Shows post media thumbnails, with an orange border on at most one selected item. The items live
 * in a private list that setItems replaces as a whole, clearing the selection to -1. A tap or
 * updateSelection moves the selection and rebinds only the previous and new rows. Only a tap also
 * reports the item and its position to onClickItem.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemImageBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.model.PostImageData
import com.basic.dimoclub.model.isVideo
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.DimenUtils

class ImageAdapter(
    private val onClickItem: (item: PostImageData, position: Int) -> Unit
) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {
    private val items = ArrayList<PostImageData>()
    /**
     * -1 means nothing is selected; no row position equals it, so every row gets the transparent
     * border.
     */
    private var selectedPosition = -1


    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        val px = DimenUtils.dpToPx(3f)
        binding.itemIv.apply {
            // A video with a non-empty cover shows the cover, a video without one goes through
            // loadWithDecoder on imageUrl, and any other item shows imageUrl directly.
            if (item.isVideo() && item.cover.isNullOrEmpty().not()) {
                CoilImageLoader.loadRounded(this, item.cover, px)
            } else if (item.isVideo() && item.cover.isNullOrEmpty()) {
                CoilImageLoader.loadWithDecoder(this, item.imageUrl, px)
            } else {
                CoilImageLoader.loadRounded(this, item.imageUrl, px)
            }
        }
        if (position == selectedPosition) {
            binding.root.setBackgroundResource(R.drawable.bg_stoke_ff8d1a_3)
        } else {
            binding.root.setBackgroundResource(R.drawable.bg_stoke_00000000_3)
        }
        binding.root.apply {
            setOnClickListener {
                isClickable = false
                // position is the value captured when this row was bound, and it is also the value
                // passed to onClickItem.
                val previousPosition = selectedPosition
                if (previousPosition != position) {
                    selectedPosition = position
                    // -1 is not a row, so there is nothing to redraw for it.
                    if (previousPosition != -1) {
                        notifyItemChanged(previousPosition)
                    }
                    notifyItemChanged(position)
                }
                onClickItem(item, position)
                postDelayed({ isClickable = true }, 500)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemImageBinding.inflate(inflater, parent, false)
        return ImageViewHolder(binding)
    }

    inner class ImageViewHolder(val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Moves the highlight the same way a tap does but without calling onClickItem; it does nothing
     * if the position is already selected.
     */
    fun updateSelection(position: Int) {
        if (selectedPosition != position) {
            val previousPosition = selectedPosition
            selectedPosition = position
            if (previousPosition != -1) {
                notifyItemChanged(previousPosition)
            }
            notifyItemChanged(position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newData: List<PostImageData>) {
        items.clear()
        items.addAll(newData)
        // Indexes into the old list would point at unrelated items, so the selection is cleared
        // along with the data.
        selectedPosition = -1  // 重置选中状态
        notifyDataSetChanged()
    }
}

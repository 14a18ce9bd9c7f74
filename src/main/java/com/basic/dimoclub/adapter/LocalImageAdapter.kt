/*
 * Shows local media as rounded thumbnails in a grid and reports taps through onClickItem. The
 * items live in one mutable list that replaceData clears and refills before a full rebind. On
 * attach the adapter adds a spacing decoration that reads the grid's span count. It gives inner
 * column edges half a gap each and gives every row after the first a full top gap.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemLocalImageBinding
import com.basic.dimoclub.model.LocalMedia
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.DimenUtils

class LocalImageAdapter(
    private val onClickItem: (LocalMedia) -> Unit
) : RecyclerView.Adapter<LocalImageAdapter.LocalImageViewHolder>() {

    /**
     * The same instance is kept throughout; replaceData changes it in place instead of assigning a
     * new list.
     */
    var data: ArrayList<LocalMedia> = arrayListOf()

    inner class LocalImageViewHolder(val binding: ItemLocalImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(
        holder: LocalImageViewHolder,
        position: Int
    ) {

        val binding = holder.binding

        data?.get(position)?.let { item ->

            CoilImageLoader.loadRounded(
                binding.imageView,
                item.uri,
                DimenUtils.dpToPx(3f)
            )

            binding.root.setOnClickListener {

                it.isClickable = false

                // The item is read with the position captured at bind time, and the view then
                // ignores taps for 500 ms.
                onClickItem(data[position])

                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LocalImageViewHolder {

        val binding = ItemLocalImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LocalImageViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceData(newData: List<LocalMedia>) {
        data?.clear()
        data?.addAll(newData)
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // 👉 防止重复添加
        if (recyclerView.itemDecorationCount == 0) {

            // spacing is half the gap, so two neighbouring cells together make one full gap
            // between columns; because this is Int division, a 3 px gap gives 1 px per side.
            val fullSpacing = DimenUtils.dpToPx(1f)
            val spacing = fullSpacing / 2

            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val position = parent.getChildAdapterPosition(view)
                    if (position == RecyclerView.NO_POSITION) return

                    val layoutManager = parent.layoutManager as? GridLayoutManager
                    // Falls back to 4 columns when the layout manager is not a GridLayoutManager.
                    // With 4 spans, position 5 is column 1 and gets spacing on both sides, while
                    // position 3 is column 3 and gets no right offset.
                    val spanCount = layoutManager?.spanCount ?: 4

                    val column = position % spanCount

                    // 左右间距
                    outRect.left = if (column == 0) 0 else spacing
                    outRect.right = if (column == spanCount - 1) 0 else spacing

                    // 除第一行外的顶部间距
                    outRect.top = if (position >= spanCount) {
                        fullSpacing
                    } else {
                        0
                    }
                }
            })
        }
    }
}

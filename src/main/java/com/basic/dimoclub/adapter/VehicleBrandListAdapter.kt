/*
 * Displays a brand list made of letter headers and brand rows. The data comes as BrandListItem
 * entries through ListAdapter, so submitted lists are diffed with DIFF_CALLBACK. getItemViewType
 * maps Title to VIEW_TYPE_TITLE and BrandItem to VIEW_TYPE_BRAND. onCreateViewHolder inflates the
 * layout for that type, and onBindViewHolder casts the holder to match. Only brand rows react to
 * taps: they pass their Brand to onItemClick, then lock for 500 ms.
 */
package com.basic.dimoclub.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPinyinBinding
import app.binding.ItemVehicleBrandBinding
import com.basic.dimoclub.model.Brand
import com.basic.dimoclub.model.BrandListItem
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.DimenUtils

class VehicleBrandListAdapter(val onItemClick: (Brand) -> Unit) :
    ListAdapter<BrandListItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Both checks use ==. An entry therefore matches only when it is equal in full, so matched
         * pairs always have the same contents, and any edited entry is diffed as a removal plus an
         * insertion.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BrandListItem>() {
            override fun areItemsTheSame(
                oldItem: BrandListItem,
                newItem: BrandListItem
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: BrandListItem,
                newItem: BrandListItem
            ): Boolean {
                return oldItem == newItem
            }
        }

        /**
         * onCreateViewHolder treats every value other than VIEW_TYPE_TITLE as a brand row, so
         * these two constants must stay distinct.
         */
        const val VIEW_TYPE_TITLE = 0
        const val VIEW_TYPE_BRAND = 1
    }

    inner class TitleViewHolder(val binding: ItemPinyinBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindTitle(letter: String) {
            binding.itemTv.text = letter
        }

    }

    inner class BrandViewHolder(val binding: ItemVehicleBrandBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The click listener is set again on every bind, so it always sends the brand currently
         * shown in the recycled row.
         */
        fun bind(item: Brand) {
            binding.itemTitle.text = item.brandName
            CoilImageLoader.loadRounded(
                binding.itemIv, item.brandLogo, DimenUtils.dpToPx(3f)
            )

            binding.root.setOnClickListener {
                // Disabling the row before calling onItemClick drops double taps. The posted
                // runnable enables it again after 500 ms.
                binding.root.isClickable = false
                onItemClick.invoke(item)

                it.postDelayed(
                    { binding.root.isClickable = true },
                    500
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so these two cases must cover every BrandListItem.
        return when (getItem(position)) {
            is BrandListItem.Title -> VIEW_TYPE_TITLE
            is BrandListItem.BrandItem -> VIEW_TYPE_BRAND
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts work because getItemViewType and onCreateViewHolder give each position the
        // matching holder. If those methods disagree, this cast throws ClassCastException.
        when (val item = getItem(position)) {   // 这里的 item 是 BrandListItem
            is BrandListItem.Title -> {
                (holder as TitleViewHolder).bindTitle(item.letter)
            }

            is BrandListItem.BrandItem -> {
                (holder as BrandViewHolder).bind(item.brand)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_TITLE) {
            val binding =
                ItemPinyinBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TitleViewHolder(binding);
        } else {
            val binding =
                ItemVehicleBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return BrandViewHolder(binding)
        }

    }
}

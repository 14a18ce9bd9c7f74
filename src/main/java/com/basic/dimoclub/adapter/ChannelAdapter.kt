/*
 * Lists RecordChannel rows, each with a rounded icon, a name and a type badge for TOPIC and
 * COUPON. The items list changes only through replaceItems, which swaps all rows, or appendItems,
 * which adds to the end, and each change is followed by a notify call. Attaching to a RecyclerView
 * installs top spacing, and row taps go to onItemClick with a short guard against repeats.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChannelItemBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.model.RecordChannel
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.DimenUtils

/**
 *<p>
 *      频道适配器
 *<p>
 *
 */
class ChannelAdapter(private val onItemClick: (RecordChannel, Int) -> Unit) :
    RecyclerView.Adapter<ChannelAdapter.ChannelViewHolder?>() {

    private var items: MutableList<RecordChannel> = mutableListOf()


    class ChannelViewHolder(val binding: ChannelItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        val binding = ChannelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ChannelViewHolder(binding)
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Any decoration already on the RecyclerView stops this one from being added, so
        // reattaching the adapter never stacks spacing.
        if (recyclerView.itemDecorationCount == 0) {
            val otherTop = DimenUtils.dpToPx(1f)
            val firstTop = DimenUtils.dpToPx(12f)
            recyclerView.addItemDecoration(SpacingDecoration(firstTop, otherTop))
        }
    }

    private class SpacingDecoration(private val firstTop: Int, private val otherTop: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val pos = parent.getChildAdapterPosition(view)
            if (pos == RecyclerView.NO_POSITION) return
            // The first row gets 12dp above it and every other row 1dp. Views with no adapter
            // position, such as rows being removed, get no offset.
            outRect.top = if (pos == 0) firstTop else otherTop
        }
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        val binding = holder.binding
        val item = items[position]

        CoilImageLoader.loadRounded(
            binding.itemIv,
            item.icon,
            DimenUtils.dpToPx(3f)
            )

        binding.itemTitle.text = item.channelName
        // Every branch sets the badge's visibility because holders are recycled, so a row of
        // another type must hide a badge left by an earlier item.
        when (item.channelType) {
            "TOPIC" -> {
                binding.itemTagImage.visibility = View.VISIBLE
                binding.itemTagImage.setImageResource(R.mipmap.ic_type1)
            }

            "COUPON" -> {
               binding.itemTagImage.visibility = View.VISIBLE
               binding.itemTagImage.setImageResource(R.mipmap.ic_type7)
            }
            else -> {
                binding.itemTagImage.visibility = View.GONE
            }
        }

        binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Clicks stay off until the delayed runnable turns them back on after 500 ms,
                // which drops rapid repeat taps on the row.
                binding.root.isClickable = false
                onItemClick.invoke(item, position)
                binding.root.postDelayed(object : Runnable {
                    override fun run() {
                        binding.root.isClickable = true
                    }
                }, 500)
            }
        })
    }

    override fun getItemCount(): Int = items.size


    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(newData: List<RecordChannel>) {
        items.clear()
        items.addAll(newData)
        notifyDataSetChanged()
    }

    fun appendItems(newData: List<RecordChannel>) {
        // The old size is taken before adding so the right range is reported. With 10 items and 5
        // new ones, rows 10 to 14 are announced.
        val start = items.size
        items.addAll(newData)
        notifyItemRangeInserted(start, newData.size)
    }
}

/**
 * Lets the binding's itemTag view be used under the name itemTagImage in this file.
 */
private val ChannelItemBinding.itemTagImage get() = itemTag

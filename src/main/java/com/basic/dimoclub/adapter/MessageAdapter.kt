package com.basic.dimoclub.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.MessageItemBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.model.HomeChannelListItem
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.DimenUtils
import com.basic.dimoclub.utils.formatTimestamp

/**
 * Rows change through submitList; DIFF_CALLBACK decides which rows move and which rebind.
 */
class MessageAdapter(private val onClickItem: (HomeChannelListItem, Int) -> Unit) :
    ListAdapter<HomeChannelListItem, MessageAdapter.ChannelViewHolder>(DIFF_CALLBACK) {

    companion object {
        @JvmField
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HomeChannelListItem>() {
            override fun areItemsTheSame(oldItem: HomeChannelListItem, newItem: HomeChannelListItem): Boolean {
                // Rows with the same id are treated as one row that updates in place.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: HomeChannelListItem, newItem: HomeChannelListItem): Boolean {
                // Any difference reported by equals rebinds the row.
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        // The last row shows no divider line.
        binding.line.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        CoilImageLoader.loadRounded(binding.itemIv, item.icon, DimenUtils.dpToPx(3f))
        binding.itemTime.text = formatTimestamp(item.showTime)
        binding.itemTitle.text = item.channelName

        val stringBuilder = StringBuilder()
        // A nonzero unread count becomes a prefix before the content, e.g. 3 unread and "hi" gives
        // "[3条]hi".
        if (item.unReadNum != 0) {
            stringBuilder.append("[" + item.unReadNum + "条]")
        }
        if (!item.content.isNullOrEmpty()) {
            stringBuilder.append(item.content)
        }
        binding.itemDesc.text = stringBuilder.toString()

        val msgRemindType = item.msgRemindType
        binding.itemDescTag.apply {
            // Only types 1, 2 and 3 show the tag; any other value hides it and leaves its old text
            // in place.
            visibility = if (msgRemindType == 1 || msgRemindType == 2 || msgRemindType == 3) View.VISIBLE else View.GONE
            text = when (msgRemindType) {
                1 -> "[有人评论]"
                2 -> "[有人回复]"
                3 -> "[有人点赞]"
                else -> this.text
            }
        }

        // 新消息条数
        if (item.msgNum > 0) {
            binding.itemBadge.visibility = View.VISIBLE
            // Counts above 999 are capped, e.g. 1234 shows "999+".
            val text = if (item.msgNum > 999) "999+" else item.msgNum.toString()
            binding.itemBadge.text = text
            // Wider text shifts the badge further left, e.g. "7" moves it -12dp and "999+" (4
            // chars) moves it -30dp.
            val inset = when (text.length) {
                1 -> -12f
                2 -> -15f
                3 -> -24f
                else -> -30f
            }
            binding.itemBadge.setTranslationX(DimenUtils.dpToPx(inset).toFloat())
        } else {
            binding.itemBadge.visibility = View.GONE
        }
        binding.itemState.apply {
            if (item.status.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = item.status
            }
        }

        binding.itemTypeIv.apply {
            // Only TOPIC and COUPON show a type icon; other types hide the view and keep its last
            // image.
            when (item.channelType) {
                "TOPIC" -> visibility = View.VISIBLE
                "COUPON" -> visibility = View.VISIBLE
                else -> visibility = View.GONE
            }
            when (item.channelType) {
                "TOPIC" -> setImageResource(R.mipmap.ic_type1)

                "COUPON" -> setImageResource(R.mipmap.ic_type7)
            }
        }
        binding.root.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Same 500 ms tap guard as in GroupAdapter.
                    isClickable = false
                    onClickItem(item, position)
                    postDelayed({ isClickable = true }, 500)
                }
            })
        }
    }



    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChannelViewHolder {
        val binding = MessageItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ChannelViewHolder(binding)
    }

    inner class ChannelViewHolder(val binding: MessageItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}

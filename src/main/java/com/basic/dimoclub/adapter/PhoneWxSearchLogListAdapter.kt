/*
 * Shows phone/WeChat search records in a RecyclerView, diffing submitted lists by item equality.
 * Each row hides the phone block, shows a status from wxFlag and a creator/time line, and passes
 * clicks to onClick through ThrottleClickListener, which blocks repeat taps for 500 ms.
 */
package com.basic.dimoclub.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPhoneWxSearchBinding
import com.basic.dimoclub.model.PhoneRetrievalItem

class PhoneWxSearchLogListAdapter(
    private val onClick: (phoneRetrievalItem: PhoneRetrievalItem) -> Unit
) :
    ListAdapter<PhoneRetrievalItem, PhoneWxSearchLogListAdapter.ViewHolder>(
        object : DiffUtil.ItemCallback<PhoneRetrievalItem>() {
            override fun areItemsTheSame(
                oldItem: PhoneRetrievalItem,
                newItem: PhoneRetrievalItem
            ): Boolean {
                // Both checks use equals, so any field change makes DiffUtil treat the row as
                // removed and inserted rather than updated.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: PhoneRetrievalItem,
                newItem: PhoneRetrievalItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {

    inner class ViewHolder(private val binding: ItemPhoneWxSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PhoneRetrievalItem) {
            binding.llPhone.visibility = View.GONE
            // Only wxFlag == 1 gives the addable text; 0 or any other value gives the other.
            binding.tvStatus.text = if (item.wxFlag == 1) "可加微信" else "不可加微信"
            val updateInfo = StringBuilder()
            // Name A and time T give "[A] T"; a null or empty part is skipped, so both missing
            // leaves the text blank.
            if (!item.createByName.isNullOrEmpty()) updateInfo.append("[${item.createByName}] ")
            if (!item.createTime.isNullOrEmpty()) updateInfo.append(item.createTime)
            binding.itemUpdateTv.text = updateInfo.toString()

            // 使用自定义 listener
            binding.root.setOnClickListener(ThrottleClickListener(binding.root, 500L) {
                // Each bind sets a new listener, so a recycled holder reports its current item.
                onClick(item)
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPhoneWxSearchBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    // 自定义连续点击防抖动处理
    class ThrottleClickListener(
        private val view: View,
        private val duration: Long,
        private val listener: View.OnClickListener
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Turning clickability off before forwarding the click drops repeat taps until the
            // delayed reset runs duration ms later.
            view.isClickable = false
            listener.onClick(v)
            view.postDelayed(ResetClickableTask(view), duration)
        }

        // 自定义类来恢复 View 的可点击状态
        private class ResetClickableTask(private val view: View) : Runnable {
            override fun run() {
                // Posted through the view, so this runs on its UI thread.
                view.isClickable = true
            }
        }
    }
}

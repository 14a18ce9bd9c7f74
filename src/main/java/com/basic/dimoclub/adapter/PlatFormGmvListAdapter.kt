/*
 * Lists GMV records through ListAdapter, treating two records as the same item when their ids
 * match and as unchanged when they are equal. Each row shows the record's figures and an update
 * line built from the updater's name and time, and a tap is forwarded to onClick.
 * refreshDictionary stores a dictionary list under its type key. It then redraws only the rows
 * around the visible range, or everything when visible positions cannot be found.
 */
package com.basic.dimoclub.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.GmvItemBinding
import com.basic.dimoclub.model.DictByCodeItem
import com.basic.dimoclub.model.GmvItem

class PlatFormGmvListAdapter (
    private val onClick: (GmvItem) -> Unit
) : ListAdapter<GmvItem, PlatFormGmvListAdapter.ViewHolder>(DiffCallback) {

    val phoneStatusDics = arrayListOf<DictByCodeItem>()
    val wxFlagDics = arrayListOf<DictByCodeItem>()

    inner class ViewHolder(private val binding: GmvItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GmvItem) {
            binding.itemPlatFormId.text = item.platformId
            binding.tvDriverId.text = "${item.driverId}"
            binding.tvGmvId.text = item.id
            binding.tvMonth.text = item.monthStr
            binding.tvIncome.text = "${item.income}"
            binding.tvOnlineDay.text = "${item.onlineDays}"
            binding.tvFinishOrder.text = "${item.finishOrder}"
            // The update line reads "[name] time". Either part is skipped when null or empty, so
            // when both are missing the text is blank.
            val sb = StringBuilder()
            if (!item.updateByName.isNullOrEmpty())
                sb.append("[${item.updateByName}] ")
            if (!item.updateTime.isNullOrEmpty())
                sb.append("${item.updateTime}")
            binding.itemUpdateTv.text = sb.toString()
            binding.root.setOnClickListener {
                // Disables the row for 500 ms after a tap, so rapid repeat taps do not fire
                // onClick twice.
                binding.root.isClickable = false
                onClick(item)
                binding.root.postDelayed({
                    binding.root.isClickable = true
                }, 500)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(GmvItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    companion object {
        private val DiffCallback = object : DiffUtil.ItemCallback<GmvItem>() {
            override fun areItemsTheSame(oldItem: GmvItem, newItem: GmvItem): Boolean = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: GmvItem, newItem: GmvItem): Boolean = oldItem == newItem
        }
    }

    fun refreshDictionary(type: String, list: List<DictByCodeItem>, recyclerView: RecyclerView) {
          // Types other than these two change no stored data but still trigger the redraw below.
          if (type == "phone_status_dic") {
            phoneStatusDics.clear()
            phoneStatusDics.addAll(list)
        } else if (type == "wx_flag") {
            wxFlagDics.clear()
            wxFlagDics.addAll(list)
        }
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        val firstVisible = layoutManager?.findFirstVisibleItemPosition() ?: -1
        val lastVisible = layoutManager?.findLastVisibleItemPosition() ?: -1
        // Widens the visible window by one row on each side, clamped to the list bounds. For
        // example, rows 3..7 visible among 20 items refreshes rows 2..8, a count of 7.
        val safeFirst = (firstVisible - 1).coerceAtLeast(0)
        val safeLast = (lastVisible + 1).coerceAtMost(itemCount - 1)
        if (firstVisible != -1 && lastVisible != -1) {
            notifyItemRangeChanged(
                safeFirst,
                safeLast - safeFirst + 1
            )
        } else {
            notifyDataSetChanged()
        }
    }

}

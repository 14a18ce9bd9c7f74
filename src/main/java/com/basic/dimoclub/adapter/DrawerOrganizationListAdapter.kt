/*
 * Shows organizations in a RecyclerView, one row per OrganizationListItem with name, time, logo, a
 * default marker and an unread badge. setItems replaces the whole list and redraws every row. Each
 * bind attaches a new click listener that passes the item and its bound position to the
 * constructor callback, then ignores further clicks on that row for 500 ms.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemDrawerTissueBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.model.OrganizationListItem
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.DimenUtils

class DrawerOrganizationListAdapter(
    private val onClickItem: (OrganizationListItem, Int) -> Unit
) : RecyclerView.Adapter<DrawerOrganizationListAdapter.DrawerOrganizationViewHolder>() {

    /**
     * Null until setItems is first called; getItemCount then reports 0, so no row is bound before
     * data arrives.
     */
    private var items: List<OrganizationListItem>? = null

    override fun getItemCount(): Int = items?.size ?: 0

    inner class DrawerOrganizationViewHolder(val binding: ItemDrawerTissueBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: DrawerOrganizationViewHolder, position: Int) {
        // 获取ViewHolder的绑定对象
        val binding = holder.binding
        // 获取数据项
        val item = items?.get(position)
        // 如果项目存在
        item?.let {
            // 设置组织名称
            binding.nameTv.text = it.organizationName
            // 设置创建时间
            binding.timeTv.text = it.createTime
            // 如果是默认项，显示相应图标，否则不显示
            binding.defaultIv.setImageResource(if (it.defaultFlag) R.mipmap.ic_right else 0)
            // 设置创建时间
            binding.timeTv.text = it.createTime

            CoilImageLoader.loadRounded(binding.itemIv, it.logo, DimenUtils.dpToPx(3f))

            // Only a count of exactly 0 hides the badge; any other value, negative included, shows
            // it.
            if (it.unReadMsgNum == 0) {
                binding.unreadTv.visibility = View.GONE
            } else {
                binding.unreadTv.visibility = View.VISIBLE
                binding.unreadTv.text = it.unReadMsgNum.toString()
                // Two-digit counts shift the badge 15 dp left and all other shown counts shift 9
                // dp; for example 42 moves 15 dp, while 7 and 120 both move 9 dp.
                if (it.unReadMsgNum >= 10 && it.unReadMsgNum <= 99) {
                    binding.unreadTv.translationX = -DimenUtils.dpToPx(15f).toFloat()
                } else {
                    binding.unreadTv.translationX = -DimenUtils.dpToPx(9f).toFloat()
                }
            }

            // The listener keeps the position from this bind, so the callback receives that index
            // rather than one looked up at tap time.
            binding.root.setOnClickListener(
                OrganizationClickListener(
                    binding.root,
                    500,
                    this@DrawerOrganizationListAdapter,
                    it,
                    position
                )
            )
        }
    }

    private class OrganizationClickListener(
        private val view: View, private val delay: Long, private val adapter: DrawerOrganizationListAdapter,
        val item: OrganizationListItem, private val position: Int
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Clickability is turned off before the callback and restored by the posted
            // ClickableReset after delay milliseconds, so taps in that window are not handled as
            // clicks.
            view.isClickable = false
            adapter.onClickItem(item, position)
            // 恢复点击状态
            view.postDelayed(ClickableReset(view), delay)
        }

        private class ClickableReset(
            private val view: View
        ) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawerOrganizationViewHolder {
        val binding = ItemDrawerTissueBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DrawerOrganizationViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newData: List<OrganizationListItem>) {
        items = newData
        notifyDataSetChanged()
    }
}

/**
 * File-private aliases give the generated binding fields the names used in onBindViewHolder.
 */
private val ItemDrawerTissueBinding.nameTv get() = itemTitle
private val ItemDrawerTissueBinding.timeTv get() = itemDescTag
private val ItemDrawerTissueBinding.defaultIv get() = ivSelect
private val ItemDrawerTissueBinding.unreadTv get() = itemBadge

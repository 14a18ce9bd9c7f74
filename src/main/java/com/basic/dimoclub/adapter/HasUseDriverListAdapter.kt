/*
 * Lists drivers in a RecyclerView, one row per DriverHasUseItem, with id-based diffing like the
 * platform list. Each bound row shows name, ID card number, driver ID and an update line, and a
 * tap hands the item to onClick.
 */
package com.basic.dimoclub.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemHasUseDriverBinding
import com.basic.dimoclub.model.DriverHasUseItem

class HasUseDriverListAdapter(
    private val onClick: (DriverHasUseItem) -> Unit
) : ListAdapter<DriverHasUseItem, HasUseDriverListAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<DriverHasUseItem>() {
        /**
         * Items with the same id are treated as one entry, and equals decides whether that entry
         * needs rebinding.
         */
        override fun areItemsTheSame(oldItem: DriverHasUseItem, newItem: DriverHasUseItem): Boolean {
            return oldItem.id == newItem.id
        }
        override fun areContentsTheSame(oldItem: DriverHasUseItem, newItem: DriverHasUseItem): Boolean {
            return oldItem == newItem
        }
        
    }
) {

    inner class ViewHolder(val binding: ItemHasUseDriverBinding) : 
        RecyclerView.ViewHolder(binding.root) {
        
        fun bind(item: DriverHasUseItem) {
            // 绑定数据到视图
            binding.itemName.text = item.driverName
            binding.itemIdCardNumber.text = item.idNumber
            binding.itemIdNumber.text = item.driverId.toString()
            // The update line joins the updater in brackets and the time, skipping either part
            // when null or empty; for updateByName "admin" and updateTime "10:00" it reads
            // "[admin] 10:00", and with both missing it is empty.
            binding.itemUpdateTv.text = StringBuilder().apply {
                if (!item.updateByName.isNullOrEmpty()) append("[${item.updateByName}] ")
                if (!item.updateTime.isNullOrEmpty()) append(item.updateTime)
            }.toString()
            // 设置点击事件
            binding.root.apply {
                // Clicks are turned off for 500 ms after each tap, so one tap reaches onClick only
                // once.
                setOnClickListener {
                    this.isClickable = false
                    onClick(item)
                    this.postDelayed({
                        this.isClickable = true
                    }, 500)
                }
            }
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHasUseDriverBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}

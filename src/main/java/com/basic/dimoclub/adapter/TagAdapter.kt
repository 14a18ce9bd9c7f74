package com.basic.dimoclub.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemFlexTagBinding
import com.basic.dimoclub.model.DictByCodeItem

/**
 * A row of plain tags (a work order's type, business segment and status); a tap hands the tag on.
 */
class TagAdapter(private val onClick: (DictByCodeItem) -> Unit) :
    ListAdapter<DictByCodeItem, TagAdapter.ViewHolder>(object : DiffUtil.ItemCallback<DictByCodeItem>() {
        override fun areItemsTheSame(oldItem: DictByCodeItem, newItem: DictByCodeItem) = oldItem == newItem
        override fun areContentsTheSame(oldItem: DictByCodeItem, newItem: DictByCodeItem) = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemFlexTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.root.text = item.itemText
        holder.binding.root.setOnClickListener { onClick(item) }
    }

    class ViewHolder(val binding: ItemFlexTagBinding) : RecyclerView.ViewHolder(binding.root)
}

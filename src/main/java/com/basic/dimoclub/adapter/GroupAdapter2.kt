package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemGroupPermissionCheckBinding
import com.basic.dimoclub.model.Group

/**
 * Groups as a check list: ticking a row sets that group's checked flag, which the screen reads
 * back from data.
 */
class GroupAdapter2 : RecyclerView.Adapter<GroupAdapter2.ViewHolder>() {

    var data: List<Group>? = null
        private set

    class ViewHolder(val binding: ItemGroupPermissionCheckBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(newData: List<Group>) {
        data = newData
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemGroupPermissionCheckBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val group = data?.get(position) ?: return
        holder.binding.checkboxItem.apply {
            // Cleared first so rebinding the box does not write into the previous row's group.
            setOnCheckedChangeListener(null)
            text = group.groupName
            isChecked = group.checked
            setOnCheckedChangeListener { _, checked -> group.checked = checked }
        }
    }
}

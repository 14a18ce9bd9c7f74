package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TissueItemBinding
import com.basic.dimoclub.model.OrganizationListItem
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.DimenUtils

/**
 * The organisations the user has joined, to pick one on first login.
 */
class OrganizationListAdapter(
    private val onClickItem: (OrganizationListItem, Int) -> Unit
) : RecyclerView.Adapter<OrganizationListAdapter.OrganizationViewHolder>() {

    private var items: List<OrganizationListItem> = emptyList()

    inner class OrganizationViewHolder(val binding: TissueItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrganizationViewHolder =
        OrganizationViewHolder(TissueItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: OrganizationViewHolder, position: Int) {
        val binding = holder.binding
        val item = items[position]
        binding.itemTitle.text = item.organizationName
        binding.itemDescTag.text = item.abbreviation
        CoilImageLoader.loadRounded(binding.itemIv, item.logo, DimenUtils.dpToPx(3f))
        binding.itemBadge.visibility = if (item.unReadMsgNum == 0) View.GONE else View.VISIBLE
        binding.itemBadge.text = item.unReadMsgNum.toString()
        binding.line.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
        binding.root.setOnClickListener { onClickItem(item, position) }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<OrganizationListItem>) {
        items = list
        notifyDataSetChanged()
    }
}

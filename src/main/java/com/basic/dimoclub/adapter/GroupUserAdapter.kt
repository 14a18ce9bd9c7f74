/*
 * Shows member rows and action rows in one list, choosing each row's layout from the Member's
 * type. updateMembers copies newData into the adapter's own list and rebinds every row. Type 0
 * becomes a MemberViewHolder with a nickname and a rounded avatar. Any other type becomes an
 * ActionViewHolder, whose title and icon depend on type 1 or 2. A tap on either kind passes the
 * Member and its position to onClickItem, then blocks further taps for 500 ms.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemGroupUserBinding
import app.binding.ItemGroupUserEditBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.model.Member
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.DimenUtils

class GroupUserAdapter(val onClickItem: (Member, Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter owns this copy, so later changes to the caller's list do not reach the adapter
     * until updateMembers runs again.
     */
    private val members = ArrayList<Member>()

    override fun getItemCount() = members?.size ?: 0
    /**
     * The view type is the member's type field, and super returns 0 when that field is null. For
     * example, type null → 0 → member layout, while type 2 → action layout.
     */
    override fun getItemViewType(position: Int): Int {
        return members?.get(position)?.type ?: super.getItemViewType(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateMembers(newData: List<Member>) {
        members.clear()
        members.addAll(newData)
        notifyDataSetChanged()
    }

    inner class MemberViewHolder(val binding: ItemGroupUserBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ActionViewHolder(val binding: ItemGroupUserEditBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MemberViewHolder) {
            val binding = holder.binding
            // The listener captures both item and the position given to this bind, and those are
            // the values onClickItem receives.
            members?.get(position)?.let { item ->
                binding.itemTitle.text = item.nickName
                CoilImageLoader.loadRounded(
                    binding.itemIv, item.avatar, DimenUtils.dpToPx(3f)
                )
                binding.root.setOnClickListener {
                    binding.root.isClickable = false
                    onClickItem.invoke(item, position)
                    it.postDelayed(
                        { binding.root.isClickable = true },
                        500
                    )
                }
            }
        } else if (holder is ActionViewHolder) {
            val binding = holder.binding
            members?.get(position)?.let { item ->
                if (item.type == 1) {
                    binding.itemTitle.text = "邀请"
                    binding.itemIv.setImageResource(R.mipmap.ic_add_user)
                } else if (item.type == 2) {
                    binding.itemTitle.text = "移除"
                    binding.itemIv.setImageResource(R.mipmap.ic_remove_user)
                }

                // While isClickable is false, extra taps within 500 ms are ignored. The posted
                // runnable turns clicking back on.
                binding.root.setOnClickListener {
                    binding.root.isClickable = false
                    onClickItem.invoke(item, position)
                    it.postDelayed(
                        { binding.root.isClickable = true },
                        500
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only viewType 0 gets the member layout. Every other value, including 1 and 2, inflates
        // the action layout.
        if (viewType == 0) {
            val binding = ItemGroupUserBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return MemberViewHolder(binding)
        } else {
            val binding = ItemGroupUserEditBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ActionViewHolder(binding)
        }
    }
}

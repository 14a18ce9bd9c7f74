/*
 * Shows group members in a RecyclerView, each row with an avatar, a main name, an optional
 * nickname line and an optional coloured tag. The tag text and colour come from the constructor,
 * so every row gets the same tag. setItems replaces the whole list and redraws all rows. Each bind
 * attaches a listener that passes the member and its bound position to the callback, then ignores
 * clicks on that row for 500 ms.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemGroupUserSearchBinding
import com.basic.dimoclub.model.MemberDto
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.DimenUtils

class GroupUserListAdapter(
    val tagText: String? = null,
    val tagColor: String? = null,
    private val onClickItem: (MemberDto, Int) -> Unit
) : RecyclerView.Adapter<GroupUserListAdapter.GroupUserViewHolder>() {

    private var items: List<MemberDto>? = null

    override fun getItemCount(): Int = items?.size ?: 0

    inner class GroupUserViewHolder(val binding: ItemGroupUserSearchBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: GroupUserViewHolder, position: Int) {
        val binding = holder.binding
        items?.get(position)?.let { item ->

            CoilImageLoader.loadRounded(binding.itemIv, item.avatar, DimenUtils.dpToPx(3f))

            // 如果 remarkName 为空或空字符串，则隐藏 nickNameTv 并将昵称设置为完整显示
            if (item.remarkName.isNullOrEmpty()) {
                binding.nickNameTv.visibility = View.GONE
                binding.nameTv.text = item.nickName
            } else {
                // With a remark, the remark becomes the main name and the nickname moves to the
                // second line behind a fixed label; remark "A" with nickname "B" shows "A" above a
                // line ending in "B".
                binding.nickNameTv.visibility = View.VISIBLE
                binding.nickNameTv.text = "昵称: ${item.nickName}"
                binding.nameTv.text = item.remarkName
            }

            // The tag shows only when both constructor values are non-empty; if either is null or
            // empty it is hidden on every row.
            if (tagColor.isNullOrEmpty() || tagText.isNullOrEmpty()) {
                binding.tagTv.visibility = View.GONE
            } else {
                binding.tagTv.visibility = View.VISIBLE
                binding.tagTv.text = tagText
                // A new rounded rectangle is built on each bind; Color.parseColor throws
                // IllegalArgumentException when tagColor is not a form it accepts, such as
                // "#RRGGBB".
                val shape = GradientDrawable().apply {
                    setShape(GradientDrawable.RECTANGLE)
                    setColor(Color.parseColor(tagColor))
                    cornerRadius = DimenUtils.dpToPx(3f).toFloat()
                }
                // Padding of 2 dp left and right and 1 dp top and bottom, in pixels, keeps the
                // text off the background's edges.
                binding.tagTv.setPadding(
                    DimenUtils.dpToPx(2f),
                    DimenUtils.dpToPx(1f),
                    DimenUtils.dpToPx(2f),
                    DimenUtils.dpToPx(1f)
                )
                binding.tagTv.background = shape
            }

            // The position is fixed at bind time, so the callback gets that index even if the list
            // changes before the tap.
            binding.root.setOnClickListener(
                MemberClickListener(
                    binding.root,
                    500,
                    this@GroupUserListAdapter,
                    item,
                    position
                )
            )
        }
    }

    private class MemberClickListener(
        private val view: View, private val delay: Long, private val adapter: GroupUserListAdapter,
        val item: MemberDto, private val position: Int
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The row stops accepting clicks until ClickableReset runs after delay milliseconds,
            // so a quick double tap reaches the callback once.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupUserViewHolder {
        val binding = ItemGroupUserSearchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GroupUserViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newData: List<MemberDto>) {
        items = newData
        notifyDataSetChanged()
    }
}

/**
 * File-private aliases map the names used in onBindViewHolder onto the generated binding fields.
 */
private val ItemGroupUserSearchBinding.itemIv get() = itemImage
private val ItemGroupUserSearchBinding.nameTv get() = titleText
private val ItemGroupUserSearchBinding.nickNameTv get() = descText
private val ItemGroupUserSearchBinding.tagTv get() = tagText

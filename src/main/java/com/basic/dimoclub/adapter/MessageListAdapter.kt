/*
 * Shows message records in a RecyclerView and picks one of three row layouts for each record from
 * its sendType: 1 gives the review row, 2 the reply row, and 3 or any other value the praise row.
 * Callers fill the list with appendItems or replaceItems. onBindViewHolder then fills each row
 * from its RecordItem and sends taps to the four constructor callbacks. Like buttons on review and
 * reply rows pass a result callback to onPriseItem, and they flip the shown state and
 * item.hasPrise only when that callback reports true. Each tap handler makes its view unclickable
 * and restores it 500 ms later.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemMessageRecoverBinding
import app.binding.ItemMessageReviewBinding
import app.binding.MessagePriseBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.model.RecordItem
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.DimenUtils
import com.basic.dimoclub.utils.formatTimestamp

/**
 * Taps leave the adapter through these four lambdas. onPriseUserClick gets the tapped user's id as
 * a string, and the others get the RecordItem and its bind-time position.
 */
class MessageListAdapter(
    private val onClickItem: (RecordItem, Int) -> Unit,
    private val onPriseItem: (RecordItem, Int, (Boolean) -> Unit) -> Unit,
    private val onReviewItem: (RecordItem, Int) -> Unit,
    private val onPriseUserClick: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter owns this backing list, and only appendItems and replaceItems change its
     * contents. The like handlers change hasPrise on the stored items in place.
     */
    private var items: ArrayList<RecordItem> = ArrayList()

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * The record's own sendType is the view type, so onCreateViewHolder's when must handle every
     * sendType the data can carry. Unknown values fall through to the praise layout there.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items?.get(position)
        if (item == null) {
            return super.getItemViewType(position)
        }

        return item.sendType
    }

    /**
     * New items go on the end, so rows already shown keep their positions. For example, 10 items
     * plus 5 new ones notifies an insert of 5 starting at position 10.
     */
    fun appendItems(newData: List<RecordItem>) {
        val currentSize = items.size
        items.addAll(newData)
        notifyItemRangeInserted(currentSize, newData.size)

    }

    /**
     * Clears and refills the list, then asks for a full rebind, since old and new contents are not
     * compared.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(newData: List<RecordItem>) {
        items.clear()
        items.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Adds the spacing decoration only when the RecyclerView has no decoration at all. This keeps
     * a re-attach from stacking a second copy.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (recyclerView.itemDecorationCount == 0) {
            // Both pixel values are computed once per attach, not per row.
            val itemSpacing = DimenUtils.dpToPx(0.5f)
            val topPadding = DimenUtils.dpToPx(12f)
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Rows that are being removed or are not yet bound report NO_POSITION, and
                    // they get no offset.
                    val position = parent.getChildAdapterPosition(view)
                    if (position == RecyclerView.NO_POSITION) return

                    // 第一条加较大的顶部间距，其他只加分隔间距
                    if (position == 0) {
                        outRect.top = topPadding
                    } else {
                        outRect.top = itemSpacing
                    }
                }
            })
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The holder type decides which binding fields get filled, and onCreateViewHolder fixed
        // that type from sendType.
        if (holder is PraiseHolder) {
            val binding = holder.binding
            val item =
                items?.get(position) ?: return

            CoilImageLoader.loadRounded(
                binding.ivUser,
                item.avatar,
                DimenUtils.dpToPx(3f)
            )
            binding.tvUsername.text = item.nickName
            // Avatar and name both open the user by id. Each view blocks repeat taps for 500 ms on
            // its own.
            binding.ivUser.setOnClickListener {
                binding.ivUser.isClickable = false
                onPriseUserClick.invoke(item.userId.toString())
                binding.ivUser.postDelayed({ binding.ivUser.isClickable = true }, 500)
            }
            binding.tvUsername.setOnClickListener {
                binding.tvUsername.isClickable = false
                onPriseUserClick.invoke(item.userId.toString())
                binding.tvUsername.postDelayed({ binding.tvUsername.isClickable = true }, 500)
            }
            // receiveType picks what was liked: 1 a post, 2 a comment, 3 a reply. Any other value
            // falls back to the post label without the trailing colon.
            binding.review.text = "赞了你的${when (item.receiveType) {
                1 -> "帖子: "
                2 -> "评论: "
                3 -> "回复: "
                else -> "帖子"
            }}"
            // The group tag shows only when a color is set. The string must be one
            // Color.parseColor accepts, such as "#FF8800", or that call throws. A new rounded
            // background with 3 dp corners is built on every bind.
            if (!item.iconColor.isNullOrEmpty()) {
                binding.tag.visibility = View.VISIBLE
                binding.tag.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(Color.parseColor(item.iconColor))
                    cornerRadius = DimenUtils.dpToPx(3f).toFloat()
                }
                binding.tag.text = item.groupName
            } else {
                binding.tag.visibility = View.GONE
            }
            binding.time.text = formatTimestamp(item.createTime)
            // A non-empty sourceContent gets the "我:" prefix, so "abc" shows "我:abc". An empty one
            // leaves the text empty.
            binding.reviewMy.text = buildString {
                if (item.sourceContent.isNotEmpty()) {
                    append("我:")
                    append(item.sourceContent)
                } else {
                    append(item.sourceContent)
                }
            }
            // The position passed is the one captured when this row was bound.
            binding.root.setOnClickListener {
                binding.root.isClickable = false
                onClickItem.invoke(item, position)
                binding.root.postDelayed({ binding.root.isClickable = true }, 500)
            }
        } else if (holder is ReplyHolder) {
            val binding = holder.binding
            val item =
                items?.get(position) ?: return

            CoilImageLoader.loadRounded(
                binding.ivUser,
                item.avatar,
                DimenUtils.dpToPx(3f)
            )
            binding.username.text = item.nickName
            if (!item.iconColor.isNullOrEmpty()) {
                binding.tag.visibility = View.VISIBLE
                binding.tag.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(Color.parseColor(item.iconColor))
                    cornerRadius = DimenUtils.dpToPx(3f).toFloat()
                }
                binding.tag.text = item.groupName
            } else {
                binding.tag.visibility = View.GONE
            }
            binding.time.text = formatTimestamp(item.createTime)
            binding.reviewMy.text = buildString {
                if (item.sourceContent.isNotEmpty()) {
                    append("我:")
                    append(item.sourceContent)
                } else {
                    append(item.sourceContent)
                }
            }
            // Reply rows put the other user's reply text, msgContent, after a fixed label.
            binding.review.text = "回复了我的评论: ${item.msgContent}"
            val likeBtn = binding.tvLikeBtn1
            // The starting button state comes from item.hasPrise: true shows "取消" with ic_prise,
            // false shows "点赞" with ic_unprise. Rows are recycled, so both branches set both the
            // text and the icon.
            if (item.hasPrise) {
                likeBtn.text = "取消"
                likeBtn.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(likeBtn.context, R.mipmap.ic_prise), null, null, null
                )
            } else {
                likeBtn.text = "点赞"
                likeBtn.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(likeBtn.context, R.mipmap.ic_unprise), null, null, null
                )
            }
            likeBtn.setOnClickListener {
                likeBtn.isClickable = false
                // The caller reports the outcome through this callback. On true, the button
                // switches to the opposite of the current hasPrise before the flag flips. For
                // example, with hasPrise false the button becomes "取消" with ic_prise and hasPrise
                // becomes true. On false, nothing changes.
                onPriseItem.invoke(item, position) {
                    // 点赞状态切换
                    if (it) {
                        if (!item.hasPrise) {
                            likeBtn.text = "取消"
                            likeBtn.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    likeBtn.context,
                                    R.mipmap.ic_prise
                                ), null, null, null
                            )
                        } else {
                            likeBtn.text = "点赞"
                            likeBtn.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    likeBtn.context,
                                    R.mipmap.ic_unprise
                                ), null, null, null
                            )
                        }
                        item.hasPrise = !item.hasPrise  // 切换状态
                    }
                }
                // The re-enable is scheduled as soon as onPriseItem returns, not when the result
                // callback runs. So the button becomes tappable 500 ms after the tap whatever the
                // outcome.
                likeBtn.postDelayed({ likeBtn.isClickable = true }, 500)
            }

            // 评论按钮
            binding.tvReviewBtn1.setOnClickListener {
                // Sends this item and its position to onReviewItem, with the same 500 ms tap
                // block.
                it.isClickable = false
                onReviewItem.invoke(item, position)
                it.postDelayed({ it.isClickable = true }, 500)
            }

            // A tap anywhere else on the row goes to onClickItem with this item and its bind-time
            // position.
            binding.root.setOnClickListener {
                it.isClickable = false
                onClickItem.invoke(item, position)
                it.postDelayed({ it.isClickable = true }, 500)
            }
            binding.root.setOnClickListener {
                it.isClickable = false
                onClickItem.invoke(item, position)
                it.postDelayed({ it.isClickable = true }, 500)
            }
        } else if (holder is ReviewHolder) {
            // Review rows fill the same fields as reply rows, but through the tv-prefixed views of
            // ItemMessageReviewBinding.
            val binding = holder.binding
            val item =
                items?.get(position) ?: return

            CoilImageLoader.loadRounded(
                binding.ivUser,
                item.avatar,
                DimenUtils.dpToPx(3f)
            )
            binding.tvUsername.text = item.nickName
            if (!item.iconColor.isNullOrEmpty()) {
                binding.tvTag.visibility = View.VISIBLE
                binding.tvTag.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(Color.parseColor(item.iconColor))
                    cornerRadius = DimenUtils.dpToPx(3f).toFloat()
                }
                binding.tvTag.text = item.groupName
            } else {
                binding.tvTag.visibility = View.GONE
            }
            binding.tvTime.text = formatTimestamp(item.createTime)
            binding.tvReviewMy.text = buildString {
                if (item.sourceContent.isNotEmpty()) {
                    append("我:")
                    append(item.sourceContent)
                } else {
                    append(item.sourceContent)
                }
            }
            // Review rows put the comment text, msgContent, after a label meaning a comment on my
            // post.
            binding.tvReview.text = "评论了我的帖子: ${item.msgContent}"
            // The like flow matches the reply row's: the state comes from hasPrise, and it flips
            // only when onPriseItem's callback reports true.
            val likeBtn = binding.tvLikeBtn
            if (item.hasPrise) {
                likeBtn.text = "取消"
                likeBtn.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(likeBtn.context, R.mipmap.ic_prise), null, null, null
                )
            } else {
                likeBtn.text = "点赞"
                likeBtn.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(likeBtn.context, R.mipmap.ic_unprise), null, null, null
                )
            }
            // For example, with hasPrise true and a true result, the button returns to "点赞" with
            // ic_unprise and hasPrise becomes false.
            likeBtn.setOnClickListener {
                likeBtn.isClickable = false
                onPriseItem.invoke(item, position) {
                    // 点赞状态切换
                    if (it) {
                        if (!item.hasPrise) {
                            likeBtn.text = "取消"
                            likeBtn.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    likeBtn.context,
                                    R.mipmap.ic_prise
                                ), null, null, null
                            )
                        } else {
                            likeBtn.text = "点赞"
                            likeBtn.setCompoundDrawablesWithIntrinsicBounds(
                                ContextCompat.getDrawable(
                                    likeBtn.context,
                                    R.mipmap.ic_unprise
                                ), null, null, null
                            )
                        }
                        item.hasPrise = !item.hasPrise  // 切换状态
                    }
                }
                likeBtn.postDelayed({ likeBtn.isClickable = true }, 500)
            }

            // 评论按钮
            binding.tvReviewBtn.setOnClickListener {
                it.isClickable = false
                onReviewItem.invoke(item, position)
                it.postDelayed({ it.isClickable = true }, 500)
            }

            // Opens the item through onClickItem when the row body is tapped.
            binding.root.setOnClickListener {
                it.isClickable = false
                onClickItem.invoke(item, position)
                it.postDelayed({ it.isClickable = true }, 500)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Maps the view type to a layout: 1 uses ItemMessageReviewBinding, 2 uses
        // ItemMessageRecoverBinding, and 3 uses MessagePriseBinding. Inflating with attachToRoot
        // false leaves it to the RecyclerView to add the row.
        return when (viewType) {
            1 -> {
                // 评论帖子
                val binding = ItemMessageReviewBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ReviewHolder(binding)
            }

            2 -> {
                // 回复评论
                val binding = ItemMessageRecoverBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ReplyHolder(binding)
            }

            3 -> {
                // 点赞消息
                val binding = MessagePriseBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PraiseHolder(binding)
            }

            else -> {
                // Unknown types reuse the praise layout so every item still gets a row.
                // onBindViewHolder then fills it as a praise message, including the fallback post
                // label.
                val binding = MessagePriseBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PraiseHolder(binding)
            }
        }
    }

    /**
     * Each holder only keeps its binding so onBindViewHolder can reach the views. Being inner, it
     * also holds a reference to the adapter.
     */
    inner class ReviewHolder(val binding: ItemMessageReviewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The holder for sendType 2. Its like and review buttons are tvLikeBtn1 and tvReviewBtn1.
     */
    inner class ReplyHolder(val binding: ItemMessageRecoverBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The holder for sendType 3 and for any type onCreateViewHolder does not recognise.
     */
    inner class PraiseHolder(val binding: MessagePriseBinding) :
        RecyclerView.ViewHolder(binding.root)
}

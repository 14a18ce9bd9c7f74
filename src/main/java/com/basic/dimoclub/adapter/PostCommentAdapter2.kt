package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import app.binding.PostCommentItemBinding
import com.basic.dimoclub.model.Comment
import com.basic.dimoclub.utils.DimenUtils
import com.basic.dimoclub.widget.ClickableMovementMethod

class PostCommentAdapter2(
    private val onClickItem: (comment: Comment, position: Int) -> Unit,
    private val onPriseUserClick: (String) -> Unit

) : RecyclerView.Adapter<PostCommentAdapter2.CommentViewHolder>() {

    private var comments: ArrayList<Comment> = arrayListOf()

    inner class CommentViewHolder(val binding: PostCommentItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return comments.size
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val binding = holder.binding
        val currentComment = comments[position]
        val tv = binding.itemTv
        // The ClickableSpans below need a movement method to receive taps. The transparent
        // highlight stops the tapped span from being tinted.
        tv.movementMethod = ClickableMovementMethod.getInstance()
        tv.highlightColor = Color.TRANSPARENT
        val ssb = SpannableStringBuilder()
        val nickNameStr = currentComment.nickName ?: ""
        // Every span range is taken from ssb.length just before and after its append, so the
        // offsets stay right whatever came earlier.
        val nickNameStart = ssb.length
        ssb.append(nickNameStr)
        val nickNameEnd = ssb.length
        ssb.setSpan(
            ForegroundColorSpan("#204A8A".toColorInt()),
            nickNameStart,
            nickNameEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // With dip = true the size is 13dp, not 13px.
        ssb.setSpan(
            AbsoluteSizeSpan(13, true),
            nickNameStart,
            nickNameEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onPriseUserClick.invoke(currentComment.userId.toString())
                }

                // Without this override ClickableSpan draws an underline and the link colour,
                // which would replace the nickname colour.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = "#204A8A".toColorInt()
                }
            },
            nickNameStart,
            nickNameEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append(" ")
        val groupName = currentComment.groupName
        // The group tag is added only when both the name and the colour are non-empty. iconColor
        // must parse as a colour string, or toColorInt throws.
        if (!groupName.isNullOrEmpty()) {
            val iconColorStr = currentComment.iconColor
            if (!iconColorStr.isNullOrEmpty()) {
                val groupNameStart = ssb.length
                ssb.append(groupName)
                val groupNameEnd = ssb.length
                ssb.setSpan(
                    ForegroundColorSpan("#FFFFFF".toColorInt()),
                    groupNameStart,
                    groupNameEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ssb.setSpan(
                    AbsoluteSizeSpan(10, true),
                    groupNameStart,
                    groupNameEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The rounded background is drawn from iconColor behind the white 10dp text.
                // Radius and padding are converted from dp to px.
                ssb.setSpan(
                    RoundedTagSpan(
                        iconColorStr.toColorInt(),
                        radius = DimenUtils.dpToPx(3f),
                        paddingHorizontal = DimenUtils.dpToPx(2f),
                        paddingVertical = DimenUtils.dpToPx(1f)
                    ),
                    groupNameStart,
                    groupNameEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ssb.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onClickItem.invoke(currentComment, position)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                            ds.color = "#FFFFFF".toColorInt()
                        }
                    },
                    groupNameStart,
                    groupNameEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ssb.append(" ")
            }
        }
        var contentStr = currentComment.content
        if (!contentStr.isNullOrEmpty()) {
            // Content with more than two lines keeps the first two plus "...": "a\nb\nc" becomes
            // "a\nb...". One or two lines stay as they are.
            if (contentStr.contains("\n")) {
                val lines = contentStr.split("\n")
                contentStr = if (lines.size > 2) {
                    lines.take(2).joinToString("\n") + "..."
                } else {
                    lines.joinToString("\n")
                }
            }

            val contentStart = ssb.length
            ssb.append(contentStr)
            val contentEnd = ssb.length
            ssb.setSpan(
                ForegroundColorSpan("#555555".toColorInt()),
                contentStart,
                contentEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                AbsoluteSizeSpan(13, true),
                contentStart,
                contentEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onClickItem.invoke(currentComment, position)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                        ds.color = "#555555".toColorInt()
                    }
                },
                contentStart,
                contentEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // SPANNABLE keeps the text's spans attached so the clicks and colours work.
        binding.itemTv.setText(ssb, TextView.BufferType.SPANNABLE)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        return CommentViewHolder(
            PostCommentItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Replaces the whole list and redraws every row, with no per-item diff.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setComments(newData: List<Comment>) {
        this.comments.clear()
        this.comments.addAll(newData)
        notifyDataSetChanged()
    }
}

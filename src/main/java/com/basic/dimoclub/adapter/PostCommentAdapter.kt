/*
 * Shows top-level comments in a RecyclerView. Each row has the author, text that can expand and
 * collapse, a timestamp, a like count, a horizontal image strip and a nested list of replies. The
 * adapter owns the comment list, and each mutator pairs its list change with the matching
 * RecyclerView notification. Each view holder creates its image and reply adapters once and
 * rebinds all listeners on every bind. User actions go out through the constructor callbacks, and
 * results come back through the continuation lambdas passed with them, which update the row in
 * place. Reply paging state lives in each holder and is reset on every bind.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPostDescCommentBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.model.CommentRecord
import com.basic.dimoclub.model.PostCommentList
import com.basic.dimoclub.model.PostImageData
import com.basic.dimoclub.model.PubCommentData
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.CommentRecordCreator
import com.basic.dimoclub.utils.DimenUtils
import com.basic.dimoclub.utils.MediaSaveHelper
import com.basic.dimoclub.utils.RecyclerViewScrollUtils
import com.basic.dimoclub.utils.observeEllipsis as addEllipsisObserver
import com.basic.dimoclub.utils.formatTimestamp
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Each callback that takes a trailing lambda expects the host to call it back with the result.
 * onClick's continuation gets an index, the reply text, the reply target and the server response.
 * onPrise and both long-click callbacks report success as a Boolean. onUnfold returns a reply page
 * or null.
 */
class PostCommentAdapter(
    private val activity: FragmentActivity?,
    private val onImageClick: (PostImageData, Int) -> Unit,
    private val onClick: (CommentRecord, String?, Int, (Int, String, CommentRecord?, PubCommentData) -> Unit) -> Unit,
    private val onPrise: (String, (Boolean) -> Unit) -> Unit,
    private val onUnfold: (String, Int, Int, (PostCommentList?) -> Unit) -> Unit,
    private val onPriseUserClick: (String) -> Unit,
    private val onLongClickPost: (String, Boolean, (Boolean) -> Unit) -> Unit,
    private val onLongClickSubComment: (String, Boolean, (Boolean) -> Unit) -> Unit,
) : RecyclerView.Adapter<PostCommentAdapter.PostCommentViewHolder>() {
    /**
     * Adapter positions index this list directly, so every change goes through the methods below,
     * and each one issues the matching notify call.
     */
    private val comments = mutableListOf<CommentRecord>()
    override fun getItemCount() = comments.size
    /**
     * index must be in 0..size, or MutableList.add throws IndexOutOfBoundsException.
     */
    fun addComment(index: Int, comment: CommentRecord) {
        comments.add(index, comment)
        notifyItemInserted(index)
    }

    /**
     * The size is captured before clearing, because afterwards it is 0. For an empty list the
     * range removed is 0 items.
     */
    fun clear() {
        val count = comments.size
        comments.clear()
        notifyItemRangeRemoved(0, count)
    }

    /**
     * New rows start at the old size. For example, 3 existing rows plus 5 new ones notify an
     * insertion of 5 at position 3.
     */
    fun addComments(newData: List<CommentRecord>) {
        val oldSize = comments.size
        comments.addAll(newData)
        notifyItemRangeInserted(oldSize, newData.size)
    }

    /**
     * Setting checked makes bind paint the row's background grey. An index at or past the list
     * size is ignored.
     */
    fun markChecked(index: Int) {
        if (comments.size > index) {
            comments[index].checked = true
            notifyItemChanged(index)
        }
    }


    override fun onBindViewHolder(holder: PostCommentViewHolder, position: Int) {
        holder.bind(comments[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostCommentViewHolder {
        val binding = ItemPostDescCommentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PostCommentViewHolder(binding)
    }

    /**
     * -1 is RecyclerView.NO_POSITION, which bindingAdapterPosition returns for a holder no longer
     * bound. The range change rebinds the rows after the removed one. For example, removing
     * position 2 of 6 leaves 5 rows and refreshes positions 2 to 4.
     */
    fun removeComment(position: Int) {
        if (position != -1) {
            comments.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(
                position,
                itemCount - position
            )
        }
    }

    /**
     * Swaps the whole list and redraws every row, with no item animations.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceComments(newData: List<CommentRecord>) {
        comments.clear()
        comments.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Inner, so its listeners can call removeComment and the outer adapter's notifyItemChanged.
     */
    inner class PostCommentViewHolder(
        val binding: ItemPostDescCommentBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Toggled only by toggleExpand. It belongs to the holder, not to a comment.
         */
        private var expanded = false // 记录状态
        /**
         * Set on each bind. The reply click lambda reads it, so a reply is posted under the
         * comment currently bound to this holder.
         */
        var commentId: String? = null
        /**
         * A long press saves the media: videos through a dialog, images directly. A tap forwards
         * the item and its index to onImageClick.
         */
        private val imageAdapter =
            ImagePreviewAdapter(
                onLongClickItem = { item ->
                    if (item.isVideo) {
                        MediaSaveHelper.showSaveVideoDialog(activity, item.imageUrl)
                    } else {
                        MediaSaveHelper.saveImageFromUrl(activity, item.imageUrl)
                    }
                },
                onClickItem = { view, item, pos, list, screenPos ->
                    onImageClick.invoke(item, pos)
                })
        /**
         * Forwards reply actions to the outer callbacks. A reply click passes commentId as the
         * parent id, and its result is routed back with the reply's own pos, ignoring the first
         * value the host returns.
         */
        private val replyAdapter =
            PostDescSubCommentAdapter(
                onImageClick = { item, pos ->
                    onImageClick.invoke(item, pos)
                },
                onPrise = { replyItemId, consumer ->
                    onPrise.invoke(replyItemId, consumer)
                },
                onSubCommentClick = { replyItemData, pos, consumer ->
                    onClick.invoke(replyItemData, commentId, pos) { postEntityId, content, replyItem, respData ->
                        consumer(pos, content, replyItem, respData)
                    }
                },
                onPriseUserClick = { userId ->
                    onPriseUserClick.invoke(userId)
                },
                onLongClickSubComment = { commentId, isMine, callback ->
                    onLongClickSubComment.invoke(commentId, isMine, callback)
                },
                onRefresh = { _ ->
                }
            )
        /**
         * This is the next reply page to request. bind shows the comment's first replies again,
         * so it starts over at 1 there.
         */
        private var page = 1
        /**
         * Sent with every unfold request as the number of replies per page.
         */
        private var pageSize = 10

        /**
         * Layout managers and adapters are attached once per holder. bind only replaces their
         * data.
         */
        init {
            binding.itemImgRv.layoutManager = LinearLayoutManager(
                binding.itemImgRv.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.itemImgRv.adapter = imageAdapter

            binding.rvSubComment.layoutManager =
                LinearLayoutManager(binding.rvSubComment.context, LinearLayoutManager.VERTICAL, false)
            binding.rvSubComment.adapter = replyAdapter
        }

        fun bind(item: CommentRecord, position: Int) {
            // The image adapter is told which comment row it belongs to, as that row's adapter
            // position.
            imageAdapter.selectedIndex = bindingAdapterPosition
            commentId = item.id
            page = 1
            if (item.checked) {
                binding.bg.setBackgroundColor(Color.parseColor("#F7F7F7"))
            } else {
                binding.bg.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
            CoilImageLoader.loadRounded(
                binding.ivUser,
                item.avatar,
                DimenUtils.dpToPx(3f)
            )
            binding.tvUsername.text = item.nickName
            // Clicks are ignored for 500 ms after a tap to drop repeats. The other listeners use
            // the same pattern.
            binding.ivUser.setOnClickListener {
                it.isClickable = false
                onPriseUserClick.invoke(item.userId.toString())
                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }
            // Returns true to consume the long press. When the host reports true, the row is
            // removed at the bindingAdapterPosition read at callback time, so earlier removals
            // don't shift the target.
            binding.root.setOnLongClickListener {
                onLongClickPost.invoke(item.id, item.isMine) { result ->
                    if (result) {
                        removeComment(bindingAdapterPosition)
                    }
                }
                true
            }


            binding.tvUsername.setOnClickListener {
                it.isClickable = false
                onPriseUserClick.invoke(item.userId.toString())
                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }
            binding.tvContent.text = item.comment
            // The expand/collapse toggle shows only when the observer reports visibleEndIndex
            // above 0. Tapping it flips between full and five-line text.
            binding.tvContent.addEllipsisObserver { isEllipsized, visibleEndIndex ->
                if (visibleEndIndex > 0) {
                    binding.fillTv.visibility = View.VISIBLE
                } else {
                    binding.fillTv.visibility = View.GONE
                }
                binding.fillTv.setOnClickListener {
                    toggleExpand()
                }
            }
            // The timestamp tag is shown only when the comment text is non-empty.
            if (item.comment.isNotEmpty()) {
                binding.tagTv.visibility = View.VISIBLE
                binding.tagTv.text = item.createTime.formatTimestamp() + " · "
            } else {
                binding.tagTv.visibility = View.GONE
            }

            // A negative like count hides the number. Zero is still shown.
            if (item.priseNum >= 0) {
                binding.priseNumber.visibility = View.VISIBLE
                binding.priseNumber.text = item.priseNum.toString()
            } else {
                binding.priseNumber.visibility = View.GONE
            }

            binding.ivLike.setImageResource(
                if (item.hasPrise == 0) {
                    R.mipmap.ic_unprise
                } else {
                    R.mipmap.ic_prise
                }
            )
            val imagesUrl = item.imagesUrl
            // The URLs are a comma-separated string, and every entry is shown as an image, never
            // as a video. A null or blank value clears imageAdapter.
            if (!imagesUrl.isNullOrBlank()) {
                val imageUrls = imagesUrl.split(",").map { url ->
                    PostImageData(url, isVideo = false)
                }
                imageAdapter.setItems(imageUrls)
            } else {
                imageAdapter.setItems(emptyList())
            }
            if (item.replyList.isNotEmpty()) {
                binding.clSubReview.visibility = View.VISIBLE
            } else {
                binding.clSubReview.visibility = View.GONE
            }
            // One reply is already shown inline, so the label counts the rest. For example,
            // replyNum 4 gives a label of 3 replies.
            if (item.replyNum > 1) {
                binding.clUnfold.visibility = View.VISIBLE
                binding.tvUnfold.text = "展开" + (item.replyNum - 1) + "条回复"
            } else {
                binding.clUnfold.visibility = View.GONE
            }
            replyAdapter.replaceData(item.replyList)
            binding.clUnfold.setOnClickListener { it ->
                it.isClickable = false
                // Disabled until the onUnfold callback returns, so two page requests can't
                // overlap. Clickability is restored separately after 500 ms.
                binding.clUnfold.isEnabled = false
                onUnfold.invoke(item.id, page, pageSize) {
                    it?.let { postCommentList ->
                        if (postCommentList.current == 1L) {
                            replyAdapter.clearData()
                            if (postCommentList.total > postCommentList.records.size) {
                                binding.clUnfold.visibility = View.VISIBLE
                                binding.tvUnfold.text =
                                    "展开" + (postCommentList.total - postCommentList.records.size) + "条回复"
                            } else {
                                binding.clUnfold.visibility = View.GONE
                            }
                            replyAdapter.appendData(postCommentList.records)
                        } else {
                            // Replies already loaded = size*(current-1)+records.size. With size
                            // 10, current 2, 3 records and total 13, that is 13, so the control
                            // hides.
                            if (postCommentList.total > (postCommentList.size * (postCommentList.current - 1)) + postCommentList.records.size) {
                                binding.clUnfold.visibility = View.VISIBLE
                                binding.tvUnfold.text =
                                    "展开" + (postCommentList.total - (postCommentList.size * (postCommentList.current - 1)) - postCommentList.records.size) + "条回复"
                            } else {
                                binding.clUnfold.visibility = View.GONE
                            }
                            replyAdapter.appendData(postCommentList.records)
                        }
                        // page advances only on a non-null response, so after a null the next tap
                        // requests the same page again.
                        page++
                    }

                    // Re-enabled whether or not a page arrived.
                    binding.clUnfold.isEnabled = true
                }
                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }
            binding.root.setOnClickListener {
                it.isClickable = false
                // layoutPosition identifies the row. The continuation builds a reply record on the
                // main thread, inserts it at the top of the reply list and scrolls to it, showing
                // the reply area if it was hidden.
                onClick.invoke(item, item.id, layoutPosition) { index, content, replyItem, respData ->
                    MainScope().launch {
                        CommentRecordCreator.createCommentRecord(
                            content,
                            respData.id,
                            respData.commentTime,
                            replyItem?.nickName
                        ) { data ->
                            binding.clSubReview.visibility = View.VISIBLE
                            replyAdapter.insertComment(0, data)
                            RecyclerViewScrollUtils.scrollToPositionWhenVisible(
                                binding.rvSubComment,
                                0
                            )
                        }
                    }

                }
                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }
            binding.clLike.setOnClickListener {
                it.isClickable = false
                // On success, the icon and count are derived from the old hasPrise before it is
                // flipped. For example, hasPrise 0 with priseNum 4 becomes the liked icon, 5 and
                // hasPrise 1. The row is then rebound from the updated item.
                onPrise.invoke(item.id) { isPrise ->
                    if (isPrise) {
                        binding.ivLike.setImageResource(
                            if (item.hasPrise == 0) {
                                R.mipmap.ic_prise
                            } else {
                                R.mipmap.ic_unprise
                            }
                        )
                        item.priseNum = if (item.hasPrise == 0) {
                            item.priseNum + 1
                        } else {
                            item.priseNum - 1
                        }
                        if (item.priseNum >= 0) {
                            binding.priseNumber.visibility = View.VISIBLE
                            binding.priseNumber.text = item.priseNum.toString()
                        } else {
                            binding.priseNumber.visibility = View.GONE
                        }
                        item.hasPrise = if (item.hasPrise == 0) {
                            1
                        } else {
                            0
                        }
                        this@PostCommentAdapter.notifyItemChanged(adapterPosition)
                    }
                }
                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }
        }

        /**
         * Collapsed text is limited to 5 lines with an end ellipsis. Expanded text has no line
         * limit, and the toggle label switches to match.
         */
        fun toggleExpand() {
            expanded = !expanded
            if (expanded) {
                // 展开：不限制行数
                binding.tvContent.maxLines = Int.MAX_VALUE
                binding.tvContent.ellipsize = null
                binding.fillTv.text = "收起"
            } else {
                // 收起：恢复限制行数
                binding.tvContent.maxLines = 5
                binding.tvContent.ellipsize = TextUtils.TruncateAt.END
                binding.fillTv.text = "展开"
            }
        }
    }
}

/*
 * Shows the replies under a post as RecyclerView rows, each with avatar, name, reply target, text,
 * time, like count and a horizontal strip of images. Taps and long presses are passed to the
 * constructor callbacks. Several of those callbacks take a function that the host calls with the
 * result, and the row then applies it: it flips the like state, inserts a new reply or removes a
 * deleted row. The adapter owns the list in `data`. Each mutating method pairs its list change
 * with the matching notify call, so positions stay in step with the views.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPostDescSubCommentBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.model.CommentRecord
import com.basic.dimoclub.model.PostImageData
import com.basic.dimoclub.model.PubCommentData
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.CommentRecordCreator
import com.basic.dimoclub.utils.DimenUtils
import com.basic.dimoclub.utils.formatTimestamp
import com.basic.dimoclub.utils.observeEllipsis
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * onPrise gets the comment id and reports success. onSubCommentClick gets the record, its position
 * and a function to call once a reply is published. onLongClickSubComment gets the id and the
 * isMine flag and reports whether the comment was deleted.
 */
class PostDescSubCommentAdapter(
    private val onImageClick: (PostImageData, Int) -> Unit,
    private val onPrise: (String, (Boolean) -> Unit) -> Unit,
    private val onSubCommentClick: (CommentRecord, Int, (prePosition: Int, content: String, commentRecord: CommentRecord?, pubCommentData: PubCommentData) -> Unit) -> Unit,
    private val onPriseUserClick: (String) -> Unit,
    private val onLongClickSubComment: (String, Boolean, (Boolean) -> Unit) -> Unit,
    private val onRefresh: (isShowLoadingDialog: Boolean) -> Unit,
) : RecyclerView.Adapter<PostDescSubCommentAdapter.ViewHolder>() {

    /**
     * Public and mutable. Code that changes it directly, rather than through the methods below,
     * must notify the adapter itself.
     */
    var data: ArrayList<CommentRecord> = arrayListOf()

    inner class ViewHolder(val binding: ItemPostDescSubCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Whether tvContent is shown in full; only toggleExpand flips it.
        private var expanded = false
        private fun onImageItemClick(
            view: ImageView,
            data: PostImageData,
            position: Int,
            imageUrl: ArrayList<*>,
            currentPosition: Int,
        ) {
            onImageClick(data, position)
        }

        // Created once per holder and reused on every bind; setImages replaces its contents each
        // time.
        private val imageAdapter = PostImageAdapter { view, data, position, list, currentPosition ->
            onImageItemClick(view, data, position, list, currentPosition)
        }

        init {
            binding.itemImgRv.apply {
                layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = imageAdapter
            }
        }

        fun bind(data: CommentRecord, imagePosition: Int) {
            // Passes the row's position to the image adapter at bind time.
            val bindingAdapterPosition = bindingAdapterPosition
            imageAdapter.setPosition(bindingAdapterPosition)
            CoilImageLoader.loadRounded(binding.ivUser, data.avatar, DimenUtils.dpToPx(3f))
            binding.tvUsername.text = data.nickName
            // Setting isClickable to false for 500 ms drops repeated taps, so one burst of taps
            // makes only one onPriseUserClick call.
            binding.tvUsername.setOnClickListener {
                binding.tvUsername.isClickable = false
                onPriseUserClick(data.userId.toString())
                binding.tvUsername.postDelayed({
                    binding.tvUsername.isClickable = true
                }, 500)
            }
            binding.ivUser.setOnClickListener {
                binding.ivUser.isClickable = false
                onPriseUserClick(data.userId.toString())
                binding.ivUser.postDelayed({
                    binding.ivUser.isClickable = true
                }, 500)
            }
            binding.tvReplyUsername.setOnClickListener {
                binding.tvReplyUsername.isClickable = false
                binding.tvReplyUsername.postDelayed({
                    binding.tvReplyUsername.isClickable = true
                }, 500)
            }

            binding.tvReplyUsername.text = data.cureUserName
            binding.tvContent.text = data.comment

            // After layout, the expand button is shown or hidden according to the line count that
            // observeEllipsis reports.
            binding.tvContent.observeEllipsis { totalCount, trueLineCount ->
                binding.fillTv.toggleImageVisibility(totalCount, trueLineCount)
            }
            // The time tag appears only when there is comment text. A reply with only images hides
            // it.
            if (data.comment.length > 0) {
                binding.tagTv.visibility = View.VISIBLE
                binding.tagTv.text = data.createTime.formatTimestamp() + " · "
            } else {
                binding.tagTv.visibility = View.GONE
            }

            binding.priseNumber.text = "${data.priseNum}"
            // A hasPrise of 0 means not liked; any other value is drawn as liked.
            binding.ivLike.setImageResource(if (data.hasPrise == 0) R.mipmap.ic_unprise else R.mipmap.ic_prise)
            // imagesUrl is a comma-separated list, so "a,b" yields two images. A null or blank
            // value clears the images.
            if (!data.imagesUrl.isNullOrBlank()) {
                val imageList = data.imagesUrl!!.split(",").map { urlString ->
                    PostImageData(urlString)
                }
                imageAdapter.setImages(ArrayList(imageList))
            } else {
                imageAdapter.setImages(ArrayList())
            }
            binding.root.run {
                binding.root.setOnClickListener {
                    binding.root.isClickable = false
                    // Reads the holder's position at click time, not at bind time. When the host
                    // reports a published reply, a record is built from it and inserted right
                    // after prePosition.
                    onSubCommentClick(data, this@ViewHolder.bindingAdapterPosition) { prePosition, content, commentRecord, pubCommentData ->
                        MainScope().launch {
                            CommentRecordCreator.createCommentRecord(
                                content,
                                pubCommentData.id,
                                pubCommentData.commentTime,
                                commentRecord?.nickName
                            ) {
                                insertComment(prePosition, it)
                            }
                        }
                    }
                    binding.root.postDelayed({
                        binding.root.isClickable = true
                    }, 500)
                }
                // Returning true consumes the long press, so the row's plain click listener does
                // not fire as well.
                setOnLongClickListener { view ->
                    onLongClickSubComment(data.id, data.isMine) { isDelete ->
                        if (isDelete) {
                            // This removes the row at its current adapter position,
                            // then asks the host to refresh with a loading dialog.
                            removeItem(this@ViewHolder.bindingAdapterPosition)
                            onRefresh(true)
                        }
                    }
                    return@setOnLongClickListener true
                }
            }
            binding.clLike.setOnClickListener {
                binding.clLike.isClickable = false
                onPrise(data.id) { isSuccess ->
                    if (isSuccess) {
                        // Runs only after a successful toggle. Example: hasPrise 0 and priseNum 4
                        // become 5 with the liked icon and hasPrise 1; tapping again makes 4, the
                        // unliked icon and hasPrise 0.
                        val currentPriseNum = if (data.hasPrise == 0) {
                            data.priseNum += 1
                            binding.ivLike.setImageResource(R.mipmap.ic_prise)
                            1
                        } else {
                            data.priseNum -= 1
                            binding.ivLike.setImageResource(R.mipmap.ic_unprise)
                            0
                        }
                        binding.priseNumber.text = "${data.priseNum}"
                        data.hasPrise = currentPriseNum
                    }
                }
                // Clicks come back after 500 ms whether or not onPrise has answered.
                binding.clLike.postDelayed({
                    binding.clLike.isClickable = true
                }, 500)
            }
        }

        // The expand button shows only when trueLineCount is positive, and each call sets its
        // click listener again.
        private fun TextView.toggleImageVisibility(totalCount: Int, trueLineCount: Int) {
            if (trueLineCount > 0) {
                binding.fillTv.visibility = View.VISIBLE
            } else {
                binding.fillTv.visibility = View.GONE
            }
            binding.fillTv.setOnClickListener {
                toggleExpand()
            }

        }

        // Expanded shows every line with no ellipsis. Collapsed shows 5 lines and ends in an
        // ellipsis. The button label changes to match.
        private fun toggleExpand() {
            expanded = !expanded
            if (expanded) {
                binding.tvContent.maxLines = Int.MAX_VALUE
                binding.tvContent.ellipsize = null
                binding.fillTv.text = "收起"
            } else {
                binding.tvContent.maxLines = 5
                binding.tvContent.ellipsize = TextUtils.TruncateAt.END
                binding.fillTv.text = "展开"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPostDescSubCommentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The adapter position is passed as imagePosition. Delete and reply read the holder's
        // current position instead, as earlier inserts and removals shift the rows.
        holder.bind(data[position], position)
    }

    /**
     * NO_POSITION means the holder is not bound to a row, so nothing is removed. The range change
     * rebinds the rows that moved up. Example: removing index 2 from 5 rows leaves 4, so
     * notifyItemRangeChanged(2, 2).
     */
    fun removeItem(position: Int) {
        if (position != RecyclerView.NO_POSITION) {
            data.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, itemCount - position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceData(newData: List<CommentRecord>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Example: 3 rows plus 2 new ones gives notifyItemRangeInserted(3, 2).
     */
    fun appendData(newData: List<CommentRecord>) {
        val startPosition = data.size
        data.addAll(newData)
        notifyItemRangeInserted(startPosition, newData.size)
    }

    fun clearData() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * An empty list takes the comment at index 0. Otherwise it goes right after a valid position,
     * or at the end. Example: with 4 rows, position 1 inserts at 2, and position -1 or 7 inserts
     * at 4.
     */
    fun insertComment(position: Int, comment: CommentRecord) {
        if (data.isEmpty()) {
            data.add(0, comment)
            notifyItemInserted(0)
        } else {
            val insertPosition = if (position in data.indices) position + 1 else data.size
            data.add(insertPosition, comment)
            notifyItemInserted(insertPosition)
        }
    }

}

/*
 * Shows a feed in a RecyclerView with two row kinds: a message-notice row built from TopMsgInfo
 * and post rows built from PostRecord. The PostItem subtype of each item picks its row kind. Each
 * post holder owns a nested image-grid adapter, a comment adapter and one reusable popup menu, and
 * each bind pushes a record's text, media, counts and listeners into them. Taps are reported
 * through the constructor callbacks, most through the shared click callback with an integer action
 * code. The like and comment paths pass a completion callback, after which the holder updates the
 * record in place or rebinds the row.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemMsgInfoBinding
import app.binding.PopupMenuPostBinding
import app.binding.PostTopicItemBinding
import com.basic.dimoclub.App
import com.basic.dimoclub.R
import com.basic.dimoclub.model.Comment
import com.basic.dimoclub.model.PostImageData
import com.basic.dimoclub.model.PostItem
import com.basic.dimoclub.model.PostRecord
import com.basic.dimoclub.model.PriseItem
import com.basic.dimoclub.model.TopMsgInfo
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.DimenUtils
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.utils.formatTimestamp
import com.basic.dimoclub.utils.parseIntPair

/**
 * click receives the record, an action code (1 row, 2 like, 3 comment area, 4 comment button, 5
 * share, 6 topic tag, 7 avatar or name) and a completion callback; only the like and
 * comment-button paths act when that callback is invoked.
 */
class PostListAdapter(
    private val activity: FragmentActivity?,
    private val click: (PostRecord, Int, (Boolean) -> Unit) -> Unit,
    private val onPriseUserClick: (String) -> Unit,
    private val onImageClick: (ImageView, PostImageData, Int, ArrayList<PostImageData>, PostRecord?, Int) -> Unit,
    private val onCommentClick: (Int, Comment, Int, PostRecord?) -> Unit,
    private val onTopMsg: () -> Unit,
    private val onLongClickPost: (PostRecord, Long, (Boolean) -> Unit) -> Unit,
) : ListAdapter<PostItem, RecyclerView.ViewHolder>(PostDiffCallback()) {

    companion object {
        /**
         * Values returned by getItemViewType; onCreateViewHolder tests only for VIEW_TYPE_TOP_MSG,
         * so any other value yields a post holder.
         */
        const val VIEW_TYPE_TOP_MSG = 0
        const val VIEW_TYPE_POST = 1
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it must cover every PostItem subtype; adding a subtype
        // makes it fail to compile until it is mapped here.
        return when (getItem(position)) {
            is PostItem.TopMsg -> VIEW_TYPE_TOP_MSG
            is PostItem.Post -> VIEW_TYPE_POST
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType and onCreateViewHolder agreeing, so a TopMsg item is
        // always bound to a TopMsgViewHolder and a Post item to a PostViewHolder.
        when (val item = getItem(position)) {
            is PostItem.TopMsg -> (holder as TopMsgViewHolder).bind(item.data)
            is PostItem.Post -> (holder as PostViewHolder).bind(item.data, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_TOP_MSG) {
            val binding = ItemMsgInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            TopMsgViewHolder(binding)
        } else {
            val binding =
                PostTopicItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PostViewHolder(binding)
        }
    }

    inner class PostViewHolder(
        private val binding: PostTopicItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Expansion state of the body text for the post bound now; bind resets it so a recycled
         * holder never keeps another post's expanded state.
         */
        private var isExpanded = false
        /**
         * The nested adapters' callbacks read this field when the tap happens, so they report the
         * most recently bound post rather than the one bound when the adapters were built.
         */
        private var item: PostRecord? = null
        /**
         * A long press on any image reports the whole post with its id and a no-op completion. An
         * image tap forwards the view, data, index and list, plus the current record and this
         * row's adapter position read at tap time.
         */
        private val imageAdapter = PostImageAdapter(
            onLongClickItem = {
                item?.let { item ->
                    onLongClickPost.invoke(
                        item,
                        item.id
                    ) {}
                }
                Unit
            },
            onClickItem = { view, data, index, images, position ->
                onImageClick.invoke(
                    view, data, index, images, item, bindingAdapterPosition
                )
            }
        )
        /**
         * A comment tap forwards this row's position, the comment and its index; the second lambda
         * passes its string straight to onPriseUserClick.
         */
        private val commentAdapter =
            PostCommentAdapter2(
                { comment, index ->
                    onCommentClick.invoke(
                        bindingAdapterPosition,
                        comment,
                        index,
                        item
                    )
                }, {
                    onPriseUserClick.invoke(it)
                }
            )

        /**
         * Kotlin runs property initializers and init blocks in source order, so this block must
         * stay below imageAdapter and commentAdapter or it would read them before they are set.
         */
        init {
            binding.itemImgRv.apply {
                val gridLayoutManager = GridLayoutManager(context, 3)
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // With one image, that image spans all 3 columns; otherwise each image
                        // takes one column, e.g. with 4 images three fill the first row and one
                        // starts the second.
                        return if (imageAdapter.data.size == 1) {
                            gridLayoutManager.spanCount  // 占满整行
                        } else {
                            1  // 默认每个条目占一列
                        }
                    }
                }
                layoutManager = gridLayoutManager
                adapter = imageAdapter
            }
            binding.itemReviewRv.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = commentAdapter
            }
        }

        /**
         * Inflated with no parent because it becomes a PopupWindow's content rather than part of
         * the row; it is built once per holder, and its listeners are reassigned on each menu tap.
         */
        private val popupBinding = PopupMenuPostBinding.inflate(
            LayoutInflater.from(binding.root.context), null, false
        )

        /**
         * The last argument makes the popup focusable, which together with isOutsideTouchable lets
         * a tap outside close it; ColorDrawable(0) makes its background fully transparent.
         */
        private val popupWindow = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(0))
            animationStyle = R.style.PopupAnim_ScaleRight2Left
        }

        // 展开/收起正文
        private fun toggleFullText() {
            // Flips the flag and branches on the old value: collapsed text becomes unlimited lines
            // with no ellipsis and 收起, while expanded text returns to the same 5-line ellipsized
            // state that bind sets.
            val expanded = isExpanded
            isExpanded = !expanded
            if (!expanded) {
                binding.tvContent.maxLines = Int.MAX_VALUE
                binding.tvContent.ellipsize = null
                binding.fillTv.text = "收起"
            } else {
                binding.tvContent.maxLines = 5
                binding.tvContent.ellipsize = TextUtils.TruncateAt.END
                binding.fillTv.text = "全文"
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: PostRecord, position: Int) {
            // Stored first so the nested adapter callbacks and popup actions see this record.
            this.item = item
            isExpanded = false

            // 头部信息
            CoilImageLoader.loadRounded(binding.ivUser, item.avatar, DimenUtils.dpToPx(3f))
            binding.tvUsername.text = item.nickName
            // An empty or null topic leaves the tag empty rather than showing a bare #.
            binding.tagTv.text = buildString {
                if (!item.topicName.isNullOrEmpty()) {
                    append("#")
                    append(item.topicName)
                }
            }
            binding.itemTimeTv.text =
                buildString {
                    // With a topic, the time gets a ' · ' prefix so it reads as a continuation of
                    // the tag; without one, only the formatted time shows.
                    if (!item.topicName.isNullOrEmpty()) {
                        append(" · ")
                        append(formatTimestamp(item.createTime))
                    } else {
                        append(formatTimestamp(item.createTime))
                    }
                }

            // 内容区域
            binding.tvContent.apply {
                // Re-applies the collapsed 5-line state on every bind, since a recycled view may
                // still be expanded from a previous post.
                text = item.content
                maxLines = 5
                ellipsize = TextUtils.TruncateAt.END
            }

            binding.fillTv.apply {
                // Hidden by default; it appears only when tvContent's last line is ellipsized,
                // which can be known only after tvContent has been laid out.
                visibility = View.GONE
                fun init() {
                    // layout is null before the first layout pass, and the toggle then stays
                    // hidden. The ellipsis count of the last line is above 0 only when text was
                    // cut; e.g. 8 lines capped at 5 give lineCount 5 with an ellipsis on line
                    // index 4.
                    val layout = binding.tvContent.layout
                    if (layout != null) {
                        val lines = binding.tvContent.lineCount
                        val ellipsisCount = layout.getEllipsisCount(lines - 1)
                        if (ellipsisCount > 0) {
                            this.visibility = View.VISIBLE
                            text = "全文"
                            setOnClickListener {
                                toggleFullText()
                            }
                        }
                    }
                }

                // With a current layout the check runs at once; otherwise it waits for the next
                // layout pass. The listener removes itself first, so each registration runs once
                // and not on later layouts.
                if (binding.tvContent.isLaidOut && !binding.tvContent.isLayoutRequested) {
                    init()
                    // The body text also toggles, even when the 全文 link stays hidden.
                    binding.tvContent.setOnClickListener {
                        toggleFullText()
                    }
                } else {
                    binding.tvContent.addOnLayoutChangeListener(object :
                        View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View, left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                        ) {
                            v.removeOnLayoutChangeListener(this)
                            init()
                            v.setOnClickListener {
                                toggleFullText()
                            }
                        }
                    })
                }
            }

            // 图片处理
            val images = item.fileList?.map {
                // coverSize is parsed into width and height, and a missing half becomes 0. Any
                // fileType other than 1 counts as video, and record is the file id's hash widened
                // to Long. A null fileList gives an empty list, which hides the grid.
                val size = it.coverSize.parseIntPair()
                PostImageData(
                    it.fileUrl, width = size.first ?: 0,
                    height = size.second ?: 0,
                    isVideo = it.fileType != 1,
                    videoDuration = it.duration,
                    type = 1,
                    coverUrl = it.coverImg, record = it.id.hashCode().toLong()
                )
            }?.toCollection(ArrayList()) ?: arrayListOf()
            binding.itemImgRv.isVisible = images.isNotEmpty()
            imageAdapter.setImages(images)

            // 评论处理
            if (item.commentList.isNotEmpty()) {
                binding.clReview.visibility = View.VISIBLE

                commentAdapter.setComments(item.commentList)
            } else {
                binding.clReview.visibility = View.GONE
            }

            // Counts of 0 or below show the label instead, e.g. commentNum 0 shows 评论 and 12 shows
            // "12"; likes use the same rule below.
            binding.itemReviewNum.text =
                item.commentNum.takeIf { it > 0 }?.let { it.toString() } ?: "评论"

            binding.itemPriseNum.text = item.priseNum.takeIf { it > 0 }?.let { it.toString() } ?: "赞"

            binding.itemPriseIv.apply {
                // hasPrise 0 means not liked; any other value shows the liked icon.
                setImageResource(if (item.hasPrise == 0) R.mipmap.ic_unprise else R.mipmap.ic_prise)
            }

            // 点击后 500ms 内禁止重复点击
            binding.clPrise1.setOnClickListener {
                binding.clPrise1.isClickable = false
                // The like changes locally only when click reports success, using hasPrise before
                // it flips: hasPrise 0 with priseNum 3 becomes the liked icon, 4 and hasPrise 1. A
                // count that drops to 0 shows 赞, and priseList is left unchanged here.
                click.invoke(item, 2) { success ->
                    if (success) {
                        binding.itemPriseIv.apply {
                            setImageResource(if (item.hasPrise == 0) R.mipmap.ic_prise else R.mipmap.ic_unprise)
                        }

                        item.priseNum =
                            if (item.hasPrise == 0) item.priseNum + 1 else item.priseNum - 1
                        if (item.priseNum > 0) {
                            binding.itemPriseNum.text = item.priseNum.toString()
                        } else {
                            binding.itemPriseNum.text = "赞"
                        }
                        item.hasPrise = if (item.hasPrise == 0) 1 else 0
                    }
                }
                // Clickability returns after 500 ms whether or not the click callback has answered
                // by then.
                binding.clPrise1.postDelayed({ binding.clPrise1.isClickable = true }, 500L)
            }

            binding.clReview1.setOnClickListener {
                binding.clReview1.isClickable = false
                // Whatever value comes back, the row is rebound from the record through
                // notifyItemChanged.
                click.invoke(item, 4) {
                    notifyItemChanged(bindingAdapterPosition)
                }
                binding.clReview1.postDelayed({ binding.clReview1.isClickable = true }, 500L)
            }

            binding.clMenu.setOnClickListener {
                binding.clMenu.isClickable = false
                // The popup is shared by every menu tap on this holder, so its icon and both
                // listeners are set again here to show and capture the current record.
                popupBinding.ivPrise.setImageResource(
                    if (item.hasPrise == 0) R.mipmap.ic_unlike_pop else R.mipmap.ic_like_pop
                )
                popupBinding.menuItemPrise.setOnClickListener {
                    popupBinding.menuItemPrise.isClickable = false
                    // On success with a known user, a like puts the user first in priseList and
                    // raises the count, and an unlike removes that user's entries and lowers it;
                    // the row is then rebound. The popup closes inside the callback, so it stays
                    // open until click calls back.
                    click.invoke(item, 2) { success ->
                        if (success) {
                            val data = App.tokenManager.getUserInfo()
                            data?.let { user ->
                                if (item.hasPrise == 0) {
                                    item.priseList.add(
                                        0,
                                        PriseItem(user.nickName, user.userId.toString())
                                    )
                                    item.priseNum += 1
                                    item.hasPrise = 1
                                } else {
                                    // Inside this lambda, item is the PriseItem being tested, not
                                    // the record.
                                    item.priseList.removeAll { item ->
                                        item.userId == user.userId.toString()
                                    }
                                    item.priseNum -= 1
                                    item.hasPrise = 0
                                }
                                notifyItemChanged(bindingAdapterPosition)
                            }
                        }
                        popupWindow.dismiss()
                    }
                    popupBinding.menuItemPrise.postDelayed(
                        { popupBinding.menuItemPrise.isClickable = true },
                        500L
                    )
                }

                popupBinding.menuItemReview.setOnClickListener {
                    popupBinding.menuItemReview.isClickable = false
                    click.invoke(item, 4) {
                        notifyItemChanged(bindingAdapterPosition)
                    }
                    popupWindow.dismiss()
                    popupBinding.menuItemReview.postDelayed(
                        { popupBinding.menuItemReview.isClickable = true },
                        500L
                    )
                }

                // Measured with UNSPECIFIED specs so the popup's natural width is known before it
                // is shown.
                popupWindow.contentView.measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )

                val popUpWidth = popupWindow.contentView.measuredWidth

                // showAsDropDown places the popup below the anchor, so a y offset of minus the
                // anchor height lifts it level with clMenu's top, and the x offset puts its right
                // edge 5 dp left of clMenu's left edge; e.g. a 200 px popup at 3x density gives x
                // = -215.
                popupWindow.showAsDropDown(
                    binding.clMenu,
                    -popUpWidth - DimenUtils.dpToPx(5f),
                    -binding.clMenu.height
                )
                binding.clMenu.postDelayed({ binding.clMenu.isClickable = true }, 500L)
            }

            binding.tagTv.addTouchDelegateOnParent()
            binding.clReview.setOnClickListener {
                binding.clReview.isClickable = false
                // Codes 3, 5, 6 and 7 pass a no-op completion, so nothing here reacts to their
                // result; the avatar and the name both send 7.
                click.invoke(item, 3) {}
                binding.clReview.postDelayed({ binding.clReview.isClickable = true }, 500L)
            }

            binding.clShare1.setOnClickListener {
                binding.clShare1.isClickable = false
                click.invoke(item, 5) {}
                binding.clShare1.postDelayed({ binding.clShare1.isClickable = true }, 500L)
            }

            binding.tagTv.setOnClickListener {
                binding.tagTv.isClickable = false
                click.invoke(item, 6) {}
                binding.tagTv.postDelayed({ binding.tagTv.isClickable = true }, 500L)
            }

            binding.ivUser.setOnClickListener {
                binding.ivUser.isClickable = false
                click.invoke(item, 7) {}
                binding.ivUser.postDelayed({ binding.ivUser.isClickable = true }, 500L)
            }

            binding.tvUsername.setOnClickListener {
                binding.tvUsername.isClickable = false
                click.invoke(item, 7) {}
                binding.tvUsername.postDelayed({ binding.tvUsername.isClickable = true }, 500L)
            }

            // A tap anywhere else on the row sends code 1.
            binding.root.setOnClickListener {
                binding.root.isClickable = false
                click.invoke(item, 1) {}
                binding.root.postDelayed({ binding.root.isClickable = true }, 500L)
            }
            // Long presses on the row, body text and image grid all report the post with its id;
            // returning true consumes the press.
            binding.root.setOnLongClickListener {
                onLongClickPost.invoke(
                    item, item.id
                ) {}
                true
            }
            binding.tvContent.setOnLongClickListener {
                onLongClickPost.invoke(
                    item, item.id
                ) {}
                true
            }
            binding.itemImgRv.setOnLongClickListener {
                onLongClickPost.invoke(
                    item, item.id
                ) {}
                true
            }
        }
    }

    inner class TopMsgViewHolder(private val binding: ItemMsgInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TopMsgInfo) {
            CoilImageLoader.loadImage(binding.tipPic, item.avatar)
            // msgNum is shown as plain number text; sendType 1, 2 and 3 pick the comment, reply
            // and like titles, and any other value picks a generic one.
            binding.tipBadge.text = item.msgNum.toString()
            binding.tipTitle.text = when (item.sendType) {
                1 -> "有人评论"
                2 -> "有人回复"
                3 -> "有人点赞"
                else -> "新消息"
            }

            binding.clTip.setOnClickListener {
                binding.clTip.isClickable = false
                onTopMsg.invoke()
                binding.clTip.postDelayed({ binding.clTip.isClickable = true }, 500L)
            }
        }
    }

    private class PostDiffCallback : DiffUtil.ItemCallback<PostItem>() {
        /**
         * Items count as the same only when they are equal by ==. Contents are then compared by
         * sendType for notice rows and by id for post rows, and two different subtypes never
         * match.
         */
        override fun areItemsTheSame(old: PostItem, new: PostItem): Boolean =
            old == new

        override fun areContentsTheSame(old: PostItem, new: PostItem): Boolean {
            return if (old is PostItem.TopMsg && new is PostItem.TopMsg) old.data.sendType == new.data.sendType
            else if (old is PostItem.Post && new is PostItem.Post) old.data.id == new.data.id
            else false
        }
    }

}

/*
 * Shows one post (author, topic tag, time, text, image or video grid, likes) above a paged comment
 * list, and passes every network action to PostViewModel. onCreate reads the post and channel
 * extras and builds the image and comment adapters, whose callbacks call the view model. It then
 * registers the LiveData observers and only after that calls loadPostDesc. The header and the
 * first comment page arrive through postDescLive. Each load-more raises page and asks for that
 * page, and its result is appended through postCommentsLive. The page counter and the
 * commentPosted flag are shared between these observers, and the flag is returned to the caller in
 * finish.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DescTabItemBinding
import app.binding.PopupMenuPostBinding
import app.binding.PostDescBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.PostCommentAdapter
import com.basic.dimoclub.adapter.PostImageAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.dialog.CommentInputDialog
import com.basic.dimoclub.dialog.ShareOptionsSheet
import com.basic.dimoclub.model.PostImageData
import com.basic.dimoclub.utils.AppBarState
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.DimenUtils
import com.basic.dimoclub.utils.observeAppBarState as addAppBarStateListener
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.utils.formatTimestamp
import com.basic.dimoclub.utils.parseIntPair
import com.basic.dimoclub.utils.setDebouncedClickListener as singleClick
import com.basic.dimoclub.viewmodel.PostViewModel
import com.google.android.material.tabs.TabLayout

/**
 * Activity for a post's detail screen; its view hierarchy comes from PostDescBinding, produced in
 * inflateBinding.
 */
class PostDescActivity : BaseActivity<PostDescBinding>() {
    /**
     * Created lazily and scoped to this activity by the viewModels delegate, so it outlives
     * configuration changes.
     */
    val viewModel: PostViewModel by viewModels()
    /**
     * One-based comment page; load-more raises it before requesting, a failed load lowers it
     * again, and while it is 1 the detail observer replaces the list instead of appending.
     */
    private var page: Int = 1
    /**
     * Sent with every comment request and used in the has-more check as the server's reported
     * size.
     */
    private val pageSize: Int = 10
    /**
     * Becomes true once pubCommentLive reports a success and is never reset, so one success is
     * enough for finish to report true.
     */
    var commentPosted = false
    /**
     * Inflated at the start of onCreate, before the observers that write its text run; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var tabItem: DescTabItemBinding

    override fun inflateBinding(inflater: LayoutInflater): PostDescBinding = PostDescBinding.inflate(inflater)

    /**
     * Run at the end of onCreate; leaves only the back arrow visible, and a debounced tap on it
     * closes the screen.
     */
    fun setupToolbar() {
        val bar = binding.appBar
        bar.barTitle.text = "帖子详情"
        bar.barBackIv.visibility = View.VISIBLE
        bar.barBackIv.setImageResource(R.mipmap.ic_back)
        addTouchDelegateOnParent(bar.barBackIv)
        bar.barBackIv.singleClick(500L) { finish() }
        bar.barSetIv1.visibility = View.GONE
        bar.barSetIv2.visibility = View.GONE
    }

    /**
     * Clears the shared-element callbacks and window transitions and passes 0, 0 to
     * overridePendingTransition, so the screen closes without animation; the result is set before
     * super.finish so the caller still receives it.
     */
    override fun finish() {
        ActivityCompat.setEnterSharedElementCallback(this, null)
        ActivityCompat.setExitSharedElementCallback(this, null)
        window.exitTransition = null
        window.returnTransition = null
        window.sharedElementEnterTransition = null
        window.sharedElementReturnTransition = null
        window.sharedElementExitTransition = null
        overridePendingTransition(0, 0)
        // Tell the caller whether a comment was posted
        setResult(RESULT_OK, Intent().apply { putExtra("update", commentPosted) })
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives 0; the id is then used in every request and sent to the preview
        // screen.
        val postId = intent.getLongExtra("postId", 0L)
        val channelId = intent.getLongExtra("channel_id", 0L)
        val channelName = intent.getStringExtra("channel_name")
        tabItem = DescTabItemBinding.inflate(layoutInflater)

        // Hidden at first and shown only when the app bar reports COLLAPSED.
        binding.fabScrollTop.hide()
        binding.fabScrollTop.setOnClickListener {
            binding.appbarCl.setExpanded(true, true)
            // Queued with post so the scroll runs after the expand request has been handled.
            binding.rv.post { binding.rv.smoothScrollToPosition(0) }
        }
        binding.appbarCl.addAppBarStateListener { state ->
            when (state) {
                AppBarState.EXPANDED -> binding.fabScrollTop.hide()
                AppBarState.COLLAPSED -> binding.fabScrollTop.show()
                // IDLE keeps the button in whatever state it already has.
                AppBarState.IDLE -> {}
            }
        }
        // Tapping a media cell names it uniquely from post position and index (pos 0, index 2
        // gives previewImage_0_2). It then opens PreviewActivity with that same name as the shared
        // element, so the transition can match the view.
        val imageAdapter = PostImageAdapter(onLongClickItem = {}, onClickItem = { imageView, img, index, list, pos ->
            imageView.transitionName = "previewImage_${pos}_${index}"
            val intent = Intent(this, PreviewActivity::class.java).apply {
                putParcelableArrayListExtra("LIST", list)
                putExtra("INDEX", index)
                putExtra("postItem",postId)
                putExtra("pos", pos)
            }
            startActivity(
                intent,
                ActivityOptionsCompat
                    .makeSceneTransitionAnimation(this, imageView, imageView.transitionName)
                    .toBundle()
            )
        })
        // Every callback here asks the view model for the work and reports the outcome back to the
        // adapter through the callback it supplied.
        val commentAdapter = PostCommentAdapter(
            this,
            onImageClick = { _, _ -> },
            onClick = { record, commentId, position, callback ->
                val dialog = CommentInputDialog { content, type, replyId, replyType, rootId ->
                    viewModel.pubComment(type, replyId, rootId, null, replyType, content) { success, data ->
                        if (success) {
                            if (data != null) {
                                callback(position, content, record, data)
                            }
                        }
                    }
                }
                dialog.showWithReply(record, commentId, postId, record?.userId, 2, supportFragmentManager, "SubCommentInputSheet")
            },
            onPrise = { commentId, callback -> viewModel.priseComment(commentId) { success -> callback(success) } },
            onUnfold = { commentId, page, pageSize, callback ->
                viewModel.loadPostSubCommentList(postId,commentId,page,pageSize){ result ->
                    if (result.isSuccess) callback(result.getOrNull())
                    // Together with the line above, each result leads to exactly one callback: the
                    // value on success (which may be null) or null on failure.
                    if (result.exceptionOrNull() != null) callback(null)
                }
            },
            onPriseUserClick ={it -> val intent = Intent(this,UserInfoActivity::class.java).apply {
                // A user id that is not numeric becomes null through toLongOrNull.
                putExtra("userId", it.toLongOrNull())
            }
                startActivity(intent)
            },
            onLongClickPost = { id, isUser, callback -> val shareSheet = ShareOptionsSheet { viewModel.deleteComment(id) { success -> callback(success) } }
                shareSheet.showSheet(isUser, supportFragmentManager, "ShareBottomSheet") },
            onLongClickSubComment = {id ,isUser, callback -> val favoriteSheet = ShareOptionsSheet { viewModel.deleteComment(id) { success -> callback(success) } }
                favoriteSheet.showSheet(isUser, supportFragmentManager, "ShareBottomSheet") }
        )
        binding.rv.layoutManager = LinearLayoutManager(this)
        // With no item animator, list updates show without change animations.
        binding.rv.itemAnimator = null
        binding.rv.adapter = commentAdapter
        // Three-column grid for the post's media; the span lookup below makes a lone item fill the
        // row.
        val lm = GridLayoutManager(binding.itemImgRv.context, 3)
        lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // A single image spans the whole row (the one column setItems gives it); otherwise each
            // item takes one cell.
            override fun getSpanSize(position: Int): Int = if (imageAdapter.itemCount == 1) lm.spanCount else 1
        }
        binding.itemImgRv.layoutManager = lm
        binding.itemImgRv.adapter = imageAdapter

        // The sub-comment result is only checked for an error, which is shown as a toast.
        viewModel.subCommentsLive.observe(this) { result ->
            if (result.isSuccess) result.getOrNull()
            val exception=result.exceptionOrNull()
            if (exception != null) {
                Toast.makeText(this, exception.message, Toast.LENGTH_SHORT).show()
            }
        }

        // Any successful publish marks the screen as changed for finish and confirms with a toast.
        viewModel.pubCommentLive.observe(this) { result ->
            if (result.isSuccess) {
                commentPosted=true
                Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show()
            }
            val exception=result.exceptionOrNull()
            if (exception != null) {
                Toast.makeText(this, exception.message, Toast.LENGTH_SHORT).show()
            }
        }
        // Raises page before asking for it; the postCommentsLive observer lowers it again if the
        // request fails.
        binding.refresh.setOnLoadMoreListener{ it  ->
            page++
            viewModel.loadPostCommentList(postId, page, pageSize)
        }
        // Handles pages after the first: it appends records and sets whether load-more stays
        // enabled.
        viewModel.postCommentsLive.observe(this) { result ->
            if (result.isSuccess)  {
                result.getOrNull()?.let {
                    // Worked example: size 10, current 1, 10 records gives 10*0+10 = 10, so a
                    // total of 25 takes the first branch and a total of 10 takes the second.
                    if(it.total>it.size*(it.current-1)+it.records.size){
                        binding.refresh.finishLoadMore(true)
                    }else{
                        binding.refresh.finishLoadMoreWithNoMoreData()
                    }
                    commentAdapter.addComments(it.records)

                }
            }
            if (result.exceptionOrNull() != null) {
                // Lowering the counter makes the next load-more retry the same page, and the check
                // keeps it from going below 1.
                if (page > 1) page--
                binding.refresh.finishLoadMore(false)
            }
        }
        // Built once and reused on every menu tap; the focusable, outside-touchable window with a
        // transparent background closes when the user taps outside it.
        val menuBinding = PopupMenuPostBinding.inflate(LayoutInflater.from(this), null, false)
        val popupWindow = PopupWindow(menuBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply { isOutsideTouchable = true; setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)); animationStyle = R.style.PopupAnim_ScaleRight2Left }

        // Fills the header from postData and the comment list from commentData; the app bar is
        // made visible only when a successful result holds a value.
        viewModel.postDescLive.observe(this) { result ->
            if (result.isSuccess) { result.getOrNull()?.let { desc ->
                binding.appbarCl.visibility = View.VISIBLE
                desc.postData?.let { item ->
               binding.cl1.setOnLongClickListener {
                   // Long-pressing the post header offers deletion through DeletePostAction;
                   // isCreateUser decides what the sheet shows.
                   val shareSheet = ShareOptionsSheet(DeletePostAction(this, item))
                   shareSheet.showSheet(item.isCreateUser, supportFragmentManager, "ShareBottomSheet")
                   true
               }
                binding.tvUsername.text = item.nickName
                // 标签跳转话题
                val tag = buildString { if (!item.topicName.isNullOrEmpty()) { append("#").append(item.topicName) }}
                val formatted = formatTimestamp(item.createTime)
                // With topic "A", the tag reads "#A" and the time line " · <time>"; with no topic,
                // the tag is empty and the time line is just the formatted time.
                val sub = buildString { if (!item.topicName.isNullOrEmpty()) { append(" · ").append(formatted) } else { append(formatted) } }
               binding.tagTv.text = tag
               // Tapping the tag opens the topic only when there is one; the listener is not set
               // otherwise.
               if (!item.topicName.isNullOrEmpty()) {
                   binding.tagTv.setOnClickListener(TopicClickListener(binding.tagTv, 500L, this, channelId, channelName, item))
               }
               binding.itemTimeTv.text = sub
               CoilImageLoader.loadRounded(binding.ivUser, item.avatar, DimenUtils.dpToPx(3f))
               binding.tvContent.text = item.content
               // Both the name and the avatar open the author's profile with the same userId.
               binding.tvUsername.setOnClickListener { val intent = Intent(this,UserInfoActivity::class.java).apply {
                       putExtra("userId", item.userId)
                   }
                   startActivity(intent) }
               binding.ivUser.setOnClickListener { val intent = Intent(this,UserInfoActivity::class.java).apply {
                       putExtra("userId", item.userId)
                   }
                   startActivity(intent) }
               // Maps files to grid items. Type 1 becomes a plain image. Any other type gets the
               // extra fields, with the video tag set only for type 2. A part of coverSize that
               // cannot be read becomes 0.
               val fileItems = arrayListOf<PostImageData>()
                item.fileList?.forEach { file ->
                    val (coverW,coverH) = file.coverSize.parseIntPair()
                    if(file.fileType == 1){
                        fileItems += PostImageData(
                            file.fileUrl,
                            width = coverW ?: 0,
                            height = coverH ?: 0,
                            videoTag = false
                        )
                    }else{
                        fileItems  += PostImageData(
                            file.fileUrl,
                            videoTag = (file.fileType == 2),
                            width = coverW ?: 0,
                            height = coverH ?: 0,
                            dataSource = 1,
                            id = file.id.hashCode().toLong(),
                            coverImg = file.coverImg ,
                            duration = file.duration
                        )
                    }
                }
               if(fileItems.isNotEmpty()) binding.itemImgRv.visibility = View.VISIBLE
               // The grid's span lookup reads imageAdapter.itemCount, so the number of items
               // submitted here decides between one full-width cell and three columns.
               imageAdapter.submitList(fileItems)

               binding.clReview.visibility = View.GONE
                // Joins the likers' names with ", ", each name a clickable span; for A and B the
                // text is "A, B" with spans [0,1) and [3,4).
                if (item.priseList.isNotEmpty()) {
                    binding.clPrise.visibility = View.VISIBLE
                    // ClickableSpan only receives taps through LinkMovementMethod, and the
                    // transparent highlight hides the pressed-state background.
                    binding.itemPriseValue.movementMethod = LinkMovementMethod.getInstance()
                    binding.itemPriseValue.highlightColor = Color.TRANSPARENT
                    val ssb = SpannableStringBuilder()
                    item.priseList.forEachIndexed { index, u ->
                        val start = ssb.length
                        ssb.append(u.nickName)
                        val end = ssb.length
                        ssb.setSpan(PriseUserSpan(this, u), start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        if (index != item.priseList.lastIndex) { ssb.append(", ") }
                    }
                   binding.itemPriseValue.text = ssb
                } else { binding.clPrise.visibility = View.GONE }
              // A count of 0 shows the text label instead of the number.
              binding.itemReviewNum.text = if(item.commentNum > 0) item.commentNum.toString() else "评论"
              binding.itemPriseNum.text = if(item.priseNum > 0) item.priseNum.toString() else "赞"
              // hasPrise 0 shows the unliked icon, and any other value shows the liked one.
              binding.itemPriseIv.setImageResource(if (item.hasPrise == 0) R.mipmap.ic_unprise else R.mipmap.ic_prise)
              // Each action listener gets a 500 ms debounce, the post id and this item; the like
              // and comment listeners also receive the popup binding or the comment adapter.
              binding.clPrise1.setOnClickListener(PriseClickListener(binding.clPrise1, 500L, this, postId, item, menuBinding))
              binding.clReview1.setOnClickListener(SubCommentClickListener(binding.clReview1, 500L, postId, this, item, commentAdapter))
              binding.clShare1.setOnClickListener(ShareClickListener(binding.clShare1, 500L, item, this))
              // Updates the icon and rebinds the popup listeners each time it opens, so the popup
              // reflects the item bound most recently.
              binding.clMenu.setOnClickListener {
                  menuBinding.ivPrise.setImageResource(if (item.hasPrise == 0) R.mipmap.ic_unlike_pop else R.mipmap.ic_like_pop)
                  menuBinding.menuItemPrise.setOnClickListener(PopupPriseClickListener(menuBinding.menuItemPrise, 500L, this, postId, item, menuBinding, popupWindow))
                  menuBinding.menuItemReview.setOnClickListener(PopupSubCommentClickListener(menuBinding.menuItemReview, 500L, postId, this, popupWindow, item, commentAdapter))
                  // Measuring with UNSPECIFIED gives the popup's natural width before it is shown.
                  // For example, a width of 200 px and 5 dp equal to 15 px gives an x offset of
                  // -215, placing it left of the anchor with a gap. The y offset of minus the
                  // anchor's height raises it from below the anchor to level with its top.
                  popupWindow.contentView.measure(
                      View.MeasureSpec.UNSPECIFIED,
                      View.MeasureSpec.UNSPECIFIED
                  )
                  val width = popupWindow.contentView.measuredWidth
                  val height = popupWindow.contentView.measuredHeight
                  val xOffset =
                      -width - DimenUtils.dpToPx(5f)
                  val yOffset =
                      -it.height
                  popupWindow.showAsDropDown(it, xOffset, yOffset)
              }
                }
            }
            }
            // getOrNull is null on failure, so this block runs only for a successful result; the
            // tab label shows the total appended to its text.
            result.getOrNull()?.let {desc ->
                desc.commentData?.let {
                    // Loaded count: size 10, current 1, 10 records gives 10, so a total of
                    // 10 takes the second branch and 11 takes the first.
                    if(it.total>it.size*(it.current-1)+it.records.size){
                        binding.refresh.finishLoadMore(true)
                    }else{
                        binding.refresh.finishLoadMoreWithNoMoreData()
                    }
                    tabItem.tabText.text = "评论" + it.total
                    // Page 1 replaces the list, so a fresh detail load resets it; later pages
                    // append.
                    if (page == 1) {
                        commentAdapter.replaceComments(it.records)
                    } else {
                        commentAdapter.addComments(it.records)
                    }
                }
            }
            val exception=result.exceptionOrNull()
            if (exception != null) {
                Toast.makeText(this, exception.message, Toast.LENGTH_SHORT).show()
            }
        }
        // Label shown before any count arrives.
        tabItem.tabText.text = "评论"
        binding.tl.addTab(binding.tl.newTab().setCustomView(tabItem.root))

        // 初始选中：评论
        selectTabStyle(binding.tl.getTabAt(0), true)
        // The first tab is styled directly above because it is selected as soon as it is added,
        // before this listener exists; the select() call below then counts as a reselect, which
        // does nothing.
        binding.tl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) { selectTabStyle(tab, true) }
            override fun onTabUnselected(tab: TabLayout.Tab?) { selectTabStyle(tab, false) }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        binding.tl.getTabAt(0)?.select()
        // Requested after every observer is registered, with page still 1.
        viewModel.loadPostDesc(postId, page, pageSize)
        setupToolbar()
    }

    /**
     * Rebinds the tab's custom view. A null tab or a tab without a custom view is ignored.
     * Selected shows the icon and the accent text color; unselected hides the icon and uses grey
     * text.
     */
    private fun selectTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        tab?.customView?.let {
            val b = DescTabItemBinding.bind(it)
            if (selected) {
                b.tabIcon.visibility = View.VISIBLE
                b.tabText.setTextColor(Color.parseColor("#FF8D1A"))
            } else {
                b.tabIcon.visibility = View.GONE
                b.tabText.setTextColor(Color.parseColor("#555555"))
            }
        }
    }
}

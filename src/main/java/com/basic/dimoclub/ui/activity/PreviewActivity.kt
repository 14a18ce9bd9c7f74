/*
 * Full-screen media preview that pages through images and videos passed in the launching intent.
 * Videos play through one shared ExoPlayer, and the activity returns the possibly edited list and
 * the last page to the caller. onCreate builds the player first, then the views, then the pager
 * adapter, and then registers pageChangeListener, which keeps the counter text, the dash indicator
 * or the thumbnail strip in step with the selected page. A non-zero pageType turns on an edit
 * strip where items can be removed, and a non-zero postId loads the post through PostViewModel and
 * binds its author, text, like and comment controls. Both finish paths put the same result extras
 * and drop the shared-element return transition when the page changed.
 */
package com.basic.dimoclub.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.media3.exoplayer.upstream.DefaultAllocator as BufferAllocator
import androidx.media3.datasource.cache.CacheDataSource as CacheSource
import com.basic.dimoclub.App
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.ImageAdapter
import com.basic.dimoclub.adapter.PostCommentAdapter
import com.basic.dimoclub.adapter.MediaPreviewAdapter as PreviewPagerAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.dialog.CommentInputDialog
import com.basic.dimoclub.dialog.PostReviewDialog
import com.basic.dimoclub.dialog.ShareOptionsSheet
import com.basic.dimoclub.model.PostImageData
import com.basic.dimoclub.model.PostInfo
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.DimenUtils
import com.basic.dimoclub.utils.observeEllipsis as onLinesMeasured
import com.basic.dimoclub.viewmodel.PostViewModel
import app.binding.ActivityPreviewBinding
import androidx.media3.datasource.DefaultHttpDataSource as UpstreamSource

class PreviewActivity : BaseActivity<ActivityPreviewBinding>() {

    private val viewModel: PostViewModel by viewModels()

    /**
     * The !! throws on first access if the LIST extra is missing. The extra is copied into a
     * mutable list because removeCurrentItem shrinks it and the finish paths hand it back.
     */
    private val imageList: MutableList<PostImageData> by lazy {
        intent.getParcelableArrayListExtra<PostImageData>("LIST")!!.toMutableList()
    }

    /**
     * Zero is the default and means no post: observeViewModel is then skipped, and clPostGroup is
     * never made visible here.
     */
    private val postId: Long by lazy {
        intent.getLongExtra("postItem", 0L)
    }
    private val startIndex: Int by lazy {
        intent.getIntExtra("INDEX", 0)
    }
    /**
     * 0 selects the dash indicator. Any other value builds the editable thumbnail strip, and only
     * 1 also moves that strip's selection when the page changes.
     */
    private val pageType: Int by lazy {
        intent.getIntExtra("type", 0)
    }
    private lateinit var viewPager: ViewPager2
    private lateinit var player: ExoPlayer
    /**
     * Cache-backed data source factory built in initPlayer and handed to the player's media source
     * factory.
     */
    private var trackSelectorParameters: CacheSource.Factory? = null
    private lateinit var adapter: PreviewPagerAdapter
    private lateinit var imageAdapter: ImageAdapter
    /**
     * Page last reported by pageChangeListener or fixed up by removeCurrentItem, and returned to
     * the caller as INNER_INDEX.
     */
    private var currentIndex: Int = 0

    override fun inflateBinding(inflater: LayoutInflater): ActivityPreviewBinding {
        return ActivityPreviewBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Postponed before super.onCreate, so the enter transition waits until the adapter
        // callback below reports the starting page drawn.
        supportPostponeEnterTransition()
        super.onCreate(savedInstanceState)
        setupWindow()

        currentIndex = startIndex

        val pos = intent.getIntExtra("pos", 0)

        // The player must exist before the adapter, which receives it, and before the early return
        // below, because onDestroy releases it without a check.
        initPlayer()
        initViews()
        // A post's media (postItem given) shows the post with its like and comment buttons.
        if (postId != 0L) observeViewModel()

        // With nothing to show, viewPager is never assigned, which is why onDestroy checks
        // isInitialized.
        if (imageList.isEmpty()) return

        // When the starting item is a video, an extra onPageSelected(startIndex) is queued on the
        // pager's message loop, so it runs after the rest of onCreate has attached the adapter.
        if (imageList[startIndex].isVideo) {
            binding.viewPager.post { pageChangeListener.onPageSelected(startIndex) }
        }

        viewPager = binding.viewPager
        // pos is passed as previewSize and is also echoed back unchanged in the result.
        adapter = PreviewPagerAdapter(
            viewPager2 = viewPager,
            scope = lifecycleScope,
            initialList = imageList,
            player = player,
            previewSize = pos
        ) { position ->
            binding.viewPager.doOnPreDraw {
                // Only the starting page resumes the postponed transition, and only on its next
                // pre-draw, so the shared element lands on laid-out content.
                if (position == startIndex) {
                    supportStartPostponedEnterTransition()
                }
            }
        }
        viewPager.adapter = adapter


        // 保留相邻页面
        viewPager.offscreenPageLimit = 2

        // 禁用 RecyclerView 动画
        (viewPager.getChildAt(0) as? RecyclerView)?.itemAnimator = null
        // 关闭过度滚动边缘效果
        viewPager.getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER

        viewPager.registerOnPageChangeCallback(pageChangeListener)
        // Jumps without animation; the resulting onPageSelected sets currentIndex and the counter
        // text.
        viewPager.setCurrentItem(startIndex, false)
        updateIndicator()

        // Back goes through supportFinishAfterTransition, which reaches finishAfterTransition
        // below, so the result is set on this path too.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                supportFinishAfterTransition()
            }
        })

    }
    override fun onDestroy() {
        if (::viewPager.isInitialized) viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        player.release()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Pausing in onStop stops playback in the background, while the player itself lives until
        // onDestroy.
        player.pause()
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Guards against positions the pager reports after removeCurrentItem has shrunk the
            // list.
            if (position < 0 || position >= imageList.size) {
                Log.w("PreviewActivity", "忽略越界 onPageSelected($position), data.size=${imageList.size}")
                return
            }
            currentIndex = position
            binding.rvImages.smoothScrollToPosition(currentIndex)
            // Deferred to the strip's message loop so it runs after the scroll request. It updates
            // the pager adapter's selection, not the thumbnail adapter's.
            binding.rvImages.post {
                adapter.setSelectedPosition(currentIndex)
            }
            // Example: position 2 with 5 items reads 3/5.
            binding.tvIndex.text = "${position + 1}/${imageList.size}"

            // For any pageType other than 0 or 1, neither the indicator nor the strip is updated.
            if (pageType == 0) binding.indicator.setSelectedIndex(position)
            if (pageType == 1) imageAdapter.updateSelection(position)
        }
    }

    /**
     * Puts the current list, the current page and the pos the activity was started with.
     */
    override fun finish() {
        val intent = Intent().apply {
            putParcelableArrayListExtra("callbackList", ArrayList(imageList))
            putExtra("INNER_INDEX", currentIndex)
            putExtra("pos", getIntent().getIntExtra("pos", 0))
        }
        setResult(Activity.RESULT_OK, intent)
        // When the user paged away from startIndex, both shared-element transitions are cleared,
        // so the exit does not animate back into the view the transition started from.
        if (currentIndex != startIndex) {
            window.sharedElementReturnTransition = null
            window.sharedElementReenterTransition = null
        }
        super.finish()
    }

    /**
     * Mirrors finish, so the same result is set whichever way the activity closes.
     */
    override fun finishAfterTransition() {
        val intent = Intent().apply {
            putParcelableArrayListExtra("callbackList", ArrayList(imageList))
            putExtra("INNER_INDEX", currentIndex)
            putExtra("pos", getIntent().getIntExtra("pos", 0))
        }
        setResult(Activity.RESULT_OK, intent)
        if (currentIndex != startIndex) {
            window.sharedElementReturnTransition = null
            window.sharedElementReenterTransition = null
        }
        super.finishAfterTransition()
    }


    private fun setupWindow() {
        window?.apply {
            // Draws under the system bars; transparent bars with light appearance give dark icons
            // over the content.
            WindowCompat.setDecorFitsSystemWindows(this, false)
            statusBarColor = Color.TRANSPARENT
            navigationBarColor = Color.TRANSPARENT
            WindowInsetsControllerCompat(this, decorView).apply {
                isAppearanceLightStatusBars = true
                isAppearanceLightNavigationBars = true
            }
        }
    }

    private fun initPlayer() {
        // Holds the shared media cache from App, which backs every media request the player makes.
        val context = App.getOrCreateMediaCache(this)
        trackSelectorParameters = CacheSource.Factory()
            .setCache(context)
            .setUpstreamDataSourceFactory(UpstreamSource.Factory())
            .setFlags(2)
        // Pooled allocator: true trims its memory on reset, and 16384 is the size in bytes of each
        // allocation.
        val loadControl = BufferAllocator(
            true,
            16384
        )
        // Small buffer of at most 5 MB and 2 to 5 seconds of media. Playback starts after 250 ms
        // is buffered, or 500 ms after a rebuffer, and the time thresholds take priority over the
        // byte target.
        val rc = DefaultLoadControl.Builder()
            .setAllocator(loadControl)
            .setTargetBufferBytes(5 * 1024 * 1024) // 5MB
            .setBufferDurationsMs(
            2_000, 5_000,
            250, 500)
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()

        player = ExoPlayer.Builder(applicationContext)
            .setMediaSourceFactory(DefaultMediaSourceFactory(trackSelectorParameters!!))
            .setLoadControl(rc)
            .build()
    }

    private fun initViews() {
        // Edit mode is any non-zero pageType.
        if (pageType != 0)
            setupImageList()
        binding.ivBack.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Tap guard: the button is disabled for 500 ms so repeated taps cannot start the
                // exit twice. The same pattern is used on the other buttons below.
                binding.ivBack.isClickable = false
                supportFinishAfterTransition()
                binding.ivBack.postDelayed({ binding.ivBack.isClickable = true }, 500)
            }

        })
    }

    private fun setupImageList() {
        binding.clEditGroup.visibility = View.VISIBLE
        binding.rvImages.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // The tap callback reads viewPager, which onCreate assigns after this runs. That is fine
        // because it is only reached on a click.
        imageAdapter = ImageAdapter { _, position ->
            viewPager.setCurrentItem(position, true)
        }
        imageAdapter.setItems(imageList)
        binding.rvImages.itemAnimator = null
        binding.rvImages.adapter = imageAdapter
        binding.tvComplete.text = "完成(${imageList.size})"
        binding.tvComplete.setOnClickListener {
            binding.tvComplete.isClickable = false
            finish()
            binding.tvComplete.postDelayed({ binding.tvComplete.isClickable = true }, 500)
        }
        binding.tvIndex.text = "${currentIndex + 1}/${imageList.size}"
        // Removes the page on screen; emptying the list closes the activity with the empty list as
        // the result.
        binding.tvRemove.setOnClickListener {
            binding.tvRemove.isClickable = false
            removeCurrentItem()
            if (imageList.isEmpty()) { finish() }
            binding.tvRemove.postDelayed({ binding.tvRemove.isClickable = true }, 500)
        }
    }

    private fun removeCurrentItem() {
        if (imageList.isEmpty()) return

        // Captured before the pager can report a new page during the updates below.
        val index = currentIndex // 保存当前 index 防止变动

        // 1. 删除当前位置元素
        imageList.removeAt(index)

        // 2. 更新适配器
        adapter.replaceItems(imageList)
        // Both adapters get the same shrunken list, so the pager and the strip stay aligned by
        // index.
        imageAdapter.setItems(imageList)

        // 3. 更新指示器（如有）
        updateIndicator()

        // 4. 如果列表为空，关闭页面
        if (imageList.isEmpty()) {
            // Finishing here returns the empty list to the caller.
            finish()
            return
        }

        // 5. 更新当前 index（不变，但要确保不超出范围）
        currentIndex = index.coerceAtMost(imageList.size - 1)

        // 6. 更新页面 UI
        binding.tvIndex.text = "${currentIndex + 1}/${imageList.size}"
        // currentIndex was clamped above. Example: removing index 2 of 3 leaves size 2 and
        // currentIndex 1, so these labels read 2/2 and 完成(2).
        binding.tvComplete.text = "完成(${imageList.size})"

        // 7. 更新 imageAdapter 选中状态
        imageAdapter.updateSelection(currentIndex)
        binding.rvImages.smoothScrollToPosition(currentIndex)

        // 8. 刷新 ViewPager2
        viewPager.setCurrentItem(currentIndex, true)
    }

    private fun updateIndicator() {
        // Only pageType 0 with at least two items shows dashes, so edit mode always hides the
        // indicator. The dash count follows the list size, and a tapped dash pages with animation.
        if (pageType != 0 || imageList.size <= 1) {
            binding.indicator.visibility = View.GONE
            return
        }
        binding.indicator.visibility = View.VISIBLE
        binding.indicator.setDashCount(imageList.size)
        binding.indicator.setOnIndicatorSelectedListener {
            viewPager.setCurrentItem(it.toInt(), true)
        }
    }

    private fun observeViewModel() {
        viewModel.postInfoLive.observe(this, Observer { result ->
            bindPostInfo(result)
        })
        // The result arrives through postInfoLive and is bound by bindPostInfo.
        viewModel.loadPostInfo(postId)
    }

    private fun bindPostInfo(result: Result<PostInfo>) {
        // Success and failure are handled separately; exactly one of them applies to each Result.
        result.onSuccess { info ->
            binding.clPostGroup.visibility = View.VISIBLE
            // Run again once the post group is shown, under the same pageType and size rules.
            updateIndicator()
            CoilImageLoader.loadRounded(binding.itemIv, info.avatar, DimenUtils.dpToPx(3f))
            binding.tvNickname.text = "@${info.nickName}"
            binding.tvContent.text = info.content
            // Shows tvFill only when the measured content has overflowing lines.
            binding.tvContent.onLinesMeasured { _, overflow ->
                if (overflow > 0) {
                    binding.tvFill.visibility = View.VISIBLE
                } else {
                    binding.tvFill.visibility = View.GONE
                }
            }
            // hasPrise 0 means not liked.
            binding.ivPrise.setImageResource(
                if (info.hasPrise == 0) R.mipmap.ic_preview_unlike else R.mipmap.ic_preview_like
            )
            binding.tvPriseNum.text = info.priseNum.toString()
            binding.tvCommentNum.text = info.commentNum.toString()
            binding.clReview.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    binding.clReview.isClickable = false
                    PostReviewDialog().showSheet(
                        commentAdapter = PostCommentAdapter(
                            activity = this@PreviewActivity,
                            onImageClick = { _, _ -> },
                            onClick = { record, hint, position, callback ->
                                CommentInputDialog { content, parentId, pId, model, rId ->
                                    viewModel.pubComment(parentId, pId, rId, null, model, content) { success, item ->
                                        if (success && item != null) {
                                            // Raises the shown count by one, read from the label
                                            // itself. A non-numeric label counts as 0, so it
                                            // becomes 1.
                                            binding.tvCommentNum.text =
                                                ((binding.tvCommentNum.text.toString().trim().toIntOrNull() ?: 0) + 1).toString()
                                            callback.invoke(position, content, record, item)
                                        }
                                    }
                                }.showWithReply(
                                    replayRecord = record,
                                    replyName = hint,
                                    replyType = 2,
                                    replyId = info.id,
                                    replayToId = record?.userId,
                                    supportFragmentManager = supportFragmentManager,
                                    tag = "SubCommentInputSheet"
                                )
                            },
                            onPrise = { id, callback ->
                                viewModel.priseComment(id, callback)
                            },
                            onUnfold = { commentId, subPageNum, countPerPage, callback ->
                                viewModel.loadPostSubCommentList(
                                    postId = info.id,
                                    commentId = commentId,
                                    page = subPageNum,
                                    pageSize = countPerPage
                                ) { result ->
                                    result.onSuccess {
                                        // A loaded page of sub-comments goes to the adapter, while
                                        // a failure is passed as null.
                                        callback.invoke(it)
                                    }
                                    result.onFailure {
                                        callback.invoke(null)
                                    }
                                }
                            },
                            onPriseUserClick = { uid ->
                                Intent(this@PreviewActivity, UserInfoActivity::class.java).apply {
                                    putExtra("userId", uid.toLongOrNull())
                                    startActivity(this)
                                }
                            },
                            onLongClickPost = { commentId, isMy, callback ->
                                ShareOptionsSheet {
                                    // Both long-press sheets delete through
                                    // viewModel.deleteComment with the adapter's callback.
                                    viewModel.deleteComment(commentId, callback)
                                }.showSheet(isMy, manager = supportFragmentManager, tag = "ShareBottomSheet")
                            },
                            onLongClickSubComment = { commentId, isMy, callback ->
                                ShareOptionsSheet() {
                                    viewModel.deleteComment(commentId, callback)
                                }.showSheet(isMy, manager = supportFragmentManager, tag = "ShareBottomSheet")
                            }
                        ),
                        postId = info.id,
                        manager = supportFragmentManager,
                        tag = "10000",
                        onCommentSuccess = {
                            binding.tvCommentNum.post {
                               // Replaces the label with the count the dialog reports, rather than
                               // incrementing it.
                               binding.tvCommentNum.text = it.toString()
                            }
                        },
                        scrollPosition = 0
                    )
                    binding.clReview.postDelayed({
                        binding.clReview.isClickable = true
                    }, 500)
                }
            })
            binding.clPrise.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    binding.clPrise.isClickable = false
                    // The icon and counts change only when the request reports success. info is
                    // updated in place, so the next tap toggles back.
                    viewModel.prisePost(info.id) {
                        if (it) {
                            binding.ivPrise.setImageResource( if (info.hasPrise == 0) R.mipmap.ic_preview_like else R.mipmap.ic_preview_unlike)
                            // Example: priseNum 10 with hasPrise 0 becomes 11 with hasPrise 1, and
                            // a second successful tap returns it to 10 and 0.
                            val newLikeCount = if (info.hasPrise == 0) info.priseNum + 1 else info.priseNum - 1
                            info.priseNum = newLikeCount
                            info.hasPrise = if (info.hasPrise == 0) 1 else 0
                            binding.tvPriseNum.text = info.priseNum.toString()
                        }
                    }
                    binding.clPrise.postDelayed({
                        binding.clPrise.isClickable = true
                    }, 500)
                }
            })
            // The tvFill and tvContent clicks only run the 500 ms tap guard.
            binding.tvFill.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    binding.tvFill.isClickable = false
                    binding.tvFill.postDelayed({
                        binding.tvFill.isClickable = true
                    }, 500)
                }
            })
            binding.tvContent.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    binding.tvContent.isClickable = false
                    binding.tvContent.postDelayed({
                        binding.tvContent.isClickable = true
                    }, 500)
                }
            })
        }
        // A failure shows its message in a short toast.
        result.exceptionOrNull()?.let {
            Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
        }
    }
}

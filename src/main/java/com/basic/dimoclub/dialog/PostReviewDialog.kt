/*
 * Shows a bottom sheet that lists one post's comments page by page, lets the user write a new
 * comment, and reports the changing comment count back to the caller. A caller configures it
 * through showSheet, which stores the post id, the shared adapter, the scroll target and the count
 * callback before showing. onViewCreated then wires the list, tab and observers and requests page
 * 1 from PostViewModel. Load, publish and delete results arrive as Result values through LiveData
 * and update the tab label, commentCount and the adapter, while a successful publish also builds a
 * CommentRecord that is inserted at the top. onDestroyView detaches listeners and drops the
 * adapter, callback and binding.
 */
package com.basic.dimoclub.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DescTabItemBinding
import app.binding.ReviewDialogBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.PostCommentAdapter
import com.basic.dimoclub.model.CommentRecord
import com.basic.dimoclub.model.PostCommentList
import com.basic.dimoclub.model.PubCommentData
import com.basic.dimoclub.utils.CommentRecordCreator
import com.basic.dimoclub.utils.RecyclerViewScrollUtils
import com.basic.dimoclub.utils.ScreenUtils
import com.basic.dimoclub.viewmodel.PostViewModel
import com.google.android.material.R.id as ViewIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PostReviewDialog: BottomSheetDialogFragment() {
    private var binding: app.binding.ReviewDialogBinding? = null
    /**
     * Throws once binding is nulled in onDestroyView, so any late callback that reaches the view
     * fails with IllegalStateException instead of touching a stale view.
     */
    private val requireBinding get() = binding ?: throw IllegalStateException("Binding accessed after onDestroyView")

    /**
     * postId and scrollPosition are set only by showSheet; otherwise they stay 0, so page 1 is
     * requested for post 0 and item 0 is marked.
     */
    private var postId = 0L

    private var scrollPosition = 0

    private var commentAdapter: PostCommentAdapter?= null

    /**
     * Receives the new commentCount after each successful publish or delete.
     */
    private var onCommentSuccess: ((Long) -> Unit)? = null

    lateinit var tabItem: DescTabItemBinding
    /**
     * Takes the server total from the latest successful page load, then moves by one on each
     * publish or delete result.
     */
    var commentCount = 0L;

    /**
     * page is 1-based; onLoadMore advances it before the request, and a failed load steps it back.
     */
    private var page = 1

    private var pageSize = 10

    private val viewModel: PostViewModel by viewModels()

    override fun getTheme(): Int {
        return R.style.ThemeOverlay_Dimoclub_BottomSheet_Light
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val sheetDialog = BottomSheetDialog(requireContext())
        sheetDialog.delegate?.requestWindowFeature(1)

        // The show listener defers setupBottomSheet until the dialog is displayed.
        sheetDialog.setOnShowListener { setupBottomSheet(it) }

        return sheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReviewDialogBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // tabItem holds the tabText that the result handlers rewrite with the count, so it must be
        // inflated before the observers below are registered.
        tabItem = DescTabItemBinding.inflate(layoutInflater)

        requireBinding.rv.layoutManager = LinearLayoutManager(requireBinding.rv.context)
        requireBinding.rv.itemAnimator = null
        // The adapter comes from showSheet and may be null, in which case loaded pages are
        // silently dropped by the safe calls below.
        requireBinding.rv.adapter = commentAdapter

        requireBinding.refresh.setOnLoadMoreListener { onLoadMore() }

        viewModel.postCommentsLive.observe(viewLifecycleOwner) { onCommentsLoaded(it) }
        viewModel.pubCommentLive.observe(viewLifecycleOwner) { onPublishResult(it) }
        viewModel.deleteCommentLive.observe(viewLifecycleOwner) { onDeleteResult(it) }

        // Only the first page is requested here; later pages come from the refresh layout's
        // load-more callback.
        viewModel.loadPostCommentList(postId, page, pageSize)

        tabItem.tabText.text = "评论"
        requireBinding.tl.addTab(
            requireBinding.tl.newTab().setCustomView(tabItem.root)
        )
        updateTabStyle(requireBinding.tl.getTabAt(0), true)
        requireBinding.tl.addOnTabSelectedListener(tabSelectedListener)
        requireBinding.tl.getTabAt(0)?.select()

        requireBinding.clEdit.setOnClickListener { onWriteCommentClick(it) }
    }

    private fun onLoadMore() {
        // Incremented before the request so onCommentsLoaded sees the page being appended; on
        // failure it is decremented again.
        page++
        viewModel.loadPostCommentList(postId, page, pageSize)
    }

    private fun onPublishResult(result: Result<PubCommentData>) {
        if (result.isSuccess) {
            val data = result.getOrThrow()
            // The count is moved locally rather than reloaded, so the label and the callback
            // reflect the publish at once.
            commentCount++
            tabItem.tabText.text = "评论$commentCount"
            onCommentSuccess?.invoke(commentCount)
            Toast.makeText(requireActivity(), "评论成功", Toast.LENGTH_SHORT).show()
        }

        // exceptionOrNull is null on success, so only one of the two branches runs.
        result.exceptionOrNull()?.let {
            Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onDeleteResult(result: Result<*>) {
        if (result.isSuccess) {
            commentCount--
            tabItem.tabText.text = "评论$commentCount"
            onCommentSuccess?.invoke(commentCount)
        }

        result.exceptionOrNull()?.let {
            Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
        }

    }

    private fun onWriteCommentClick(view: View) {
        val commentInputSheet = CommentInputDialog { comment: String, replyName: String?, replyId: Long, replyType: Int, replyToId: Long? ->
            submitReply(comment, replyName, replyId, replyType, replyToId)
        }
        // The input sheet lives in the child fragment manager, and its callback forwards the
        // entered text and reply fields unchanged to submitReply.
        commentInputSheet.showWithReply(null, null, postId, null, 1, childFragmentManager,"SubCommentInputSheet2")
    }

    private fun submitReply(comment: String, replyName: String?, replyId: Long, replyType: Int, replyToId: Long?) {
        // The callback here carries the created comment's id and time, which onReplySubmitted
        // needs to build the local row.
        viewModel.pubComment(replyName, replyId, replyToId, null, replyType, comment) { success, data ->
            onReplySubmitted(comment, success, data)
        }
    }

    private fun onReplySubmitted(comment: String, success: Boolean, data: PubCommentData?) {
        if (success && data != null) {
            // Uses the fragment's lifecycleScope, so the work is cancelled with the fragment; the
            // isActive check skips creation if cancellation already happened.
            lifecycleScope.launch {
                if (!isActive) return@launch

                // The server-assigned id and commentTime are joined with the typed text, and the
                // finished record goes to addCommentRecord.
                CommentRecordCreator.createCommentRecord(
                    comment = comment,
                    id = data.id,
                    time = data.commentTime,
                    topicId = null,
                    callback = ::addCommentRecord
                )
            }
        }
    }

    private fun addCommentRecord(record: CommentRecord) {
        // Inserting at index 0 puts the new comment at the top, and the list is then scrolled
        // there once it is visible.
        commentAdapter?.addComment(0, record)
        RecyclerViewScrollUtils.scrollToPositionWhenVisible(requireBinding.rv, 0)
    }

    private fun onCommentsLoaded(result: Result<PostCommentList>) {
        if (result.isSuccess) {
            val data = result.getOrThrow()
            val total = data.total
            tabItem.tabText.text = "评论$total"
            commentCount = total
            // With size 10, current 1 and 10 records, the bound is 10 * 0 + 10 = 10. A total
            // of 11 or more takes the first branch.
            if (total > data.size * (data.current - 1) + data.records.size) {
                requireBinding.refresh.finishLoadMore(true)
            } else {
                // Tells the refresh layout that no further pages exist.
                requireBinding.refresh.finishLoadMoreWithNoMoreData()
            }

            // Page 1 replaces the adapter's contents and then restores the scroll target; posting
            // to rv defers that until after the new items are laid out. Later pages append.
            if (page == 1) {
                commentAdapter?.replaceComments(data.records)
                requireBinding.rv.post { restoreScrollPosition() }
            } else {
                commentAdapter?.addComments(data.records)
            }
        }

        result.exceptionOrNull()?.let {
            // A failed first page leaves page at 1; a failed later page rolls back, so if page 3
            // fails it becomes 2 and the next load-more asks for 3 again.
            if (page > 1) page--
            requireBinding.refresh.finishLoadMore(false)
        }
    }

    private fun restoreScrollPosition() {
        commentAdapter?.markChecked(scrollPosition)
        RecyclerViewScrollUtils.smoothScrollToPosition(requireBinding.rv, scrollPosition)
    }

    /**
     * Use this rather than show alone: it supplies postId, adapter, scroll target and count
     * callback before onViewCreated reads them, and onCommentSuccess defaults to a no-op.
     */
    fun showSheet(
        commentAdapter: PostCommentAdapter,
        postId: Long,
        manager: FragmentManager,
        tag: String?,
        onCommentSuccess: (Long) -> Unit = { },
        scrollPosition: Int
    ) {
        this.scrollPosition = scrollPosition
        this.postId = postId
        this.commentAdapter = commentAdapter
        this.onCommentSuccess = onCommentSuccess
        show(manager, tag)
    }

    private fun updateTabStyle(tab: TabLayout.Tab?, selected: Boolean) {
        tab?.let {
            // A tab without a custom view is left unstyled; the custom view is bound as
            // DescTabItemBinding to reach its icon and text.
            val customView = it.customView ?: return
            val binding = DescTabItemBinding.bind(customView)
            if (selected) {
                binding.tabIcon.visibility = View.VISIBLE
                binding.tabText.setTextColor(Color.parseColor("#FF8D1A"))
            } else {
                binding.tabIcon.visibility = View.GONE
                binding.tabText.setTextColor(Color.parseColor("#555555"))
            }
        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = updateTabStyle(tab, true)
        override fun onTabUnselected(tab: TabLayout.Tab) = updateTabStyle(tab, false)
        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    /**
     * sheetCallback ignores all events; it is kept as a single instance so onDestroyView can
     * remove the same object setupBottomSheet registered.
     */
    private val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        override fun onStateChanged(bottomSheet: View, newState: Int) {}
    }

    override fun onDestroyView() {
        // The view cleanup runs while binding is still set, because requireBinding throws once
        // binding is nulled below.
        commentAdapter?.clear()
        requireBinding.refresh.setOnLoadMoreListener(null)
        requireBinding.tl.removeOnTabSelectedListener(tabSelectedListener)
        requireBinding.clEdit.setOnClickListener(null)
        requireBinding.rv.adapter = null

        (dialog as? BottomSheetDialog)
            ?.findViewById<View>(ViewIds.design_bottom_sheet)
            ?.let {
                BottomSheetBehavior.from(it).removeBottomSheetCallback(sheetCallback)
            }
        (dialog as? BottomSheetDialog)?.apply {
            setOnShowListener(null)
            setOnCancelListener(null)
            setOnDismissListener(null)
            window?.decorView?.let { v ->
                v.viewTreeObserver.removeOnGlobalLayoutListener { onGlobalLayout() }

                v.viewTreeObserver.removeOnDrawListener { onDraw() }
            }

            window?.closeAllPanels()
        }

        // 解绑根view
        requireBinding.root.parent?.let { it as? ViewGroup }?.removeView(requireBinding.root)

        // 核心销毁步骤
        dialog?.dismiss()

        // 彻底置空
        commentAdapter= null
        onCommentSuccess = null
        // From here on requireBinding throws, so every step that reads the view must stay above
        // this line.
        binding = null

        super.onDestroyView()

        dismissAllowingStateLoss()
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {

        // The cast relies on the dialog created in onCreateDialog; if design_bottom_sheet is
        // absent, nothing is changed.
        val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<View>(ViewIds.design_bottom_sheet) ?: return
        bottomSheet.layoutParams = bottomSheet.layoutParams.apply {
            // Height is 80% of ScreenUtils.longSide, so a long side of 2400 gives 1920.
            height = (ScreenUtils.longSide * 0.8).toInt()
        }

        BottomSheetBehavior.from(bottomSheet).apply {
            state = 3
            addBottomSheetCallback(sheetCallback)
        }
    }

    private fun onGlobalLayout() {}

    private fun onDraw() {}
}

/*
 * Shows one channel's posts in a pull-to-refresh list, paging them through PostViewModel and
 * opening sheets and dialogs for likes, comments, deletion, image preview and profile screens.
 * onViewCreated reads the channel id, topic and flags from the arguments, builds a PostListAdapter
 * whose callbacks route into handlePostAction and the comment helpers, and observes LiveData whose
 * results land in onPostsLoaded, onChannelListLoaded and the toast handlers. The posts list and
 * topMsgInfo are the shared state: each rebuild of the adapter list puts a TopMsg row first when
 * msgNum is above zero, then one Post row per record. The page counter is set by the refresh and
 * load-more listeners before each request, and onPostsLoaded steps it back when a later page
 * fails.
 */
package com.basic.dimoclub.ui.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingFragment
import app.binding.FragmentDescBinding
import com.basic.dimoclub.App
import com.basic.dimoclub.adapter.PostCommentAdapter
import com.basic.dimoclub.adapter.PostListAdapter
import com.basic.dimoclub.dialog.CommentInputDialog
import com.basic.dimoclub.dialog.PostReviewDialog
import com.basic.dimoclub.dialog.ShareOptionsSheet
import com.basic.dimoclub.model.ChannelPostList
import com.basic.dimoclub.model.Comment
import com.basic.dimoclub.model.CommentRecord
import com.basic.dimoclub.model.HomeChannelListItem
import com.basic.dimoclub.model.PostCommentList
import com.basic.dimoclub.model.PostImageData
import com.basic.dimoclub.model.PostItem
import com.basic.dimoclub.model.PostNavigationListItem
import com.basic.dimoclub.model.PostRecord
import com.basic.dimoclub.model.PubCommentData
import com.basic.dimoclub.model.TopMsgInfo
import com.basic.dimoclub.model.UserInfoData
import com.basic.dimoclub.ui.activity.MessageCenterActivity
import com.basic.dimoclub.ui.activity.UserInfoActivity
import com.basic.dimoclub.viewmodel.HomeFragmentViewModel
import com.basic.dimoclub.viewmodel.PostViewModel
import viewer.ImageViewer
import cache.ImageCache
import preview.ImageInfo
import java.io.Serializable
import kotlin.jvm.JvmStatic

class PostListFragment : BaseBindingFragment<FragmentDescBinding>() {

    companion object {
        /**
         * Stores the four host callbacks on a new fragment. Arguments such as "item", "channel_id"
         * and "topicId" are not set here; without them onViewCreated falls back to channel 0 and a
         * null topic. The callbacks live only in fields, so an instance the system recreates from
         * its class has them null and their ?.invoke calls do nothing.
         */
        @JvmStatic
        fun newInstance(
            onSendPost: (String?) -> Unit,
            onRead: (Boolean) -> Unit,
            unRead: (Boolean) -> Unit,
            onType: (String) -> Unit
        ): PostListFragment {
            return PostListFragment().apply {
                this.onSendPost = onSendPost
                this.onRead = onRead
                this.onUnRead = unRead
                this.onType = onType
            }
        }
    }

    /**
     * Assigned in onViewCreated; every result handler calls submitList on it, so none of them may
     * run before the view is created.
     */
    lateinit var adapter: PostListAdapter

    /**
     * Scoped to this fragment, while channelViewModel is shared with the hosting activity and
     * built through createChannelViewModelFactory.
     */
    private val postViewModel: PostViewModel by viewModels()
    val channelViewModel: HomeFragmentViewModel by activityViewModels { createChannelViewModelFactory() }

    /**
     * One-based number of the most recently requested page. pageSize is sent with every request
     * and also sets the RecyclerView's item view cache size.
     */
    private var page = 1
    private var pageSize = 5
    /**
     * Records of every page loaded so far, in load order; each adapter list is rebuilt from this
     * list rather than patched row by row.
     */
    val posts = mutableListOf<PostRecord>()

    /**
     * Registered as a field initializer so registration happens before the fragment is started, as
     * registerForActivityResult requires; results arrive in onMessageCenterResult.
     */
    private val messageCenterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        this::onMessageCenterResult
    )

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDescBinding {
        return FragmentDescBinding.inflate(inflater, container, false)
    }

    /**
     * Reached from sharePost: deletes the post whose id is passed in, hands the success flag to
     * onResult first, then removes matching records from posts and resubmits the list whatever the
     * outcome was.
     */
    private fun toggleFollowAndRefresh(channelId: Long, onResult: (Boolean) -> Unit) {
        postViewModel.deletePost(channelId) { issuccess ->
            onResult(issuccess)
            posts.removeAll { it.id == channelId }
            val items = mutableListOf<PostItem>()
            topMsgInfo?.let { if (it.msgNum > 0) items.add(PostItem.TopMsg(it)) }
            items.addAll(posts.map { PostItem.Post(it) })
            adapter.submitList(items.toList())
        }
    }

    /**
     * Set only by newInstance; each use goes through ?.invoke, so a missing callback turns the
     * action into a no-op.
     */
    private var onSendPost: ((String?) -> Unit)? = null
    private var onRead: ((Boolean) -> Unit)? = null
    private var onUnRead: ((Boolean) -> Unit)? = null
    private var onType: ((String) -> Unit)? = null


    /**
     * Filled from the "topicId" argument in onViewCreated and sent unchanged, possibly null, with
     * every page request.
     */
    var topicId: String? = null
    /**
     * Handles each deletePostLive value: a success shows a fixed toast and a failure shows the
     * exception message. A Result holds exactly one of the two, so only one toast appears.
     */
    private fun onDeleteResult(result: Result<Any?>) {
        if (result.isSuccess) {
            Toast.makeText(requireActivity(), "删除成功", Toast.LENGTH_SHORT).show()
        }
        result.exceptionOrNull()?.let {
            Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same pattern for pubCommentLive: one fixed toast on success or the exception message on
     * failure.
     */
    private fun onCommentResult(result: Result<Any?>) {
        if (result.isSuccess) {
            Toast.makeText(requireActivity(), "评论成功", Toast.LENGTH_SHORT).show()

        }
        result.exceptionOrNull()?.let {
            Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Null until onChannelListLoaded finds this channel; while it is null or its msgNum is 0 the
     * list has no TopMsg row.
     */
    var topMsgInfo: TopMsgInfo? = null

    /**
     * Runs on each channel list emission. When no entry has this channelId it returns and keeps
     * the previous topMsgInfo. Otherwise it rebuilds topMsgInfo, with a null msgRemindType stored
     * as 0, and resubmits. Example: a matching entry with msgNum 3 yields [TopMsg, Post, Post,
     * ...]; with msgNum 0 only the Post rows are shown.
     */
    private fun onChannelListLoaded(channelId: Long, issuccess: List<HomeChannelListItem>) {
        val match = issuccess.firstOrNull { it.id == channelId } ?: return
        topMsgInfo = TopMsgInfo(
            match.avatar,
            match.msgNum,
            match.msgRemindType ?: 0
        )
        if (topMsgInfo != null) {
            val items = mutableListOf<PostItem>()
            topMsgInfo?.let { if (it.msgNum > 0) items.add(PostItem.TopMsg(it)) }
            items.addAll(posts.map { PostItem.Post(it) })
            adapter.submitList(items)
        }
    }

    /**
     * hasMore counts the records through this page on the assumption that earlier pages were full:
     * current*size - size + records.size. Example: total 12, size 5, current 2 with 5 records
     * gives 10, and 12 > 10 keeps load-more on; current 3 with 2 records gives 12, which is not
     * below total, so no more data is reported.
     */
    private fun onPostsLoaded(result: Result<ChannelPostList>) {
        if (result.isSuccess) {
            val postList = result.getOrNull()!!
            val hasMore = postList.total > postList.current * postList.size - postList.size + postList.records.size
            // Page 1 replaces everything held so far, so a pull-to-refresh drops pages loaded
            // earlier; later pages are appended behind them.
            if (page == 1) {
                posts.clear()
                posts.addAll(postList.records)
            } else {
                posts.addAll(postList.records)
            }
            val items = mutableListOf<PostItem>()
            topMsgInfo?.let { if (it.msgNum > 0) items.add(PostItem.TopMsg(it)) }
            items.addAll(posts.map { PostItem.Post(it) })
            adapter.submitList(items.toList())
            if (page == 1) {
                binding.refresh.finishRefresh(true)
            } else {
                binding.refresh.finishLoadMore(true)
            }
            // When the loaded records reach total, after the page-1 or later-page call above, there
            // is nothing more to load; otherwise load-more is turned on.
            if (!hasMore) binding.refresh.finishLoadMoreWithNoMoreData() else binding.refresh.setEnableLoadMore(true)
        }
        // On failure, posts and the adapter stay as they were. finishRefresh or finishLoadMore is called with false,
        // chosen by the same page test as on success, and a failed later page is stepped back.
        if (result.exceptionOrNull() != null) {
            if (page == 1) {
                binding.refresh.finishRefresh(false)
            } else {
                binding.refresh.finishLoadMore(false)
                page--
            }
        }
    }

    /**
     * Resets page to 1 before the request so that onPostsLoaded treats the response as a
     * replacement and ends the refresh, not the load-more.
     */
    private fun onRefreshPosts(channelId: Long, it: RefreshLayout) {
        page = 1
        postViewModel.loadPostList(channelId, page, pageSize, topicId)
    }

    /**
     * Increments before the request; if the request fails, onPostsLoaded decrements again, so the
     * next pull asks for the same page.
     */
    private fun onLoadMorePosts(channelId: Long, it: RefreshLayout) {
        page++
        postViewModel.loadPostList(channelId, page, pageSize, topicId)
    }

    /**
     * Dispatches the action code sent by a PostListAdapter row. Codes 2 to 7 are handled and any
     * other code does nothing. onResult goes back to that row; for example, action 2 likes the
     * post and passes the server's success flag straight to it.
     */
    private fun handlePostAction(item: PostRecord, action: Int, onResult: (Boolean) -> Unit) {
        when (action) {
            2 -> {
                // 点赞
                postViewModel.prisePost(item.id) {
                    onResult.invoke(it)
                }
            }

            // Opens the review sheet for this post, with a PostCommentAdapter whose callbacks go
            // to the non-For helpers below. The callback given to showSheet calls onResult(true)
            // whatever id it receives, and the sheet opens at scroll position 0.
            3 -> {
                // 最新评论列表
                Log.d("点击帖子", "onViewCreated: ${item.id}")
                val postReviewDialog = PostReviewDialog()
                val postCommentAdapter = PostCommentAdapter(
                    requireActivity(),
                    onImageClick = { data, position -> ignoreImageClick(data, position) },
                    onClick = { record, replyTo, position, callback -> showSubCommentInput(item, record, replyTo, position, callback) },
                    onPrise = { id, callback -> shareToUser(id, callback) },
                    onUnfold = { commentId, page, size, cb -> loadCommentPage(item, commentId, page, size, cb) },
                    onPriseUserClick = { userId -> openUserInfo(userId)},
                    onLongClickPost = { id, isLiked, cb -> showShareSheet(id, isLiked, cb) },
                    onLongClickSubComment = { id, isLiked, cb -> showShareOptions(id, isLiked, cb) }
                )
                postReviewDialog.showSheet(
                    postCommentAdapter,
                    item.id,
                    parentFragmentManager,
                    this@PostListFragment.id.toString(),
                    { id -> onResult?.invoke(true) },
                    0
                )
            }

            // Opens the comment input with replyType 1 and the post id as the target; a submitted
            // text goes to publishCommentOnPost with this row's onResult.
            4 -> {
                // 评论
                val commentInputDialog = CommentInputDialog({ comment, replyToUserName, targetId, relType, targetUserId ->
                    publishCommentOnPost(item, onResult, comment, replyToUserName, targetId, relType, targetUserId)
                })
                commentInputDialog.showWithReply(
                    replayRecord = null,
                    replyName = null,
                    replyId = item.id,
                    replayToId = null,
                    replyType = 1,
                    supportFragmentManager = parentFragmentManager,
                    tag = "CommentInputSheet"
                )
            }

            // The sheet receives isCreateUser to decide its options, and its onRemove deletes this
            // post through toggleLikeAndRefresh. It is shown on childFragmentManager, while the
            // comment sheets use parentFragmentManager.
            5 -> {
                ShareOptionsSheet(onRemove = { toggleLikeAndRefresh(item, onResult) })
                    .showSheet(
                        item.isCreateUser,
                        childFragmentManager,
                        "ShareBottomSheet"
                    )
            }

            // Passes the post's topic name, as text, to the host's onType callback.
            6 -> {
                onType?.invoke(item.topicName.toString())
            }

            // Opens the author's profile with the post's userId as the "userId" extra.
            7 -> {
                // 头像
                val intent = Intent(requireActivity(), UserInfoActivity::class.java)
                intent.putExtra("userId", item.userId)
                startActivity(intent)
            }

        }
    }

    // 发表帖子评论，成功后把新评论插到本地评论列表最前面
    private fun publishCommentOnPost(
        post: PostRecord,
        onResult: (Boolean) -> Unit,
        comment: String,
        replyToUserName: String?,
        targetId: Long,
        relType: Int,
        targetUserId: Long?
    ) {
        // The local list changes only when the request succeeds, returns data and App reports a
        // logged-in user; the new Comment carries that user's nickName and userId and commentNum
        // grows by one before onResult(true) lets the row redraw. In any other case onResult is
        // not called.
        postViewModel.pubComment(replyToUserName, targetId, targetUserId, null, relType, comment) { success, data ->
            if (success && data != null) {
                val userInfo: UserInfoData? = App.instance.getUserInfo()
                if (userInfo != null) {
                    val commentList = post.commentList
                    commentList.add(0, Comment(comment, null, null, userInfo.nickName, userInfo.userId))
                    post.commentList = commentList
                    post.commentNum = post.commentNum + 1
                    onResult(true)
                }
            }
        }
    }

    // 删除帖子后从列表中移除并刷新
    private fun toggleLikeAndRefresh(post: PostRecord, onResult: (Boolean) -> Unit) {
        // onResult receives the success flag first; the record is then removed from posts and the
        // list resubmitted whether or not the delete succeeded.
        postViewModel.deletePost(post.id) { success ->
            onResult(success)
            posts.removeAll { it.id == post.id }
            val items = mutableListOf<PostItem>()
            topMsgInfo?.let { if (it.msgNum > 0) items.add(PostItem.TopMsg(it)) }
            items.addAll(posts.map { PostItem.Post(it) })
            adapter.submitList(items.toList())
        }
    }

    /**
     * Sends the id of the "item" argument, or null when there is none, to the host's onSendPost;
     * the clicked view is not used.
     */
    private fun onNavItemClick(item: PostNavigationListItem?, view: View) {
        onSendPost?.invoke(item?.id)
    }

    // 处理子评论输入
    private fun showSubCommentInput(post: PostRecord, parentComment: CommentRecord?, replyTo: String?, position: Int, isSelf: (Int, String, CommentRecord?, PubCommentData) -> Unit) {
        // Opens the input as a reply (replyType 2) under the post, aimed at the parent comment's
        // author id; the submitted text goes to submitSubComment together with the adapter's
        // isSelf callback and row position.
        CommentInputDialog({ comment, replyToUserName, targetId, relType, targetUserId ->
            submitSubComment(isSelf, position, parentComment, comment, replyToUserName, targetId, targetUserId, relType)
        }).showWithReply(
            replayRecord = parentComment,
            replyName = replyTo,
            replyId = post.id,
            replayToId = parentComment?.userId,
            replyType = 2,
            supportFragmentManager = parentFragmentManager,
            tag = "SubCommentInputSheet"
        )
    }

    private fun onMessageCenterResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
        }
    }

    // 提交子评论
    private fun submitSubComment(isSelf: (Int, String, CommentRecord?, PubCommentData) -> Unit, position: Int, parentComment: CommentRecord?, comment: String, replyToUserName: String?, targetId: Long, targetUserId: Long?, relType: Int) {
        // isSelf receives the row position, the typed text, the parent comment and the server's
        // data so the comment adapter can add the reply itself; a failure or a null data produces
        // no callback here.
        postViewModel.pubComment(replyToUserName, targetId, targetUserId, null, relType, comment) { success, data ->
            if (success && data != null) {
                isSelf.invoke(position, comment, parentComment, data)
            }
        }
    }

    // 删除评论
    private fun deleteComment(commentId: String, callback: (Boolean) -> Unit) {
        // Passes the server's success flag straight to the adapter callback; the comment adapter
        // decides how to update its rows.
        postViewModel.deleteComment(commentId) { success -> callback(success) }
    }

    // 加载评论分页
    private fun loadCommentPage(postItem: PostRecord, commentId: String, page: Int, pageSize: Int, callback: (PostCommentList?) -> Unit) {
        // Requests one page of the replies under commentId for this post and hands the outcome to
        // onCommentListLoaded.
        postViewModel.loadPostSubCommentList(postItem.id, commentId, page, pageSize) { result -> onCommentListLoaded(callback, result) }
    }

    // 评论列表加载完成
    private fun onCommentListLoaded(callback: (PostCommentList?) -> Unit, result: Result<PostCommentList>) {
        // The callback receives the page on success and null on failure, so callers can tell the
        // two cases apart only by null.
        val data = result.getOrNull()
        if (result.isSuccess) {
            callback(data)
        }
        result.exceptionOrNull()?.let {
            callback(null)
        }

    }

    // 打开用户信息
    private fun openUserInfo(userId: String) {
        // toLongOrNull turns a non-numeric id such as "abc" into null, and the extra is then put
        // as a null value instead of a number.
        val intent = Intent(requireActivity(), UserInfoActivity::class.java)
        intent.putExtra("userId", userId.toLongOrNull())
        startActivity(intent)
    }

    // 显示操作面板
    private fun showShareSheet(commentId: String, isRealUser: Boolean, isSelf: (Boolean) -> Unit) {
        // Used for long presses on top-level comments: isRealUser decides what the sheet offers,
        // and its onRemove deletes the comment and reports the result through isSelf.
        ShareOptionsSheet(onRemove = { deleteComment(commentId, isSelf) }).showSheet(isRealUser, parentFragmentManager, "ShareBottomSheet")
    }

    /**
     * Wired as the comment adapter's onPrise: likes the comment through priseComment and passes
     * the success flag back unchanged.
     */
    private fun shareToUser(comId: String, callback: (Boolean) -> Unit) {
        postViewModel.priseComment(comId) { success -> notifyShareResult(callback, success) }
    }

    // 通知操作结果
    private fun notifyShareResult(callback: (Boolean) -> Unit, success: Boolean) {
        callback(success)
    }

    // 显示分享选项
    private fun showShareOptions(commentId: String, isRealUser: Boolean, callback: (Boolean) -> Unit) {
        ShareOptionsSheet(onRemove = { deleteComment(commentId, callback) }).showSheet(isRealUser, parentFragmentManager, "ShareBottomSheet")
    }

    private fun shareToChannel(commentId: String, callback: (Boolean) -> Unit) {
        postViewModel.priseComment(commentId) { success -> notifyChannelShared(callback, success) }
    }

    private fun notifyChannelShared(callback: (Boolean) -> Unit, success: Boolean) {
        callback(success)
    }

    /**
     * Image taps inside the comment sheet opened by action 3 do nothing.
     */
    private fun ignoreImageClick(data: PostImageData, position: Int) {}

    // 打开用户信息（帖子头像点击）
    private fun openUserInfoById(userId: String) {
        val intent = Intent(requireActivity(), UserInfoActivity::class.java)
        intent.putExtra("userId", userId.toLongOrNull())
        startActivity(intent)
    }

    // 显示帖子图片预览
    private fun showImagePreview(itemView: ImageView, targetImage: PostImageData?, initPosition: Int, images: ArrayList<PostImageData>, post: PostRecord?, position: Int) {
        val mapsInfo = mutableListOf<ImageInfo>()
        images.forEach {
            val long = it.height > it.width * 2f
            mapsInfo.add(ImageInfo(it.id, it.imageUrl, !it.isVideo && long))
        }
        targetImage?.let { it ->
            val long = it.height > it.width * 2f
            val imageInfo = ImageInfo(it.id, it.imageUrl, !it.isVideo && long)
            ImageViewer.show(requireActivity(), imageInfo, mapsInfo).start()
        }
    }

    // 显示最新评论
    private fun showCommentSheet(position: Int, latestComment: Comment?, relType: Int, post: PostRecord?) {
        // Same wiring as action 3, but reached from a row's comment area with a post that may be
        // null, in which case id 0 is sent; relType is passed as the sheet's scroll position.
        val postReviewDialog = PostReviewDialog()
        val postCommentAdapter = PostCommentAdapter(
            requireActivity(),
            onImageClick = { data, position -> ignoreImageTap(data, position) },
            onClick = { record, replyTo, position, callback -> showSubCommentSheetFor(post, record, replyTo, position, callback) },
            onPrise = { id, callback -> shareToUserFor(id, callback) },
            onUnfold = { commentId, page, size, cb -> loadCommentPageFor(post, commentId, page, size, cb) },
            onPriseUserClick = { userId -> openUserInfoFor(userId) },
            onLongClickPost = { id, isLiked, cb -> showShareSheetFor(id, isLiked, cb) },
            onLongClickSubComment = { id, isLiked, cb -> showShareOptionsFor(id, isLiked, cb) }
        )
        postReviewDialog.showSheet(
            postCommentAdapter,
            post?.id ?: 0L,
            parentFragmentManager,
            this@PostListFragment.id.toString(),
            scrollPosition = relType
        )
    }

    private fun ignoreImageTap(data: PostImageData, position: Int) {}

    /**
     * Same as showSubCommentInput but tolerates a null post, sending 0 as the reply target id.
     */
    private fun showSubCommentSheetFor(
        post: PostRecord?,
        record: CommentRecord?,
        replyTo: String?,
        position: Int,
        isSelf: (Int, String, CommentRecord?, PubCommentData) -> Unit
    ) {
        val commentInputDialog = CommentInputDialog(
            { comment, replyToUserName, targetId, relType, targetUserId ->
                publishSubCommentFor(isSelf, position, record, comment, replyToUserName, targetId, targetUserId, relType)
            }
        )
        commentInputDialog.showWithReply(
            replayRecord = record,
            replyName = replyTo,
            replyId = post?.id ?: 0L,
            replayToId = record?.userId,
            replyType = 2,
            supportFragmentManager = parentFragmentManager,
            tag = "SubCommentInputSheet"
        )
    }

    private fun publishSubCommentFor(
        isSelf: (Int, String, CommentRecord?, PubCommentData) -> Unit,
        position: Int,
        record: CommentRecord?,
        comment: String,
        replyToUserName: String?,
        targetId: Long,
        targetUserId: Long?,
        relType: Int
    ) {
        // Publishes the reply and leaves the decision whether to notify the adapter to
        // notifyCommentPublishedFor.
        postViewModel.pubComment(replyToUserName, targetId, targetUserId, null, relType, comment) { success, data ->
            notifyCommentPublishedFor(isSelf, position, comment, record, success, data)
        }
    }

    private fun notifyCommentPublishedFor(
        isSelf: (Int, String, CommentRecord?, PubCommentData) -> Unit,
        position: Int,
        comment: String,
        record: CommentRecord?,
        success: Boolean,
        data: PubCommentData?
    ) {
        // Only a successful request that returns data updates the adapter; otherwise isSelf is not
        // called and the sheet is left unchanged.
        if (success && data != null) {
            isSelf.invoke(position, comment, record, data)
        }
    }

    private fun deleteCommentFor(commentId: String, callback: (Boolean) -> Unit) {
        postViewModel.deleteComment(commentId) { success -> callback(success) }
    }

    private fun loadCommentPageFor(
        post: PostRecord?,
        commentId: String,
        page: Int,
        pageSize: Int,
        callback: (PostCommentList?) -> Unit
    ) {
        // A null post sends 0 as the post id.
        postViewModel.loadPostSubCommentList(
            post?.id ?: 0L,
            commentId,
            page,
            pageSize
        ) { result -> onCommentListLoadedFor(callback, result) }
    }

    /**
     * Same contract as onCommentListLoaded: the page on success, null on failure.
     */
    private fun onCommentListLoadedFor(callback: (PostCommentList?) -> Unit, result: Result<PostCommentList>) {
        val data = result.getOrNull()
        if (result.isSuccess) {
            callback(data)
        }
        result.exceptionOrNull()?.let {
            callback(null)
        }

    }

    private fun openUserInfoFor(userId: String) {
        val intent = Intent(requireActivity(), UserInfoActivity::class.java)
        intent.putExtra("userId", userId.toLongOrNull())
        startActivity(intent)
    }

    /**
     * Both long-press paths of the For family open the same sheet, whose onRemove deletes the
     * comment through deleteCommentFor.
     */
    private fun showShareSheetFor(commentId: String, isRealUser: Boolean, callback: (Boolean) -> Unit) {
        ShareOptionsSheet(onRemove = { deleteCommentFor(commentId, callback) })
            .showSheet(isRealUser, parentFragmentManager, "ShareBottomSheet")
    }

    private fun shareToUserFor(comId: String, callback: (Boolean) -> Unit) {
        postViewModel.priseComment(comId) { success -> notifyShareResultFor(callback, success) }
    }

    private fun notifyShareResultFor(callback: (Boolean) -> Unit, success: Boolean) {
        callback(success)
    }

    private fun showShareOptionsFor(commentId: String, isRealUser: Boolean, callback: (Boolean) -> Unit) {
        ShareOptionsSheet(onRemove = { deleteCommentFor(commentId, callback) })
            .showSheet(isRealUser, parentFragmentManager, "ShareBottomSheet")
    }

    private fun shareToChannelFor(commentId: String, callback: (Boolean) -> Unit) {
        postViewModel.priseComment(commentId) { success -> notifyChannelSharedFor(callback, success) }
    }

    private fun notifyChannelSharedFor(callback: (Boolean) -> Unit, success: Boolean) {
        callback(success)
    }

    /**
     * Calls the host's onRead(true) before launching. channel_name is whatever onViewCreated read:
     * a String, or the Int 0 when the argument was missing; either can pass as a Serializable
     * extra.
     */
    private fun openMessageCenter(channelId: Long, channelName: Any?) {
        onOperationFlagSet()
        val intent = Intent(requireActivity(), MessageCenterActivity::class.java)
        intent.putExtra("channel_id", channelId)
        intent.putExtra("channel_name", channelName as Serializable?)
        messageCenterLauncher.launch(intent)
    }

    private fun onOperationFlagSet() {
        onRead?.invoke(true)
    }

    /**
     * Long press on a post row: the id the adapter passes as channelId is what
     * toggleFollowAndRefresh deletes and removes from posts.
     */
    private fun sharePost(post: PostRecord, channelId: Long, onResult: (Boolean) -> Unit) {
        ShareOptionsSheet(onRemove = { toggleFollowAndRefresh(channelId, onResult) })
            .showSheet(post.isCreateUser, childFragmentManager, "ShareBottomSheet")
    }

    // Factory方法创建channelViewModel
    private fun createChannelViewModelFactory(): ViewModelProvider.Factory {
        // Ignores modelClass and always builds a HomeFragmentViewModel from the activity's
        // application; the unchecked cast holds only because activityViewModels requests exactly
        // that class.
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return HomeFragmentViewModel(requireActivity().application) as T
            }
        }
    }

    /**
     * Guards the one-time autoRefresh in onResume.
     */
    var hasResumed = false
    private var enterOffsetX = 0
    private var enterOffsetY = 0

    /**
     * Stores the offsets and postpones the enter transition until the list's first pre-draw, so
     * the transition starts only after the RecyclerView has laid out. It uses binding, so the view
     * must already exist.
     */
    fun prepareEnterAnimation(offsetX: Int, offsetY: Int) {
        enterOffsetX = offsetX
        enterOffsetY = offsetY
        postponeEnterTransition()
        binding.rv.doOnPreDraw { startPostponedEnterTransition() }
    }

    /**
     * Clears the shared ImageCache and detaches the adapter before super.onDestroyView runs, while
     * binding is still reachable.
     */
    override fun onDestroyView() {
        ImageCache.clear()
        binding.rv.adapter = null
        setEnterSharedElementCallback(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs only on the first resume of this instance. hasResumed is never reset, so later
        // resumes or a recreated view do not call autoRefresh again.
        if (!hasResumed) {
            hasResumed = true
            val item = arguments?.getParcelable<PostNavigationListItem>("item")
            // autoRefresh is called only when an "item" argument was supplied.
            if (item != null) binding.refresh.autoRefresh()
        }
    }

    /**
     * Order matters: the arguments are read first because the adapter lambdas and listeners
     * capture channelId and channelName; the adapter is attached before observers are added,
     * because their handlers call submitList. channelName defaults to the Int 0, not a String, so
     * its type is Any.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val item = arguments?.getParcelable<PostNavigationListItem>("item")
        val channelId = arguments?.getLong("channel_id") ?: 0L
        val channelName = arguments?.getString("channel_name") ?: 0
        val isEmpty = arguments?.getBoolean("empty", false) == true
        binding.editGroup.visibility = if (isEmpty) View.GONE else View.VISIBLE

        topicId = arguments?.getString("topicId")

        // With no item animator, resubmitted rows redraw without change animations; the view cache
        // size follows pageSize, which is 5.
        binding.rv.apply {
            itemAnimator = null
            setItemViewCacheSize(pageSize)
        }

        binding.rv.layoutManager = LinearLayoutManager(binding.rv.context, LinearLayoutManager.VERTICAL, false)
        adapter = PostListAdapter(
            requireActivity(),
            click = { post, action, onResult ->
                handlePostAction(post, action, onResult)
            },
            onPriseUserClick = { userId -> openUserInfoById(userId) },
            onImageClick = { itemView, targetImage, index, images, post, position ->
                showImagePreview(itemView, targetImage, index, images, post, position)
            },
            onCommentClick = { position, latestComment, relType, post -> showCommentSheet(position, latestComment, relType, post) },
            onTopMsg = {
                val channelId = channelId
                val channelName = channelName
                openMessageCenter(channelId, channelName)
            },
            onLongClickPost = { post, channelId, onResult ->
                sharePost(post, channelId, onResult)
            }
        )
        binding.rv.adapter = adapter

        // LiveData hands its last value to a new observer. If a delete or comment result already
        // exists when the view is created again, that first delivery is skipped, so an old toast
        // does not reappear after returning from the back stack.
        var skipDelete = postViewModel.deletePostLive.value != null
        postViewModel.deletePostLive.observe(viewLifecycleOwner) { if (skipDelete) skipDelete = false else onDeleteResult(it) }
        var skipComment = postViewModel.pubCommentLive.value != null
        postViewModel.pubCommentLive.observe(viewLifecycleOwner) { if (skipComment) skipComment = false else onCommentResult(it) }
        // The activity-scoped channel list recomputes topMsgInfo for this channel on every
        // emission.
        channelViewModel.channelList.observe(viewLifecycleOwner) { onChannelListLoaded(channelId, it) }

        // No page is requested here; the first load comes from autoRefresh in onResume or from a
        // user pull, and each response arrives in onPostsLoaded.
        postViewModel.channelPostsLive.observe(viewLifecycleOwner, this@PostListFragment::onPostsLoaded)
        // The refresh listener restarts from page 1, and the load-more listener requests the next page, both for
        // the channel read above.
        binding.refresh.setOnRefreshListener { onRefreshPosts(channelId, it) }
        binding.refresh.setOnLoadMoreListener { onLoadMorePosts(channelId, it) }

        // Tapping the edit area reports the "item" argument's id to the host through
        // onNavItemClick.
        binding.clEdit.setOnClickListener { onNavItemClick(item, it) }
    }



}

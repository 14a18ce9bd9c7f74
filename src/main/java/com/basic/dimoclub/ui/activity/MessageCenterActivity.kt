/*
 * Shows a channel's paged message list with pull-to-refresh and load-more, and lets the user like
 * or reply to each message or open its post or sender profile. onCreate attaches the list adapter,
 * adds observers that toast PostViewModel errors, and builds the title bar. It then calls
 * loadMessages, whose refresh and load-more listeners move the shared page counter and request
 * MessageCenterVM. A single observer of channelMsgListData replaces or appends items. Adapter
 * callbacks go to helpers that switch on receiveType to choose a post or comment like, or a
 * comment-dialog submit path. On close, finish reports whether any page ever loaded.
 */
package com.basic.dimoclub.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.MessageCenterBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.MessageListAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.dialog.CommentInputDialog
import com.basic.dimoclub.model.PubCommentData
import com.basic.dimoclub.model.RecordItem
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.viewmodel.MessageCenterVM
import com.basic.dimoclub.viewmodel.PostViewModel

class MessageCenterActivity : BaseActivity<MessageCenterBinding>() {
    /**
     * 是否加载过
     */
    private var hasLoaded = false
    /**
     * Supplies the view binding whose views (refresh, recyclerView, appBar) are used throughout
     * this activity.
     */
    override fun inflateBinding(inflater: LayoutInflater): MessageCenterBinding {
        return MessageCenterBinding.inflate(inflater)
    }

    /**
     * Both view models are scoped to this activity through viewModels(), so they persist across
     * configuration changes and are shared by every helper below.
     */
    val messageViewModel:MessageCenterVM by viewModels()
    /**
     * 点赞评论vm s
     */
    val commentViewModel: PostViewModel by viewModels()
    /**
     * One-based page counter shared by the refresh and load-more listeners and the list observer;
     * it must be updated before each request so the observer can tell a first page from a later
     * one.
     */
    private var page = 1
    private var pageSize = 10

    /**
     * Registers the list observer once and keeps it for the activity's lifetime, so each later
     * refresh or load-more result comes back through this one lambda.
     */
    private fun loadMessages(id: Long) {
        // Asks the refresh layout for an automatic refresh; in the shown code, data is requested
        // only by the refresh and load-more listeners below.
        binding.refresh.autoRefresh()
        messageViewModel.channelMsgListData.observe(this) { result ->
            result.onSuccess { data ->
                hasLoaded = true
                // More pages remain while total exceeds the rows already shown. Example: total 25,
                // size 10, current 2 with 10 records gives 10+10=20 < 25, so load-more stays
                // enabled; current 3 with 5 records gives 25, so no more data.
                if (data.total > data.size * (data.current - 1) + data.records.size) {
                    binding.refresh.finishRefresh(true)
                    binding.refresh.finishLoadMore(true)
                } else {
                    binding.refresh.finishRefreshWithNoMoreData()
                    binding.refresh.finishLoadMoreWithNoMoreData()
                }
                // Page 1 comes from a pull-to-refresh and replaces the list; any later page is
                // appended to it.
                if (page != 1) {
                    adapter.appendItems(data.records)
                } else
                    adapter.replaceItems(data.records)
            }
            result.onFailure {
                // Rolls the counter back after a failed load-more so the next attempt requests the
                // same page again: a failure on page 3 returns it to 2, and the next load-more
                // asks for 3 again.
                if (page > 1) page--
                binding.refresh.finishRefresh(false)
                binding.refresh.finishLoadMore(false)
            }
        }

        // A refresh always restarts from the first page using the same page size.
        binding.refresh.setOnRefreshListener {
            page = 1
            messageViewModel.getChannelMsgList(id, page, pageSize)
        }

        binding.refresh.setOnLoadMoreListener {
            page++
            messageViewModel.getChannelMsgList(id, page, pageSize)
        }
    }


    fun setupTitleBar() {
        binding.appBar.apply {
            barTitle.text = "全部消息"
            barBackIv.visibility = View.VISIBLE
            addTouchDelegateOnParent(barBackIv)
            barBackIv.setImageResource(R.mipmap.ic_back)
            barBackIv.setOnClickListener {
                // Blocks repeated taps for 500 ms after closing, so a double tap cannot call
                // finish twice.
                barBackIv.isClickable = false
                finish()
                barBackIv.postDelayed({
                    barBackIv.isClickable = true
                }, 500)
            }
            barFilter.visibility = View.VISIBLE
            barFilter.setOnClickListener {
                // Taps are ignored for 500 ms after each click, the same debounce as the back
                // button.
                barFilter.isClickable = false

                barFilter.postDelayed({
                    barFilter.isClickable = true
                }, 500)
            }
            barSetIv1.visibility = View.GONE
            barSetIv2.visibility = View.GONE

        }
    }

    /**
     * Built at construction; each lambda passes this activity and the tapped item on to a private
     * helper, and the like callback lets the adapter receive the request's status.
     */
    val adapter = MessageListAdapter(
        onClickItem = { item, i ->
            openPostDetail(this, item, i)
        },
        onPriseItem = { item, i, callback ->
            queryItemStatus(this, item, i, callback)
        },
        onReviewItem = { item, i ->
            onItemReplyClick(this, item, i)
        },
        onPriseUserClick = {
            openUserProfile(this, it)
        }
    )

    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
            }
        }

    /**
     * Every close returns RESULT_OK with "msg" set to whether at least one page loaded
     * successfully, so the caller can act on it.
     */
    override fun finish() {
        val intent = Intent().apply {
            putExtra("msg", hasLoaded)
        }
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Falls back to 0 when the caller passed no channel id; this id is used for every page
        // request.
        val id = intent.getLongExtra("channel_id", 0)
        val name = intent.getStringExtra("channel_name")

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        /**
         * 贴子点赞状态监听 s
         */
        commentViewModel.pubPostLive.observe(this) { result ->
            result.onSuccess {
            }
            result.onFailure {
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            }
        }

        commentViewModel.priseCommentLive.observe(this) { result ->
            result.onSuccess {
            }
            result.onFailure {
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            }
        }
        /**
         * 发表评论监听 s
         */

        commentViewModel.pubCommentLive.observe(this) { result ->
            result.onSuccess { commentData ->
                Toast.makeText(this, "成功", Toast.LENGTH_SHORT).show()
            }
            result.onFailure {
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            }
        }
        /**
         * 发表评论监听 e
         */

        setupTitleBar()
        loadMessages(id)
    }

    private fun openUserProfile(it: MessageCenterActivity, id: String) {
        val intent = Intent(it, UserInfoActivity::class.java).apply {
            // toLongOrNull puts null in the extra when the id is not numeric.
            putExtra("userId", id.toLongOrNull())
        }
        it.startActivity(intent)
    }

    private fun openPostDetail(activity: MessageCenterActivity, item: RecordItem, i: Int) {
        activity.resultLauncher.launch(
            Intent(
                activity,
                PostDescActivity::class.java
            ).apply {
                putExtra("postId", item.itemId.toLongOrNull())
                // Forwards this activity's own channel extras to the post screen, with 0 as the
                // default id, as in onCreate.
                putExtra("channel_id", activity.intent.getLongExtra("channel_id", 0))
                putExtra(
                    "channel_name",
                    activity.intent.getStringExtra("channel_name")
                )
            }
        )
    }
    //点赞
    private fun queryItemStatus(
        activity: MessageCenterActivity,
        item: RecordItem,
        i: Int,
        callback: (Boolean) -> Unit,
    ) {
        // receiveType 1 likes the post, parsing sendItemId and sending 0 when it isn't numeric;
        // types 2 and 3 like a comment using the raw string id; for any other type nothing is sent
        // and callback is never called.
        when (item.receiveType) {
            1 -> {
                activity.commentViewModel.prisePost(item.sendItemId.toLongOrNull() ?: 0) { status ->
                    callback(status)
                }
            }

            2 -> {
                activity.commentViewModel.priseComment(item.sendItemId) { status ->
                    callback(status)
                }
            }

            3 -> {
                activity.commentViewModel.priseComment(item.sendItemId) { status ->
                    callback(status)
                }
            }

            else -> {}
        }
    }
    //评论贴子，评论，回复
    private fun onItemReplyClick(
        activity: MessageCenterActivity,
        item: RecordItem,
        i: Int,
    ) {
        // All three branches open the same dialog with the same arguments and differ only in which
        // submit helper gets the result; any other receiveType opens nothing.
        when (item.receiveType) {
            1 -> {
                CommentInputDialog {
                        content, imgUrl, id, imgAspectRatio, postId ->
                    submitCommentForType1(activity, content, imgUrl, id, imgAspectRatio, postId)
                }.showWithReply(
                    null,
                    item.sendItemId,
                    item.itemId.toLongOrNull() ?: 0,
                    item.receiveUserId,
                    2,
                    activity.supportFragmentManager,
                    "SubCommentInputSheet"
                )
            }

            2 -> {
                CommentInputDialog {
                        content, imgUrl, id, imgAspectRatio, postId ->
                    submitCommentForType2(activity, content, imgUrl, id, imgAspectRatio, postId)
                }.showWithReply(
                    null,
                    item.sendItemId,
                    item.itemId.toLongOrNull() ?: 0,
                    item.receiveUserId,
                    2,
                    activity.supportFragmentManager,
                    "SubCommentInputSheet"
                )
            }

            3 -> {
                CommentInputDialog {
                        content, imgUrl, id, imgAspectRatio, postId ->
                    submitCommentForType3(activity, content, imgUrl, id, imgAspectRatio, postId)
                }.showWithReply(
                    null,
                    item.sendItemId,
                    item.itemId.toLongOrNull() ?: 0,
                    item.receiveUserId,
                    2,
                    activity.supportFragmentManager,
                    "SubCommentInputSheet"
                )
            }
        }
    }

    /**
     * Forwards the dialog's callback values to pubComment with no image list; the result goes to
     * this path's own handler.
     */
    private fun submitCommentForType3(
        activity: MessageCenterActivity,
        content: String,
        imgUrl: String?,
        id: Long,
        imgAspectRatio: Int,
        postId: Long?,
    ) {
        activity.commentViewModel.pubComment(
            parentId = imgUrl, postId = id, cureUserId = postId, imageUrls = null, commentType = imgAspectRatio, comment = content
        ) { success, data ->
            onCommentSubmittedAlt(success, data)
        }
    }

    private fun onCommentSubmittedAlt(success: Boolean, data: PubCommentData?) {
    }

    /**
     * Same request as the type 3 path, with the result sent to onCommentSubmitted.
     */
    private fun submitCommentForType2(
        activity: MessageCenterActivity,
        content: String,
        imgUrl: String?,
        id: Long,
        imgAspectRatio: Int,
        postId: Long?,
    ) {
        activity.commentViewModel.pubComment(
            parentId = imgUrl, postId = id, cureUserId = postId, imageUrls = null, commentType = imgAspectRatio, comment = content
        ) { success, data ->
            onCommentSubmitted(success, data)
        }
    }

    private fun onCommentSubmitted(success: Boolean, data: PubCommentData?) {
    }

    /**
     * Same request as the other two paths, with the result sent to onCommentSubmittedAltTwo.
     */
    private fun submitCommentForType1(
        activity: MessageCenterActivity,
        content: String,
        imgUrl: String?,
        id: Long,
        imgAspectRatio: Int,
        postId: Long?,
    ) {
        activity.commentViewModel.pubComment(
            parentId = imgUrl, postId = id, cureUserId = postId, imageUrls = null, commentType = imgAspectRatio, comment = content
        ) { success, data ->
            onCommentSubmittedAltTwo(success, data)
        }
    }

    private fun onCommentSubmittedAltTwo(success: Boolean, data: PubCommentData?) {
    }
}

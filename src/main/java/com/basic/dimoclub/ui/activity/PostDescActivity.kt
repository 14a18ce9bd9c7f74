/*
 * Holds the callbacks and small helpers for a post detail screen, each one given a reference to
 * the activity so it can reach its viewModel and binding. Liking or unliking goes through
 * PriseCallback or PopupPriseCallback, which change the shared PostInfo (hasPrise, priseNum,
 * priseList) and redraw the like icon, the count and the list of likers' names. A comment goes
 * from CommentSubmitAction to viewModel.pubComment, then to CommentResultCallback, then to
 * CommentRecordCreator.createRecord, and CommentAppendCallback finally puts the record at the top
 * of the list. Deleting goes from DeletePostAction to deletePost, and FinishOnResultCallback then
 * closes the screen.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import com.basic.dimoclub.App
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.PostCommentAdapter
import com.basic.dimoclub.adapter.PostImageAdapter
import com.basic.dimoclub.model.CommentRecord
import com.basic.dimoclub.model.PostInfo
import com.basic.dimoclub.model.PriseItem
import com.basic.dimoclub.model.PubCommentData
import com.basic.dimoclub.utils.CommentRecordCreator
import com.basic.dimoclub.utils.scrollToPosition
import app.binding.PopupMenuPostBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 帖子信息
 */
class PostDescActivity : Base06Activity<ActivityPostDescBinding, PostDescViewModel>() {

    companion object {

 internal class ThrottledClickListener(
     private val view: View,
     private val delayMillis: Long,
     private val activity: PostDescActivity
 ) : View.OnClickListener {

     /**
      * Acts on the constructor's view, not on the clicked v. The view is made unclickable before
      * finish() and only becomes clickable again after delayMillis, so further taps in that time
      * do nothing.
      */
     override fun onClick(v: View) {
         view.isClickable = false
         activity.finish()
            // postDelayed puts ViewReenableTask on the view's message queue, so clickability comes
            // back on the UI thread.
            view.postDelayed(ViewReenableTask(view), delayMillis)
        }
    }

 internal class ViewReenableTask(private val view: View) : Runnable {
     override fun run() {
         view.isClickable = true
        }
    }
    }

 internal class PostGridSpanSizeLookup(private val adapter: PostImageAdapter) : GridLayoutManager.SpanSizeLookup() {
     /**
      * Always returns 1, so every image takes one grid column whatever its view type.
      */
     override fun getSpanSize(position: Int): Int {
         adapter.getItemViewType(position)
            return 1
        }
    }

    // 帖子操作完成后关闭页面
    internal class FinishOnResultCallback(private val activity: PostDescActivity) : (Boolean) -> Unit {
        /**
         * Closes the screen whether or not the operation succeeded.
         */
        override fun invoke(success: Boolean) {
            activity.finish()
        }
    }

    // 删除帖子
    internal class DeletePostAction(
        private val activity: PostDescActivity,
        private val info: PostInfo
    ) : () -> Unit {
        override fun invoke() {
            // Sends the post id to the view model, which reports back through
            // FinishOnResultCallback.
            activity.viewModel.deletePost(info.id, FinishOnResultCallback(activity))
        }
    }

    // 弹窗中点赞人昵称的点击样式，点击跳转到用户信息
    internal class PopupPriseNameSpan(
        private val activity: PostDescActivity,
        private val item: PriseItem
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(activity, UserInfoActivity::class.java)
            // toLongOrNull gives null for a userId that is not numeric, so UserInfoActivity gets a
            // null extra instead of a crash.
            intent.putExtra("userId", item.userId.toLongOrNull())
            activity.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Removes the default link underline and uses a fixed color, so the names look styled
            // but not like web links.
            ds.isUnderlineText = false
            ds.color = Color.parseColor("#204A8A")
        }
    }

    // 弹窗中点赞或取消点赞的结果回调
    internal class PopupPriseCallback(
        private val activity: PostDescActivity,
        private val info: PostInfo,
        private val popupBinding: PopupMenuPostBinding,
        private val popupWindow: PopupWindow
    ) : (Boolean) -> Unit {
        /**
         * Reads hasPrise as it was before the request. Every step below that depends on it must
         * run before the toggle further down.
         */
        override fun invoke(success: Boolean) {
            if (success) {
                val user = App.instance.getUserInfo()
                if (user != null) {
                    // A non-zero hasPrise means the post was already liked, so this request was an
                    // unlike. The current user's entry is matched by userId as a string.
                    if (info.hasPrise != 0) {
                        // 取消点赞时从点赞列表中移除当前用户
                        val index = info.priseList.indexOfFirst { it.userId == user.userId.toString() }
                        if (index != -1) {
                            info.priseList.removeAt(index)
                        }
                    } else {
                        // A new like puts the current user at the front of the list, so the newest
                        // liker shows first.
                        info.priseList.add(0, PriseItem(user.nickName, user.userId.toString()))
                    }
                }
                // A hasPrise of 0 means the post has just been liked, so both icons switch to
                // their liked images.
                activity.binding.ivPrise.setImageResource(
                    if (info.hasPrise == 0) R.mipmap.ic_prise else R.mipmap.ic_unprise
                )
                popupBinding.ivLike.setImageResource(
                    if (info.hasPrise == 0) R.mipmap.ic_like_pop else R.mipmap.ic_unlike_pop
                )
                // Example: with priseNum 2 and hasPrise 0 the count becomes 3; with priseNum 1 and
                // hasPrise 1 it becomes 0.
                if (info.hasPrise == 0) {
                    info.priseNum = info.priseNum + 1
                } else {
                    info.priseNum = info.priseNum - 1
                }
                // The flip must come after the list, icon and count updates, because each of them
                // read the old value.
                if (info.hasPrise == 0) {
                    info.hasPrise = 1
                } else {
                    info.hasPrise = 0
                }
                // A count of zero or less shows the "赞" label instead of a number.
                if (info.priseNum > 0) {
                    activity.binding.tvPrise.text = info.priseNum.toString()
                } else {
                    activity.binding.tvPrise.text = "赞"
                }
                if (info.priseList.isNotEmpty()) {
                    activity.binding.llPrise.visibility = View.VISIBLE
                    // Joins the nicknames with ", " and gives each one its own span. For the names
                    // "A" and "B" the text is "A, B", with spans over 0..1 and 3..4, so the
                    // separators cannot be clicked.
                    val builder = SpannableStringBuilder()
                    info.priseList.forEachIndexed { index, item ->
                        val start = builder.length
                        builder.append(item.nickName)
                        val end = builder.length
                        builder.setSpan(PopupPriseNameSpan(activity, item), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        if (index != info.priseList.lastIndex) {
                            builder.append(", ")
                        }
                    }
                    // LinkMovementMethod lets the ClickableSpans receive taps, and a
                    // highlightColor of 0 stops the tapped name from being tinted.
                    activity.binding.tvPriseNames.movementMethod = LinkMovementMethod.getInstance()
                    activity.binding.tvPriseNames.highlightColor = 0
                    activity.binding.tvPriseNames.text = builder
                } else {
                    activity.binding.llPrise.visibility = View.GONE
                }
            }
            // Closes the popup after the request whatever the result, including on failure.
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        }
    }

    // 发表评论
    internal class CommentSubmitAction(
        private val activity: PostDescActivity,
        private val info: PostInfo,
        private val commentAdapter: PostCommentAdapter
    ) : (String, String?, Long, Int, Long?) -> Unit {
        /**
         * Passes the arguments on in pubComment's order: replyId comes before a null fourth
         * argument, and the comment text is last.
         */
        override fun invoke(comment: String, targetId: String?, postId: Long, type: Int, replyId: Long?) {
            activity.viewModel.pubComment(
                targetId, postId, replyId, null, type, comment,
                CommentResultCallback(info, activity, comment, commentAdapter)
            )
        }
    }

    // 评论发表结果回调：插入评论记录并更新评论数
    internal class CommentResultCallback(
        private val info: PostInfo,
        private val activity: PostDescActivity,
        private val comment: String,
        private val commentAdapter: PostCommentAdapter
    ) : (Boolean, PubCommentData?) -> Unit {
        override fun invoke(success: Boolean, result: PubCommentData?) {
            // Does nothing unless the request succeeded and returned data, because the record
            // needs result.id and result.commentTime.
            if (success && result != null) {
                // The record is built in a coroutine on the main dispatcher, so the count below is
                // updated before the new comment shows up in the list.
                MainScope().launch {
                    CommentRecordCreator.createRecord(
                        comment, result.id, result.commentTime, null,
                        CommentAppendCallback(commentAdapter, activity)
                    )
                }
                // Adds one to the count in the local PostInfo. It is not read again from the
                // server.
                info.commentNum = info.commentNum + 1
                activity.binding.tvComment.text =
                    if (info.commentNum > 0) info.commentNum.toString() else "评论"
            }
        }
    }

    // 将新评论插入列表顶部并滚动到顶部
    internal class CommentAppendCallback(
        private val commentAdapter: PostCommentAdapter,
        private val activity: PostDescActivity
    ) : (CommentRecord) -> Unit {
        /**
         * Inserts at index 0 and scrolls there, so the new comment is visible right away.
         */
        override fun invoke(it: CommentRecord) {
            commentAdapter.add(0, it)
            scrollToPosition(activity.binding.rv, 0)
        }
    }

    // 点赞人昵称的点击样式，点击跳转到用户信息
    internal class PriseNameSpan(
        private val activity: PostDescActivity,
        private val item: PriseItem
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(activity, UserInfoActivity::class.java)
            intent.putExtra("userId", item.userId.toLongOrNull())
            activity.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = Color.parseColor("#204A8A")
        }
    }

    // 点赞或取消点赞的结果回调
    internal class PriseCallback(
        private val activity: PostDescActivity,
        private val info: PostInfo,
        private val popupBinding: PopupMenuPostBinding
    ) : (Boolean) -> Unit {
        /**
         * Follows the same steps as PopupPriseCallback, but in a different order and without
         * closing the popup. Here the count is updated before the liker list.
         */
        override fun invoke(success: Boolean) {
            if (success) {
                activity.binding.ivPrise.setImageResource(
                    if (info.hasPrise == 0) R.mipmap.ic_prise else R.mipmap.ic_unprise
                )
                // Uses hasPrise before the flip. With priseNum 5 and hasPrise 1 the count becomes
                // 4.
                info.priseNum = if (info.hasPrise == 0) info.priseNum + 1 else info.priseNum - 1
                if (info.priseNum > 0) {
                    activity.binding.tvPrise.text = info.priseNum.toString()
                } else {
                    activity.binding.tvPrise.text = "赞"
                }
                val user = App.instance.getUserInfo()
                if (user != null) {
                    if (info.hasPrise != 0) {
                        // 取消点赞时从点赞列表中移除当前用户
                        val index = info.priseList.indexOfFirst { it.userId == user.userId.toString() }
                        if (index != -1) {
                            info.priseList.removeAt(index)
                        }
                    } else {
                        info.priseList.add(0, PriseItem(user.nickName, user.userId.toString()))
                    }
                }
                if (info.hasPrise == 0) {
                    info.hasPrise = 1
                } else {
                    info.hasPrise = 0
                }
                // This runs after the flip, so the mapping is reversed: a hasPrise of 0 now means
                // the post was just unliked. The icon ends up the same as PopupPriseCallback would
                // set it.
                popupBinding.ivLike.setImageResource(
                    if (info.hasPrise == 0) R.mipmap.ic_unlike_pop else R.mipmap.ic_like_pop
                )
                if (info.priseNum > 0) {
                    activity.binding.tvPrise.text = info.priseNum.toString()
                } else {
                    activity.binding.tvPrise.text = "赞"
                }
                if (info.priseList.isNotEmpty()) {
                    activity.binding.llPrise.visibility = View.VISIBLE
                    val builder = SpannableStringBuilder()
                    info.priseList.forEachIndexed { index, item ->
                        val start = builder.length
                        builder.append(item.nickName)
                        val end = builder.length
                        builder.setSpan(PriseNameSpan(activity, item), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        if (index != info.priseList.lastIndex) {
                            builder.append(", ")
                        }
                    }
                    activity.binding.tvPriseNames.movementMethod = LinkMovementMethod.getInstance()
                    activity.binding.tvPriseNames.highlightColor = 0
                    activity.binding.tvPriseNames.text = builder
                    // Returns early so that the hide step below only runs when no likers are left.
                    return
                }
                activity.binding.llPrise.visibility = View.GONE
            }
        }
    }

    // 将新回复插入列表顶部并滚动到顶部
    internal class ReplyAppendCallback(
        private val commentAdapter: PostCommentAdapter,
        private val activity: PostDescActivity
    ) : (CommentRecord) -> Unit {
        /**
         * Puts the new reply at the top of the comment list and scrolls to it, in the same way as
         * CommentAppendCallback.
         */
        override fun invoke(it: CommentRecord) {
            commentAdapter.add(0, it)
            scrollToPosition(activity.binding.rv, 0)
        }
    }
}

/*
 * Opens the comment input sheet as a reply to replyToId. A tap disables the view and shows the
 * dialog with a submit action that publishes the sub-comment. A delayed task makes the view
 * clickable again.
 */
package com.basic.dimoclub.ui.activity

import android.view.View
import com.basic.dimoclub.adapter.PostCommentAdapter
import com.basic.dimoclub.dialog.CommentInputDialog
import com.basic.dimoclub.model.PostInfo

class SubCommentClickListener(
    private val clickedView: View,
    private val delay: Long,
    private val replyToId: Long,
    private val activity: PostDescActivity,
    private val postInfo: PostInfo,
    private val commentAdapter: PostCommentAdapter,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        clickedView.isClickable = false
        val action = SubCommentSubmitAction(activity, postInfo, commentAdapter)
        val dialog = CommentInputDialog(action)
        val manager = activity.supportFragmentManager
        dialog.showWithReply(
            null,
            null,
            replyToId,
            null,
            1,
            manager,
            "SubCommentInputSheet1"
        )
        clickedView.postDelayed(SubCommentClickRestorer(clickedView), delay)
    }
}

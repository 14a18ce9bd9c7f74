/*
 * Opens the reply input sheet from the post popup. A tap disables the view and shows a comment
 * dialog aimed at replyToId, whose submit action publishes the sub-comment. It then closes the
 * popup if it is still open and schedules the view to be re-enabled.
 */
package com.basic.dimoclub.ui.activity

import android.view.View
import android.widget.PopupWindow
import com.basic.dimoclub.adapter.PostCommentAdapter
import com.basic.dimoclub.dialog.CommentInputDialog
import com.basic.dimoclub.model.PostInfo

class PopupSubCommentClickListener(
    private val clickedView: View,
    private val delay: Long,
    private val replyToId: Long,
    private val activity: PostDescActivity,
    private val window: PopupWindow,
    private val postInfo: PostInfo,
    private val commentAdapter: PostCommentAdapter,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        clickedView.isClickable = false
        val action = SubCommentSubmitAction(activity, postInfo, commentAdapter)
        val dialog = CommentInputDialog(action)
        val manager = activity.supportFragmentManager
        // The sheet is shown before the popup closes, and the view stays unclickable until the
        // restorer runs, so taps during the delay cannot open a second sheet.
        dialog.showWithReply(
            null,
            null,
            replyToId,
            null,
            1,
            manager,
            "SubCommentInputSheet1"
        )
        if (window.isShowing) {
            window.dismiss()
        }
        clickedView.postDelayed(PopupSubCommentClickRestorer(clickedView), delay)
    }
}

/*
 * Takes the input dialog's submission and forwards the text, post id, target comment id, level and
 * record to the view model's pubComment. The callback it passes updates the screen on success.
 */
package com.basic.dimoclub.ui.activity

import com.basic.dimoclub.adapter.PostCommentAdapter
import com.basic.dimoclub.model.PostInfo

class SubCommentSubmitAction(
    private val activity: PostDescActivity,
    private val postInfo: PostInfo,
    private val commentAdapter: PostCommentAdapter,
) : (String, String?, Long, Int, Long?) -> Unit {

    override fun invoke(
        comment: String,
        postId: String?,
        commentId: Long,
        commentLevel: Int,
        record: Long?,
    ) {
        activity.viewModel.pubComment(
            postId,
            commentId,
            record,
            null,
            commentLevel,
            comment,
            SubCommentResultCallback(postInfo, activity, comment, commentAdapter)
        )
    }
}

/*
 * Handles the result of publishing a sub-comment. On success with data, it launches a main-scope
 * coroutine that builds a local comment record and appends it to the adapter. It also raises the
 * post's comment count and refreshes the count label. On failure or null data it does nothing.
 */
package com.basic.dimoclub.ui.activity

import com.basic.dimoclub.adapter.PostCommentAdapter
import com.basic.dimoclub.model.PostInfo
import com.basic.dimoclub.model.PubCommentData
import com.basic.dimoclub.utils.CommentRecordCreator
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SubCommentResultCallback(
    private val postInfo: PostInfo,
    private val activity: PostDescActivity,
    private val comment: String,
    private val commentAdapter: PostCommentAdapter,
) : (Boolean, PubCommentData?) -> Unit {

    override fun invoke(isSuccess: Boolean, data: PubCommentData?) {
        if (isSuccess && data != null) {
            MainScope().launch {
                CommentRecordCreator.createCommentRecord(
                    comment,
                    data.id,
                    data.commentTime,
                    null,
                    CommentAppendCallback(commentAdapter, activity)
                )
            }
            // The count rises right after the launch, before the record exists. A count of zero or
            // less shows 评论 instead of a number.
            postInfo.commentNum++
            activity.binding.itemReviewNum.text =
                if (postInfo.commentNum > 0) "${postInfo.commentNum}" else "评论"
        }
    }
}

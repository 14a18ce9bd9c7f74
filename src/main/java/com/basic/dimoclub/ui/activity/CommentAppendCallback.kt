/*
 * A function object from a comment record to Unit: each call inserts at adapter index 0 and
 * scrolls the activity's list to index 0, so both positions must stay the same.
 */
package com.basic.dimoclub.ui.activity

import com.basic.dimoclub.adapter.PostCommentAdapter
import com.basic.dimoclub.model.CommentRecord

/**
 * Puts a new comment at the top of the list and scrolls there, so the newest comment shows.
 */
class CommentAppendCallback(
    private val commentAdapter: PostCommentAdapter,
    private val activity: PostDescActivity,
) : (CommentRecord) -> Unit {

    override fun invoke(record: CommentRecord) {
        commentAdapter.addComment(0, record)
        activity.binding.rv.scrollToPosition(0)
    }
}

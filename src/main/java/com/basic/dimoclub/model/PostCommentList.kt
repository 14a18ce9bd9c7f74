/*
 * Holds one batch of CommentRecord entries plus its paging counters current, pages, size and
 * total.
 */
package com.basic.dimoclub.model

data class PostCommentList(
    val current: Long,
    val pages: Long,
    val records: MutableList<CommentRecord>,
    val searchCount: Boolean,
    val size: Long,
    val total: Long
)

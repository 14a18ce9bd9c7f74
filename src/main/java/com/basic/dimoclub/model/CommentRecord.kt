/*
 * Holds one comment, nesting replies as CommentRecord values in a mutable replyList; hasPrise,
 * priseNum and checked can change in place.
 */
package com.basic.dimoclub.model

data class CommentRecord(
    val avatar: String, val comment: String, val createTime: String, val cureUserName: String?,
    var hasPrise: Int, val id: String, val imagesUrl: String?, val isMine: Boolean, val nickName: String,
    var priseNum: Int, val replyList: MutableList<CommentRecord>, val replyNum: Int, val userId: Long,
    var checked: Boolean = false
)

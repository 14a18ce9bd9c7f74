/*
 * Describes a comment on a post, with an optional parent comment, images and user id.
 */
package com.basic.dimoclub.body

data class PubCommentReq(
    val comment: String,
    val commentType: Int,//# 评论类型
    val cureUserId: Long?,
    val imageUrls: String?,
    val parentId: String?,//父评论id
    val postId: Long//帖子id
)

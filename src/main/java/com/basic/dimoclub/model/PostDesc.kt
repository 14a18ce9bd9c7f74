/*
 * Pairs an optional post with an optional comment batch; both are var, so either can be filled in
 * separately.
 */
package com.basic.dimoclub.model

data class PostDesc(
    var postData: PostInfo?,
    var commentData: PostCommentList?
)

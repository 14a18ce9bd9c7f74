/*
 * Wraps either a post or a comment batch so both can share one list of items.
 */
package com.basic.dimoclub.model

/**
 * Being sealed, a `when` over PostDescItem is exhaustive with only the Post and Comment cases.
 */
sealed class PostDescItem {
    data class Post(val data: PostInfo) : PostDescItem()
    data class Comment(val data: PostCommentList) : PostDescItem()
}

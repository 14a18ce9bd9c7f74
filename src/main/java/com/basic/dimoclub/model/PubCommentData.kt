/*
 * Pairs a comment time with an id, both kept as strings.
 */
package com.basic.dimoclub.model

data class PubCommentData(
    val commentTime:String,
    val id:String
)

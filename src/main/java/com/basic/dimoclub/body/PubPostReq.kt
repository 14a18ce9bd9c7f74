/*
 * Data class holding a channel id, text content, and a topic and file list that may both be null.
 */
package com.basic.dimoclub.body

data class PubPostReq(
    val channelId: Long,
    val content: String,
    val fileList: ArrayList<PubFileItemReq>?,
    val topicId: String?
)

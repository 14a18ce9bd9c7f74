/*
 * Holds one topic list entry as an immutable data class compared field by field.
 */
package com.basic.dimoclub.model

/**
 * Only groupIds may be null, and type defaults to 0 when not passed.
 */
data class TopicBlockListItem(
    val channelId: Long,
    val createBy: String,
    val createTime: String,
    val defaultFlag: Int,
    val delFlag: Int,
    val groupIds: String?,
    val id: String,
    val pageNum: Int,
    val pageSize: Int,
    val sortBy: Int,
    val topicName: String,
    val updateBy: String,
    val updateTime: String,
    val type: Int = 0
)

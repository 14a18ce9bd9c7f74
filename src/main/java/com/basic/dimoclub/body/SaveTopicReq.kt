/*
 * Carries a required channel id and topic name, while group ids and id may be null.
 */
package com.basic.dimoclub.body

data class SaveTopicReq(
    val channelId: Long,
    val groupIds: String?,
    val id: String?,
    val topicName: String
)

/*
 * Request body holding channelId, a nullable groupId and userId.
 */
package com.basic.dimoclub.body

data class AddUserToGroupChannel(
    val channelId: Long,
    val groupId: String?,
    val userId: Long
)

/*
 * Group edit payload; groupId and iconColor may be null, but have no defaults.
 */
package com.basic.dimoclub.body

data class EditChannelGroupReq(
    val channelId: Long,
    val groupId: String?,
    val groupName: String,
    val groupPermissionList: List<String>,
    val iconColor: String?
)

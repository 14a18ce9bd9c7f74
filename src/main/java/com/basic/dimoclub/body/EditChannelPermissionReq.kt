/*
 * Pairs a channel id with a nullable group-id string and an authorization flag.
 */
package com.basic.dimoclub.body

data class EditChannelPermissionReq(
    val channelId: Long,
    val groupIds: String?,
    val needAuth: Boolean
)

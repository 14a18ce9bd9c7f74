/*
 * Immutable channel snapshot: name, invite URL, member list with a separate memberNum, and Int
 * disturb and top flags.
 */
package com.basic.dimoclub.model

data class ChannelInfo(
    val channelName: String,
    val disturbFlag: Int,
    val inviteUrl: String,
    val isCreateUser: Boolean,
    val memberList: List<Member>,
    val memberNum: Int,
    val organizationId: Long,
    val topFlag: Int
)

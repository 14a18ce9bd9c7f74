/*
 * Immutable channel record with identity, creator and updater fields, string timestamps, delFlag,
 * icon and pageNum/pageSize values; data-class equality compares all thirteen properties.
 */
package com.basic.dimoclub.model

data class ChannelInfoEdit(
    val channelName: String,
    val channelType: String,
    val createBy: String,
    val createTime: String,
    val createUserId: Int,
    val delFlag: Int,
    val icon: String,
    val id: Long,
    val organizationId: Long,
    val pageNum: Int,
    val pageSize: Int,
    val updateBy: String,
    val updateTime: String
)

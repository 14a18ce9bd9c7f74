/*
 * Room row keyed by organizationId; ts defaults to creation time in epoch milliseconds.
 */
package com.basic.dimoclub.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "home_channel_summary")
data class HomeChannelSummary(
    @PrimaryKey val organizationId: Long,
    val allMsgNum: Int, // 当前组织总未读消息
    val ts: Long = System.currentTimeMillis()
)

/*
 * Room entity for the home_message table, also Parcelable via @Parcelize so one instance can be
 * stored and passed in a Bundle.
 */
package com.basic.dimoclub.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "home_message")
data class HomeChannelListItem(
    @PrimaryKey val id: Long,
    val channelName: String?,
    val organizationId: Long,
    val channelType: String?,
    val content: String?,
    val icon: String?,
    val avatar: String?,
    var msgNum: Int = 0,
    var status: String?,
    var msgRemindType: Int?,
    val nickName: String?,
    val showTime: String?,
    var unReadNum:Int = 0
): Parcelable

/*
 * Carries a navigation entry's topic, paging, sort and audit fields between Android components.
 */
package com.basic.dimoclub.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parceling code is generated from these constructor properties, so new fields must be parcelable
 * types.
 */
@Parcelize
data class PostNavigationListItem(
    val channelId: Long,
    val createBy: String?,
    val createTime: String?,
    val defaultFlag: Int,
    val delFlag: Int,
    val groupIds: String?,
    val id: String?,
    val pageNum: Int,
    val pageSize: Int,
    val sortBy: Int,
    val topicName: String?,
    val updateBy: String?,
    val updateTime: String?
) : Parcelable

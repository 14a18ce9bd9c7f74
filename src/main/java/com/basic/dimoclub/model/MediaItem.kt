/*
 * Holds one media file record with cover, paging and audit fields; only createBy and delFlag are
 * mutable.
 */
package com.basic.dimoclub.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties.
 */
@Parcelize
data class MediaItem(
    val coverImg: String?,
    var createBy: String?,
    val createTime: String,
    var delFlag: Int,
    val duration: Int,
    val fileType: Int,
    val fileUrl: String,
    val coverSize: String?,
    val id: String,
    val orderBy: Int,
    val pageNum: Int,
    val pageSize: Int,
    val postId: Int,
    val updateBy: String?,
    val updateTime: String
) : Parcelable

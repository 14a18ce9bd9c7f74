/*
 * Holds one post's author, content, file list, prise list and counters as a Parcelable value; only
 * commentNum, hasPrise and priseNum can change after construction.
 */
package com.basic.dimoclub.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostInfo constructor(
    val avatar: String,
    var commentNum: Int,
    val content: String,
    val createTime: String?,
    var hasPrise: Int,
    val id: Long,
    val fileList: ArrayList<MediaItem>?,
    val isCreateUser: Boolean,
    val priseList: ArrayList<PriseItem>,
    val nickName: String,
    var priseNum: Int,
    val topicName: String?,
    val userId: Long,
) : Parcelable

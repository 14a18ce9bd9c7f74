/*
 * Holds one post's author, text, media, comments and prise list, and is Parcelable so instances
 * can travel in Intents and Bundles.
 */
package com.basic.dimoclub.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * commentNum, priseNum and hasPrise are var, so they can change after construction; duration
 * defaults to 0 and fileType to 1 when omitted.
 */
@Parcelize
data class PostRecord(
    val avatar: String,
    var commentList:ArrayList<Comment>,
    val priseList: ArrayList<PriseItem>,
    var commentNum: Int,
    var priseNum: Int,
    val content: String,
    val groupName:String?,
    var hasPrise: Int,
    val iconColor:String?,
    val coverImg: String?,
    val id: Long,
    val isCreateUser:Boolean,
    val fileList: ArrayList<MediaItem>?,
    val duration: Int = 0,
    val fileType: Int = 1,
    val imageUrls:String?,
    val nickName: String,
    val topicName:String?,
    val createTime:String?,
    val userId:Long
) : Parcelable

/*
 * Immutable record of one transfer step, where remark, imageFile, videoUrl and the creator avatar
 * may be null.
 */
package com.basic.dimoclub.model

/**
 * No field has a default, so callers must supply all fourteen.
 */
data class Transfer(
    val createBy: String,
    val createByAvatar: String?,
    val createByName: String,
    val createTime: String,
    val id: String,
    val imageFile: String?,
    val remark: String?,
    val tranferName: String,
    val transfer: String,
    val isMineCreate: Boolean,
    val isMineTranfer: Boolean,
    val type: Int,
    val videoUrl: String?,
    val workOrderId: Long
)

/*
 * Data class for one record entry; every property is read-only except hasPrise, which callers can
 * change in place.
 */
package com.basic.dimoclub.model

data class RecordItem(
    val avatar: String,
    val createTime: String,
    val groupName: String,
    var hasPrise: Boolean,
    val iconColor: String?,
    val id: String,
    val itemId: String,
    val receiveUserId: Long,
    val itemType: String,
    val msgContent: String,
    val nickName: String,
    val readFlag: Int,
    val receiveItemId: String?,
    val receiveType: Int,
    val sendItemId: String,
    val sendType: Int,
    val sourceContent: String,
    val userId: Long
)

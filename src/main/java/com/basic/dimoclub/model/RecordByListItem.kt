/*
 * Holds an avatar, nickname and remark name under a numeric id.
 */
package com.basic.dimoclub.model

data class RecordByListItem(
    val avatar:String,
    val id:Long,
    val nickName:String,
    val remarkName:String
)

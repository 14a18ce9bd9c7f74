/*
 * Holds one member's avatar, id, nickname and remark name; type defaults to 0.
 */
package com.basic.dimoclub.model

data class Member(
    val avatar: String,
    val id: Long,
    val nickName: String,
    val remarkName: String,
    val type: Int = 0
)

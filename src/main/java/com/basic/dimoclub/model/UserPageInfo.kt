package com.basic.dimoclub.model

/**
 * 用户个人主页信息
 */
data class UserPageInfo(
    val avatar: String,
    val nickName: String,
    val postNum: Int,
    val remarkName: String,
    val dimoNo: String,
    val userId: Long
)

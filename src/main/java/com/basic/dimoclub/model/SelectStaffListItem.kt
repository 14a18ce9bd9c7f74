package com.basic.dimoclub.model

//员工
data class SelectStaffListItem(
    val avatar: String,
    val realname: String,
    val sysUserId: String,
    val username: String
)

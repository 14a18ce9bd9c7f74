package com.basic.dimoclub.model

/**
 * 附近用户
 */
data class LocationUser(
    val range: Int,
    val userList: List<LocationItemUser>?,
)

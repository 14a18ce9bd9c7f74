package com.basic.dimoclub.model

/**
 * 我的位置
 */
data class LocationMy(
    val data: LocationItemUser?,
)

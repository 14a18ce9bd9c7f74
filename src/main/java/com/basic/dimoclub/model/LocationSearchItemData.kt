package com.basic.dimoclub.model

/**
 * 搜索地址
 */
data class LocationSearchItemData(
    val name: String?,
    val address: String?,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
)

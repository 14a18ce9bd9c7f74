package com.basic.dimoclub.model

/**
 * 搜索地址
 */
data class LocationSearchData(
    val list: List<LocationSearchItemData>?,
)

/*
 * Holds one brand record with logo, name, audit and paging fields; only firstPinyin may be null.
 */
package com.basic.dimoclub.model

data class Brand(
    val brandLogo: String,
    val brandName: String,
    val carLogo: String,
    val createBy: String,
    val createTime: String,
    val delFlag: Int,
    val firstPinyin: String?,
    val id: String,
    val isHot: String,
    val pageNum: Int,
    val pageSize: Int,
    val updateBy: String,
    val updateTime: String
)

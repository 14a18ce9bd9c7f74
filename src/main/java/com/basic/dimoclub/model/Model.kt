/*
 * Holds one model record with a brand id, audit fields and paging values. firstPinyin is the only
 * nullable field.
 */
package com.basic.dimoclub.model

data class Model(
    val brandId: String,
    val createBy: String,
    val createTime: String,
    val delFlag: Int,
    val firstPinyin: String?,
    val id: String,
    val modelName: String,
    val modelNo: String,
    val pageNum: Int,
    val pageSize: Int,
    val sort: Int,
    val updateBy: String,
    val updateTime: String
)

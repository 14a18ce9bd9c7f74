/*
 * Room entity holding one work-order tag per row: its pinned flag, display order, default and
 * in-use flags, and optional filter settings stored as nullable strings.
 */
package com.basic.dimoclub.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 means Room assigns the next row id on insert.
 */
@Entity(tableName = "work_order_tag_config")
data class WorkOrderTagConfig(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String?,
    val value: String?,
    val isTop: Boolean,  // 是否固定
    var order: Int,  // 顺序
    val isDefault: Boolean = true,  // 默认值
    var isTake:Boolean,  // 是否使用
    var isFilter: Boolean = false,  // 是否开启筛选
    var isFilterEqType:String?,          //等于筛选类型
    var isFilterType:String?,        //筛选类型
    var isFilterFieldType:String?,        //筛选字段类型
    var isFilterValue:String?,      //筛选类型值


)

/*
 * Room entity for one driver tag: its label, value, pinning, order, enablement and filter
 * settings.
 */
package com.basic.dimoclub.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at 0 lets Room generate the key on insert.
 */
@Entity(tableName = "driver_tag_config")
data class DriverTagConfig(
    @PrimaryKey(autoGenerate = true) val id: Long =0,
    val name: String?,//标签名
    val value: String?,//标签值
    val isTop: Boolean,//是否置顶
    var order: Int,//排序值
    val isDefault: Boolean =true,//是否默认
    var isTake: Boolean,//是否启用
    var isFilter:Boolean=false,//是否启用筛选策略
    var isFilterEqType:String?,
    var isFilterType:String?,
    var isFilterFieldType:String?,//字段
    var isFilterValue:String?,//值
)

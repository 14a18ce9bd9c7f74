package com.basic.dimoclub.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 记录设备标签配置, 可修改顺序
 */
@Entity(tableName = "vehicle_tag_config")
data class VehicleTagConfig(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val name: String?,//对应设备字段名
    val value: String?,//对应设备字段值
    val isTop: Boolean,
    var order: Int,
    val isDefault: Boolean = true, //是否是默认配置
    var isTake: Boolean,            //是否选择的部分的显示
    var isFilter: Boolean = false, //是否过滤,默认都不过滤
    var isFilterEqType: String?,// 过滤等式, 等于，不等于
    var isFilterType: String?,//装置过滤类型，装置
    var isFilterFieldType: String?,//装置过滤类型，注册地址
    var isFilterValue: String?,//装置过滤值
)

/*
 * Stores tag settings as Room rows in phone_tag_config, each carrying display order, a selected
 * flag and optional filter criteria.
 */
package com.basic.dimoclub.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity("phone_tag_config")
data class PhoneTagConfig(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val name: String?,
    val value: String?,
    val isTop: Boolean,
    var order: Int,
    val isDefault: Boolean = true,
    var isTake: Boolean,//是否选中
    var isFilter: Boolean = false,//是过滤筛选
    var isFilterEqType: String?,
    var isFilterType: String?,
    var isFilterFieldType: String?,
    var isFilterValue: String?

)

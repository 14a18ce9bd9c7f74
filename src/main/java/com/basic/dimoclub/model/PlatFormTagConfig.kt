/*
 * Room entity stored as a row in plat_form_tag_config, one per named tag value with ordering and
 * filter settings.
 */
package com.basic.dimoclub.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room assign the key on insert; order, isTake and the filter fields are var so a
 * row can be changed in place and saved again.
 */
@Entity(tableName = "plat_form_tag_config")
data class PlatFormTagConfig(

    @PrimaryKey(autoGenerate = true) val id: Long = 0,

    val name: String?,
    val value: String?,
    val isTop: Boolean,
    var order: Int,
    val isDefault: Boolean = true,
    var isTake: Boolean,
    var isFilter: Boolean = false,
    var isFilterEqType: String?,
    var isFilterType: String?,
    var isFilterFieldType: String?,
    var isFilterValue: String?
)

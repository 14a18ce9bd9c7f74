/*
 * Immutable id and name pair for one work-order type; data-class equality compares both fields.
 */
package com.basic.dimoclub.model

data class WorkOrderTypeListItem(
    /** 类型ID */
    val id: String,
    /** 类型名称 */
    val name: String
)

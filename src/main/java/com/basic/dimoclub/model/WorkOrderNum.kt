/*
 * Wraps a single work order count as an Int in an immutable value.
 */
package com.basic.dimoclub.model

data class WorkOrderNum(
    val workOrderCount: Int
)

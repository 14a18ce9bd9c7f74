/*
 * Groups three work order tallies as Int fields: finishCount, pendingCount and waitCount.
 */
package com.basic.dimoclub.model

data class WorkOrderNumData(
    val finishCount: Int,
    val pendingCount: Int,
    val waitCount: Int
)

/*
 * Holds one page of WorkOrderItem records with its paging counters.
 */
package com.basic.dimoclub.model

data class WorkOrderList(
    val current: Long,
    val hasNextPage: Boolean,
    val pages: Long,
    val records: List<WorkOrderItem>,
    val searchCount: Boolean,
    val size: Long,
    val total: Long
)

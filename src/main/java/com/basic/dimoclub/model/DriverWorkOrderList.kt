/*
 * Wraps one page of work order records with paging counters.
 */
package com.basic.dimoclub.model

data class DriverWorkOrderList(
    val current: Long,
    val pages: Long,
    val records: List<DriverWorkOrderItem>,
    val searchCount: Boolean,
    val size: Long,
    val total: Long
)

/*
 * Holds one page of phone records together with its paging counters and totals.
 */
package com.basic.dimoclub.model

data class DriverPhoneList(
    val current: Long,
    val pages: Long,
    val records: List<DriverPhoneItem>,
    val searchCount: Boolean,
    val size: Long,
    val total: Long
)

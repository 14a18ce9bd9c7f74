/*
 * Holds one page of driver records together with its paging counters and totals.
 */
package com.basic.dimoclub.model

data class DriverPhoneDriverList(
    val current: Long,
    val pages: Long,
    val records: List<DriverPhoneDriverItem>,
    val searchCount: Boolean,
    val size: Long,
    val total: Long
)

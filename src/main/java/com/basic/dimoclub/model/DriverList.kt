/*
 * Holds one page of DriverItem records with non-null Long paging counters and a searchCount flag.
 */
package com.basic.dimoclub.model

data class DriverList(
    val current: Long,
    val pages: Long,
    val records: List<DriverItem>,
    val searchCount: Boolean,
    val size: Long,
    val total: Long
)

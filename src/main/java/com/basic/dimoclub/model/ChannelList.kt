/*
 * Holds one page of RecordChannel entries alongside paging counters and totals.
 */
package com.basic.dimoclub.model

data class ChannelList(
    val current: Long,
    val pages: Long,
    val records: List<RecordChannel>,
    val searchCount: Boolean,
    val size: Long,
    val total: Long
)

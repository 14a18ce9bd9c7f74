/*
 * Holds one page of RecordItem entries alongside the same paging counters.
 */
package com.basic.dimoclub.model

data class ChannelMsgList(
    val current: Long,
    val pages: Long,
    val records: List<RecordItem>,
    val searchCount: Boolean,
    val size: Long,
    val total: Long
)

/*
 * Holds one page of PostRecord entries with current, pages, size and total counters.
 */
package com.basic.dimoclub.model

data class ChannelPostList(
    val current: Long,
    val pages: Long,
    val records: List<PostRecord>,
    val searchCount: Boolean,
    val size: Long,
    val total: Long
)

/*
 * Immutable page of RecordDto records with current, pages, size, total and searchCount values.
 */
package com.basic.dimoclub.model

data class ChannelGroupUser(
    val current: Long,
    val pages: Long,
    val records: List<RecordDto>,
    val searchCount: Boolean,
    val size: Long,
    val total: Long
)

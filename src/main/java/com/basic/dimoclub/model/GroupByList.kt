/*
 * Page of RecordByListItem records plus paging fields current, pages, size and total.
 */
package com.basic.dimoclub.model

data class GroupByList(
    val current: Int,
    val pages: Int,
    val records: List<RecordByListItem>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)

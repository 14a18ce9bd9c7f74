/*
 * Holds one batch of PlatFormItem records plus its paging counters current, pages, size and total.
 */
package com.basic.dimoclub.model

data class PlatFormList(
    val current: Long,
    val pages: Long,
    val records: MutableList<PlatFormItem>,
    val searchCount: Boolean,
    val size: Long,
    val total: Long
)

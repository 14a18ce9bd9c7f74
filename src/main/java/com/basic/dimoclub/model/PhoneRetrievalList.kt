/*
 * Holds one page of PhoneRetrievalItem records alongside its paging counters.
 */
package com.basic.dimoclub.model

data class PhoneRetrievalList(
    val current: Long,
    val pages: Long,
    val records: List<PhoneRetrievalItem>,
    val searchCount: Boolean,
    val size: Long,
    val total: Long
)

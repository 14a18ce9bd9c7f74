/*
 * One page of GmvItem records with current page, page count, size and total.
 */
package com.basic.dimoclub.model

data class GmvList(
    val current: Long,
    val pages: Long,
    val records: List<GmvItem>,
    val searchCount: Boolean,
    val size: Long,
    val total: Long
)

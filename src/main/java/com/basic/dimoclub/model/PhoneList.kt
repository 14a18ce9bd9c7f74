/*
 * Wraps one page of PhoneItem records with the current page number, page size and totals.
 */
package com.basic.dimoclub.model

data class PhoneList(
    val current: Long,
    val hasNextPage: Boolean,
    val pages: Long,
    val records: List<PhoneItem>,
    val searchCount: Boolean,
    val size: Long,
    val total: Long
)

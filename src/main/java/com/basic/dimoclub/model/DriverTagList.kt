/*
 * Holds DriverTagItem records with Int paging counters and a searchCount flag.
 */
package com.basic.dimoclub.model

data class DriverTagList(
	val current: Int,
	val pages: Int,
	val records: List<DriverTagItem>,
	val searchCount: Boolean,
	val size: Int,
	val total: Int
)

/*
 * Holds a page of VehicleItem records with its paging counters.
 */
package com.basic.dimoclub.model

data class VehicleList(
    val current: Long,
    val pages: Long,
    val records: List<VehicleItem>,
    val searchCount: Boolean,
    val size: Long,
    val total: Long
)

/*
 * Holds a page of VehicleCarInfoItem records with its paging counters.
 */
package com.basic.dimoclub.model

data class VehicleCarInfoList(
    val current: Long,
    val pages: Long,
    val records: List<VehicleCarInfoItem>,
    val searchCount: Boolean,
    val size: Long,
    val total: Long
)

/*
 * Same shape as DriverTagList, but for DriverVehicleItem records with Long counters.
 */
package com.basic.dimoclub.model

data class DriverVehicleList(
	val current: Long,
	val pages: Long,
	val records: List<DriverVehicleItem>,
	val searchCount: Boolean,
	val size: Long,
	val total: Long
)

/*
 * One driver tag record; driverId is required, every other field is nullable.
 */
package com.basic.dimoclub.model

data class DriverTagItem(
	val createByName: String?,
	val createTime: String?,
	val driverId: Long,
	val driverLabel: String?,
	val driverLabelName: String?,
	val id: String?,
	val remark: String?
)

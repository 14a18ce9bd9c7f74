/*
 * Only driverId is non-null; the other four have no defaults, so each must be passed, possibly as
 * null.
 */
package com.basic.dimoclub.body

data class DriverTagReq(
    val driverId: Long,
    val driverLabel: String?,
    val driverLabelName: String?,
    val id: String?,
    val remark: String?
)

/*
 * Pairs an ID number and driver with a hasUse flag; update fields may be null.
 */
package com.basic.dimoclub.model

data class IdNumberHasUse(
    val driverId: Long,
    val hasUse: Boolean,
    val idNumber: String,
    val driverName: String,
    val updateByName: String?,
    val updateTime: String?
)

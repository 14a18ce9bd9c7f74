/*
 * Driver entry where driverId and phoneId are required and the other five fields are nullable
 * strings.
 */
package com.basic.dimoclub.model

data class DriverHasUseItem(
    val driverId: Long,
    val driverName: String?,
    val id: String?,
    val idNumber: String?,
    val phoneId: Long,
    val updateByName: String?,
    val updateTime: String?
)

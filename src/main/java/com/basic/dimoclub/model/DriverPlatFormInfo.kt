/*
 * Holds a driver's platform, team and leader assignment with registration time; every field except
 * currentStatus and driverId may be null.
 */
package com.basic.dimoclub.model

data class DriverPlatFormInfo(
    val currentStatus: Int,
    val driverId: Long,
    val driverName: String?,
    val id: String?,
    val identificationNumber: String?,
    val leaderId: String?,
    val leaderName: String?,
    val platformId: String?,
    val platformName: String?,
    val regTime: String?,
    val remark: String?,
    val teamId: String?,
    val teamName: String?
)

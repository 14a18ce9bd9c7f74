/*
 * Holds one driver's platform record: status, team, leader, registration and update details.
 */
package com.basic.dimoclub.model

/**
 * The update fields and id may be null, but driverName, regTime, remark and the team, leader and
 * platform ids may not.
 */
data class DriverPlatFormItem(
    val currentStatus: Int,
    val driverId: Long,
    val id: String?,
    val identificationNumber: String?,
    val leaderName: String?,
    val platformName: String?,
    val updateByName: String?,
    val updateTime: String?,
    val driverName: String,
    val leaderId: String,
    val platformId: String,
    val regTime: String,
    val remark: String,
    val teamId: String,
    val teamName: String,
    val updateBy: String?
)

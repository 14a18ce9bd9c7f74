/*
 * Describes a driver's registration on a platform, with team, leader, registration time, remark
 * and current status.
 */
package com.basic.dimoclub.model

/**
 * Only the three update fields accept null; every other property is non-null.
 */
data class PlatFormItem(
    val currentStatus: Int,
    val driverId: Long,
    val driverName: String,
    val id: String,
    val identificationNumber: String,
    val leaderId: String,
    val leaderName: String,
    val platformId: String,
    val platformName: String,
    val regTime: String,
    val remark: String,
    val teamId: String,
    val teamName: String,
    val updateBy: String?,
    val updateByName: String?,
    val updateTime: String?
)

/*
 * Holds one record of a driver's identity card, driving licence and audit details as an immutable
 * Kotlin data class, whose generated equals, hashCode, copy and toString cover every constructor
 * property.
 */
package com.basic.dimoclub.model

/**
 * Only updateByName and updateTime may be null; every other property must be supplied non-null,
 * and all dates and times stay unparsed strings.
 */
data class VehicleCarInfoItem(
    val driverName: String,
    val bdId: String,
    val idNumber: String,
    val updateByName: String?,
    val updateTime: String?,
    val accountAddress: String,
    val areaName: String,
    val birthDate: String,
    val cardBeginTime: String,
    val cardEndTime: String,
    val createBy: String,
    val createByAvatar: String,
    val createByName: String,
    val createTime: String,
    val driverLabelName: String,
    val firstReviceDate: String,
    val delFlag: Int,
    val id: Long,
    val idCardBack: String,
    val idCardFront: String,
    val licenceIssuing: String,
    val licenseBackImg: String,
    val licenseBeginTime: String,
    val licenseEndTime: String,
    val licenseFrontImg: String,
    val licenseNo: String,
    val nation: String,
    val personLicenseImg: String,
    val personLicenseNo: String,
    val personLlicenseFlag: Int,
    val quasiDrivingVehicle: Int,
    val realname: String,
    val updateBy: String,
    val updateByAvatar: String
)

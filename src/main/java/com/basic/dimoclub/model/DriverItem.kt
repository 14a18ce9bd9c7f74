/*
 * Holds one driver record as an immutable value, with every date and image field kept as a plain
 * String, so any parsing or checking of those values happens outside this class.
 */
package com.basic.dimoclub.model

/**
 * Being a data class, equals, hashCode, toString and copy draw on every constructor property, id
 * included, and only updateByName and updateTime may hold null.
 */
data class DriverItem(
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
    val driverName: String,
    val firstReviceDate: String,
    val id: Long,
    val idCardBack: String,
    val idCardFront: String,
    val idNumber: String,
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
    val updateByAvatar: String,
    val updateByName: String?,
    val updateTime: String?
)

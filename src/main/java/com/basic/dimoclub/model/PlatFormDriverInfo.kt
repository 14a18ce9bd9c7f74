/*
 * Holds one driver's record as immutable values, covering identity and licence fields, image
 * fields and create and update fields, with every date kept as an unparsed string.
 */
package com.basic.dimoclub.model

/**
 * Only id, updateByName and updateTime may be null, so every other field must be supplied. The
 * data class builds equals and hashCode from all constructor fields, so two records with the same
 * id but any differing field are unequal.
 */
data class PlatFormDriverInfo(
    val driverName: String,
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
    val id: Long?,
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

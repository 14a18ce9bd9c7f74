/*
 * Holds one driver's record as an immutable value: identity, licence and ID-card details, image
 * references and audit fields, with every date kept as unparsed text.
 */
package com.basic.dimoclub.model

/**
 * Only id, hasDeletePermission, personLlicenseFlag and quasiDrivingVehicle are non-null, so every
 * constructor call must supply them; the other 26 may be null, and the generated equals and copy
 * cover all 30.
 */
data class DriverInfo(
    val accountAddress: String?, // 钱包地址
    val areaName: String?,
    val birthDate: String?,
    val cardBeginTime: String?,
    val cardEndTime: String?,
    val createBy: String?,
    val createTime: String?,
    val driverLabelName: String?,
    val driverName: String?,
    val firstReviceDate: String?,
    val hasDeletePermission: Boolean,
    val id: Long,
    val idCardBack: String?, // 身份证反面照片
    val idCardFront: String?, // 身份证正面照片
    val idNumber: String?,
    val licenceIssuing: String?,
    val headImg: String?,// 头像
    val licenseBackImg: String?, // 驾驶证反面照片
    val licenseBeginTime: String?,
    val licenseEndTime: String?,
    val licenseFrontImg: String?, // 驾驶证正面照片
    val licenseNo: String?,
    val nation: String?,
    val personLicenseImg: String?,
    val personLicenseNo: String?,
    val personLlicenseFlag: Int,
    val quasiDrivingVehicle: Int, // 准驾车型
    val realname: String?,
    val updateBy: String?,
    val updateTime: String?

)

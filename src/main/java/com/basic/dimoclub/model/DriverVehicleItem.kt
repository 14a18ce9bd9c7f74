/*
 * Holds one vehicle record as an immutable value, keeping every time as a plain string and colors,
 * flags and use nature as integers, so any parsing or mapping is left to calling code.
 */
package com.basic.dimoclub.model

/**
 * As a data class, its equality, hashCode and copy cover every constructor property, including
 * both carId and id. Only updateByName and updateTime accept null, so every other field must be
 * given a non-null value.
 */
data class DriverVehicleItem(
    val carId: Long,
    val delFlag: Int,
    val address: String,
    val brandId: String,
    val brandName: String,
    val carColor: Int,
    val carFooterImg: String,
    val carFrameNoImg: String,
    val carHeadImg: String,
    val carLabelName: String,
    val carLicenseImg: String,
    val createBy: String,
    val createByAvatar: String,
    val createByName: String,
    val createTime: String,
    val drivingLicenseMaster: String,
    val drivingLicenseSlave: String,
    val effectTime: String,
    val engineNumber: String,
    val fzTime: String,
    val id: Long,
    val invalidTime: String,
    val licenseFlag: Int,
    val licensePlateNumber: String,
    val modelId: String,
    val modelName: String,
    val modelNo: String,
    val owner: String,
    val plateColor: Int,
    val registrationTime: String,
    val transportLicenseNo: String,
    val updateBy: String,
    val updateByAvatar: String,
    val updateByName: String?,
    val updateTime: String?,
    val useNature: Int,
    val vin: String,
    val vinCheckTime: String,
    val vinFzTime: String
)

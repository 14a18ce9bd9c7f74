/*
 * Holds one car's record as read-only properties: brand and model, plate and VIN, owner, image
 * strings, license dates and a delete-permission flag. Equality, hashing and toString are
 * generated from every property.
 */
package com.basic.dimoclub.model

/**
 * No property is nullable or has a default, so every value must be given when constructing; copy
 * changes single fields.
 */
data class CarInfo(
    val address: String,
    val brandId: String,
    val carColor: Int,
    val carFooterImg: String,
    val brandName: String,
    val modelName: String,
    val carFrameNoImg: String,
    val carHeadImg: String,
    val carLabelName: String,
    val carLicenseImg: String,
    val createBy: String,
    val drivingLicenseMaster: String,
    val drivingLicenseSlave: String,
    val effectTime: String,
    val engineNumber: String,
    val fzTime: String,
    val hasDeletePermission: Boolean,
    val id: Long,
    val invalidTime: String,
    val licenseFlag: Int,
    val licensePlateNumber: String,
    val modelId: String,
    val modelNo: String,
    val owner: String,
    val plateColor: Int,
    val registrationTime: String,
    val transportLicenseNo: String,
    val updateBy: String,
    val useNature: Int,
    val vin: String,
    val vinCheckTime: String,
    val vinFzTime: String
)

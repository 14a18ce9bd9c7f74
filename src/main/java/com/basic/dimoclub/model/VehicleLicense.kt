/*
 * Plain value carrying one vehicle license's fields, with data-class equality and copy.
 */
package com.basic.dimoclub.model

/**
 * Every field is a nullable String, so callers must check each for null.
 */
data class VehicleLicense(
    val address: String?,
    val brandId: String?,
    val brandName: String?,
    val carModel: String?,
    val carType: String?,
    val fdjNo: String?,
    val fzDate: String?,
    val licenseNumber: String?,
    val modelId: String?,
    val modelName: String?,
    val nature: String?,
    val onwer: String?,
    val regDate: String?,
    val vehicleLicenseNo: String?,
    val vehicleLicenseUnit: String?
)

/*
 * Groups OCR results. Every field is nullable, so any one may be absent.
 */
package com.basic.dimoclub.model

data class OcrInfo(
    val driverLicense: DriverLicense?,
    val idCard: IdCard?,
    val type: String?,
    val vehicleLicense: VehicleLicense?
)

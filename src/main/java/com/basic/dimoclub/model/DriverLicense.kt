/*
 * Holds a driver license record; every field, dates included, is a nullable, unparsed String.
 */
package com.basic.dimoclub.model

data class DriverLicense(
    val beginTime: String?,
    val driverName: String?,
    val endTime: String?,
    val firstReviceDate: String?,
    val fzdw: String?,
    val licenseNo: String?,
    val quasiDrivingVehicle: String?
)

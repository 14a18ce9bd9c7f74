/*
 * Holds a car's registration, licence, image and ownership values as one immutable value with no
 * logic of its own.
 */
package com.basic.dimoclub.body

/**
 * Every property is nullable and defaults to null, so a caller can build an instance with named
 * arguments for only the values it has and use copy() to change single fields later. Dates and
 * times stay plain strings, and values like carColor or useNature stay raw Ints, with nothing
 * checked here.
 */
data class SaveCarReq(

    val address: String? = null,
    val brandId: String? = null,
    val carColor: Int? = null,
    val carFooterImg: String? = null,
    val carFrameNoImg: String? = null,
    val carHeadImg: String? = null,
    val carLabelName: String? = null,
    val carLicenseImg: String? = null,
    val createBy: String? = null,
    val driverId: Long? = null,
    val drivingLicenseMaster: String? = null,
    val drivingLicenseSlave: String? = null,
    val effectTime: String? = null,

    val engineNumber: String? = null,
    val fzTime: String? = null,
    val id: Long? = null,
    val invalidTime: String? = null,
    val licenseFlag: Int? = null,
    val licensePlateNumber: String? = null,

    val modelId: String? = null,
    val modelNo: String? = null,
    val owner: String? = null,

    val plateColor: Int? = null,
    val registrationTime: String? = null,

    val transportLicenseNo: String? = null,
    val updateBy: String? = null,
    val useNature: Int? = null,
    val vin: String? = null,
    val vinCheckTime: String? = null,
    val vinFzTime: String? = null
)

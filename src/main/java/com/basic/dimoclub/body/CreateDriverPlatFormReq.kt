/*
 * Immutable request data where only driverId is required; every other field is nullable and
 * defaults to null.
 */
package com.basic.dimoclub.body

data class CreateDriverPlatFormReq(
    val currentStatus: Int? = null,
    val driverId: Long,
    val id: String? = null,
    val identificationNumber: String? = null,
    val leaderId: String? = null,
    val platformId: String? = null,
    val regTime: String? = null,
    val remark: String? = null,
    val teamId: String? = null
)

/*
 * Pairs a required code string with a nullable deviceId; neither has a default.
 */
package com.basic.dimoclub.body

data class VxLoginReq(
    val code: String,
    val deviceId: String?
)

/*
 * Carries a phone number and code, with an optional open id and device id.
 */
package com.basic.dimoclub.body

data class LoginReq(
    val phone: String,
    val code: String,
    val openId: String?,
    val deviceId: String?
)

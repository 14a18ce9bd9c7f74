/*
 * Bundles a user's info with two tokens, either of which may be null.
 */
package com.basic.dimoclub.model

data class PhoneCodeData(
    val token: String?,
    val userInfo: UserInfo,
    val yunXinToken: String?
)

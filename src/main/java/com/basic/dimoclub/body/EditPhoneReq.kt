/*
 * Pairs a string id with an optional remark and an optional integer status.
 */
package com.basic.dimoclub.body

data class EditPhoneReq(
    val id: String,
    val remark: String?,
    val status: Int?
)

/*
 * Holds a numeric id, an integer status, and a phone and remark that may be null.
 */
package com.basic.dimoclub.model

data class PhoneInfo(
    val id: Long,
    val phone: String?,
    val remark: String?,
    val status: Int
)

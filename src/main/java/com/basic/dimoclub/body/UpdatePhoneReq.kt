/*
 * Holds three required strings: a code, the new phone and the old phone.
 */
package com.basic.dimoclub.body

data class UpdatePhoneReq(
    val code: String,
    val newPhone: String,
    val oldPhone: String
)

/*
 * Carries identity card text fields; every one is nullable, so any may be absent.
 */
package com.basic.dimoclub.model

data class IdCard(
    val address: String?,
    val birth: String?,
    val idNo: String?,
    val name: String?,
    val nation: String?,
    val sex: String?
)

/*
 * Request body carrying an optional sysUserId that defaults to null.
 */
package com.basic.dimoclub.body

data class BdSysUserId(
    val sysUserId: String? = null
)

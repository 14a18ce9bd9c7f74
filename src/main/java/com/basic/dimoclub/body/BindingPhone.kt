/*
 * Request body with optional bdType, driverId and phoneId, all null by default.
 */
package com.basic.dimoclub.body

data class BindingPhone(
    val bdType: Long? = null,
    val driverId: Long? = null,
    val phoneId: Long? = null
)

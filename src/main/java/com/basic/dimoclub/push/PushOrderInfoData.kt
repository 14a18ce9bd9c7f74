/*
 * Holds a nullable order id, driver id, driver name and avatar.
 */
package com.basic.dimoclub.push

data class PushOrderInfoData(
    val orderId: Long?,
    val driverId: Long?,
    val driverName: String?,
    val avatar: String?,
)

/*
 * Carries a driver id plus page size and page number, all required.
 */
package com.basic.dimoclub.body

data class DriverTagListReq(
    val driverId: Long,
    val pageSize: Int,
    val pageNum: Int
)

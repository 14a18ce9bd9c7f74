/*
 * Holds one phone record with creator, driver and update fields, where only the three update
 * fields may be null.
 */
package com.basic.dimoclub.model

data class PhoneItem(
    val createBy: String,
    val createByName: String,
    val createTime: String,
    val driverId: Long,
    val driverName: String,
    val id: String,
    val phone: String,
    val remark: String,
    val status: String,
    val updateBy: String?,
    val updateByName: String?,
    val updateTime: String?,
    val wxFlag: Int
)

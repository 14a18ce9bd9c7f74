/*
 * Holds one phone record tied to a driver, with creator and updater audit fields.
 */
package com.basic.dimoclub.model

data class DriverPhoneItem(
    val delFlag: Int,
    val driverId: Long,
    val driverName: String,
    val id: String,
    val idNumber: String,
    val phone: String?,
    val status: String,
    val updateByName: String?,
    val updateTime: String?,
    val wxFlag: Int,
    val createBy: String,
    val createByName: String,
    val createTime: String,
    val remark: String,
    val updateBy: String?
)

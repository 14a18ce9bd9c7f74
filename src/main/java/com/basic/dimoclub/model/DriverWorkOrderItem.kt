/*
 * Carries one driver work order as an immutable value: creator and updater, status and type codes,
 * transfer fields, and driver, car and area details.
 */
package com.basic.dimoclub.model

/**
 * Only five fields are nullable; equality compares all twenty-four.
 */
data class DriverWorkOrderItem(
    val businessSegment: Int?,
    val createBy: String,
    val createByName: String,
    val createTime: String,
    val id: String,
    val remark: String,
    val tranferName: String?,
    val transfer: String,
    val updateBy: String,
    val updateByName: String?,
    val updateTime: String?,
    val workOrderStatus: Int,
    val workOrderType: String,
    val workOrderTypeName: String?,
    val areaName: String,
    val carId: String,
    val driverId: Long,
    val driverLabel: String,
    val driverLabelName: String,
    val licensePlateNumber: String,
    val driverName: String,
    val transferName: String,
    val currTransfer: String,
    val currTransferName: String
)

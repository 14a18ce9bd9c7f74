/*
 * Immutable value for one work order, pairing codes with display names, such as transfer with
 * transferName.
 */
package com.basic.dimoclub.model

/**
 * Only businessSegment, updateByName, updateTime and workOrderTypeName may be null, and times are
 * kept as plain strings.
 */
data class WorkOrderItem(
    val areaName: String,
    val businessSegment: Int?,
    val carId: String,
    val createBy: String,
    val createByName: String,
    val createTime: String,
    val driverId: Long,
    val driverLabel: String,
    val driverLabelName: String,
    val id: String,
    val licensePlateNumber: String,
    val driverName: String,
    val remark: String,
    val transfer: String,
    val transferName: String,
    val currTransfer: String,
    val currTransferName: String,
    val updateBy: String,
    val updateByName: String?,
    val updateTime: String?,
    val workOrderStatus: Int,
    val workOrderType: String,
    val workOrderTypeName: String?
)

/*
 * Holds one immutable work order record, with its vehicle, driver, type, status, permission flag
 * and create and update audit fields, using data class value equality and copy.
 */
package com.basic.dimoclub.model

/**
 * Every property is a non-null val without a default, so each of the twenty-two values must be
 * supplied; status and business segment stay raw Ints, and their codes are not interpreted here.
 */
data class WorkOrderInfo(
    val areaName: String,
    val businessSegment: Int,
    val carId: String,
    val createBy: String,
    val createByName: String,
    val driverName: String,
    val createTime: String,
    val driverId: Long,
    val driverLabel: String,
    val driverLabelName: String,
    val hasDeletePermission: Boolean,
    val id: String,
    val licensePlateNumber: String,
    val remark: String,
    val tranferName: String,
    val transfer: String,
    val updateBy: String,
    val updateByName: String,
    val updateTime: String,
    val workOrderStatus: Int,
    val workOrderType: String,
    val workOrderTypeName: String
)

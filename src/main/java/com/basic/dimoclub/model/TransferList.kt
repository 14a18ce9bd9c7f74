/*
 * Groups transfer records with the work order's status and permission flags.
 */
package com.basic.dimoclub.model

/**
 * tranferList may be null and, when present, is mutable.
 */
data class TransferList(
    val businessSegment: Int,
    val tranferList: MutableList<Transfer>?,
    val workOrderStatus: Int,
    val isCreateBy: Boolean,
    val createBy: String?,
    val transfer: String?,
    val hasDeletePermission: Boolean,
    val workOrderTypeName: String?
)

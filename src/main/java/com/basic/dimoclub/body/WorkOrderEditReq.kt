/*
 * Only workOrderId and type are non-null; the four string fields may be null.
 */
package com.basic.dimoclub.body

data class WorkOrderEditReq(
    val imageFile: String?,
    val videoUrl: String?,
    val workOrderId: Long,
    val transfer: String?,
    val remark: String?,
    val type: Int
)

package com.basic.dimoclub.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 工单数量实体
 */
@Entity(tableName = "work_order_summary")
data class WorkOrderCount (
    @PrimaryKey
    val id: Long,
    val workOrderCount:Int,
    val ts: Long = System.currentTimeMillis()
)

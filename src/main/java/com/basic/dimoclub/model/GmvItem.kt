/*
 * One monthly record of finished orders, income and online days, with optional updater details.
 */
package com.basic.dimoclub.model

data class GmvItem(
    val ddpId: String,
    val driverId: Int,
    val finishOrder: Int,
    val id: String,
    val income: Int,
    val monthStr: String,
    val onlineDays: Int,
    val platformId: String,
    val updateByName: String?,
    val updateTime: String?
)

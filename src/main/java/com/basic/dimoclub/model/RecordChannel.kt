/*
 * Immutable channel record that mixes channel fields with pageNum and pageSize; as a data class,
 * its equality and copy cover all thirteen fields.
 */
package com.basic.dimoclub.model

data class RecordChannel(
    val channelName: String,
    val channelType: String,
    val createBy: String,
    val createTime: String,
    val createUserId: Int,
    val delFlag: Int,
    val icon: String,
    val id: Long,
    val organizationId: Long,
    val pageNum: Int,
    val pageSize: Int,
    val updateBy: String,
    val updateTime: String
)

/*
 * Holds a group's name, icon color, member count and permission name strings.
 */
package com.basic.dimoclub.model

data class EditChannelInfo(
    val defaultFlag: Boolean,
    val groupName: String,
    val groupPermissionList: List<String>?,
    val iconColor: String?,
    val id: String,
    val memberNum: Int
)

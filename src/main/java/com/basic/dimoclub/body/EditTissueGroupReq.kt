/*
 * Describes a group's name, default flag, optional colour and id, plus its list of Permission
 * entries.
 */
package com.basic.dimoclub.body

import com.basic.dimoclub.model.Permission

data class EditTissueGroupReq(
    val defaultFlag: Boolean,
    val groupName: String,
    val iconColor: String?,
    val id: String?,
    val permissionList: List<Permission>
)

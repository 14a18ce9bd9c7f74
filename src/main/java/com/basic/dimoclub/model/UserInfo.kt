/*
 * Immutable user record where only organizationInfo and phone accept null; every other field is
 * required.
 */
package com.basic.dimoclub.model

data class UserInfo(
    val avatar: String,
    val hasOrganization: Boolean,
    val nickName: String,
    val openId: String,
    val organizationInfo: OrganizationInfo?,
    val phone: String?,
    val realname: String,
    val userId: Long
)

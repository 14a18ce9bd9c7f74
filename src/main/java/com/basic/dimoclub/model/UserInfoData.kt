/*
 * Like UserInfo, but adds dimoNo and nullable sysUserId, requires a non-null phone, and keeps
 * organizationInfo nullable.
 */
package com.basic.dimoclub.model

data class UserInfoData(
    val avatar: String,
    val hasOrganization: Boolean,
    val nickName: String,
    val dimoNo: String,
    val openId: String,
    val sysUserId: String?,
    val organizationInfo: OrganizationInfo?,
    val phone: String,
    val realname: String,
    val userId: Long
)

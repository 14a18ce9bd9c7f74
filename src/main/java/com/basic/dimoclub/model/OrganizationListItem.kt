/*
 * Organization list row with a default flag and an unread message count. Unlike OrganizationInfo,
 * its organizationName is non-null.
 */
package com.basic.dimoclub.model

data class OrganizationListItem(
        val abbreviation: String,
        val createTime: String,
        val defaultFlag: Boolean,
        val id: Long,
        val isCreateUser: Boolean,
        val logo: String,
        val organizationName: String,
        val unReadMsgNum: Int
)

/*
 * Carries an organization's details and members; memberNum is stored separately, not computed from
 * memberList.
 */
package com.basic.dimoclub.model

data class TissueDesc(
    val abbreviation: String,//简称
    val id: Long,
    val inviteUrl: String,
    val isCreateUser: Boolean, //true代表创始人，false代表普通成员
    val logo: String,
    val memberList: List<Member>,
    val memberNum: Int,
    val organizationName: String,
)

/*
 * Immutable group record that carries its members as a MemberDto list.
 */
package com.basic.dimoclub.model

data class RecordDto(
    val groupId: String,
    val groupName: String,
    val groupNum: Int,
    val iconColor: String,
    val memberList: List<MemberDto>,
    val sortBy: Int
)

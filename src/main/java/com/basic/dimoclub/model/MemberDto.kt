/*
 * Carries the same fields as Member, except remarkName may be null and there is no type.
 */
package com.basic.dimoclub.model

data class MemberDto(
    val avatar: String,
    val id: Long,
    val nickName: String,
    val remarkName: String?
)

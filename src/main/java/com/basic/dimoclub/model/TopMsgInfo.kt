/*
 * Holds a mutable message count beside a fixed sendType and an optional avatar.
 */
package com.basic.dimoclub.model

data class TopMsgInfo(
    val avatar: String?,
    var msgNum: Int,
    val sendType: Int
)

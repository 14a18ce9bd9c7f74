/*
 * Groups three nullable strings with no defaults, so each must be passed, even if null.
 */
package com.basic.dimoclub.body

data class SaveUserBaseInfoReq(
    val avatar: String?,
    val nickName: String?,
    val dimoNo: String?
)

/*
 * Serializable user profile holding an id, an avatar and a display name.
 */
package com.basic.dimoclub.chat.model

import java.io.Serializable

data class UserInfoData(
    var userId: String?,
    val avatar: String?, val name: String?
):Serializable

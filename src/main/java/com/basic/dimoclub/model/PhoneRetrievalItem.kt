/*
 * Holds a creator's avatar and name, a creation time and an integer wxFlag.
 */
package com.basic.dimoclub.model

data class PhoneRetrievalItem(
    val createByAvatar: String,
    val createByName: String?,
    val createTime: String?,
    val wxFlag: Int
)

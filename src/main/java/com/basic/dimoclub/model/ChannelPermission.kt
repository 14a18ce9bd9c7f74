/*
 * Carries a needAuth flag plus group ids and group name, either possibly null.
 */
package com.basic.dimoclub.model

data class ChannelPermission(
    val groupIds: String?,
    val groupName: String?,
    val needAuth: Boolean
)

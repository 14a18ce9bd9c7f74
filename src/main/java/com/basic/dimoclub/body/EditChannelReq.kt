/*
 * Describes a channel's name, type, icon and organization, with an id that defaults to null.
 */
package com.basic.dimoclub.body

data class EditChannelReq(
    val channelName: String,
    val channelType: String,
    val icon: String,
    val organizationId: Long,
    val id: Long? = null
)

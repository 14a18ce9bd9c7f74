/*
 * Bundles a channel's name, type, icon, id, creator name and organization name.
 */
package com.basic.dimoclub.model

data class ChannelName(
    val channelName: String,
    val channelType: String,
    val createUserName: String,
    val icon: String,
    val id: Long,
    val organizationName: String
)

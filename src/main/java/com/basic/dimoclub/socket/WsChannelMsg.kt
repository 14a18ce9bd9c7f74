/*
 * Channel message with its content, type string and organization id.
 */
package com.basic.dimoclub.socket

data class WsChannelMsg(
    val messageContent: MessageContent,
    val messageType: String,
    val organizationId: Int,
)

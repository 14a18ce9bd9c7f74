/*
 * Pairs a MessageType with its unparsed string payload, exposed through getters.
 */
package com.basic.dimoclub.socket

data class RawWsMessage(
    private val type: MessageType,
    private val payload: String
) {
    val messageType get() = type
    val rawPayload get() = payload
}

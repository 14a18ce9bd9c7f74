/*
 * Message with a required type string and an optional, nullable payload.
 */
package com.basic.dimoclub.model

data class Heartbeat(
    val payload: String?,
    val type: String
)

/*
 * Pairs an integer check status with an optional check message.
 */
package com.basic.dimoclub.model

data class PlatFormHas(
    val checkMsg: String?,
    val checkStatus: Int
)

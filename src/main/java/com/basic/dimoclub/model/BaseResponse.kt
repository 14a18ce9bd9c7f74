/*
 * Generic envelope that pairs a status code and message with a payload that may be null.
 */
package com.basic.dimoclub.model

data class BaseResponse<T>(
    val code: Int,
    val msg: String,
    val data: T?
)

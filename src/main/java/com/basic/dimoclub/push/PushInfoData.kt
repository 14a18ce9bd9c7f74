/*
 * Holds a push's nullable key and an untyped nullable param.
 */
package com.basic.dimoclub.push

data class PushInfoData(
    val param: Any?,
    val key: String?,
)

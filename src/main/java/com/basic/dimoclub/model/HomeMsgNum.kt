/*
 * Holds one non-null Int count, allMsgNum, with data-class equality.
 */
package com.basic.dimoclub.model

data class HomeMsgNum(
    val allMsgNum: Int,
)

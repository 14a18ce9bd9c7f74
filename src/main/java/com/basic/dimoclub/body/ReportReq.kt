/*
 * Data class wrapping a single non-null text content value.
 */
package com.basic.dimoclub.body

data class ReportReq(
    val content: String
)

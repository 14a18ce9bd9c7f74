/*
 * One page of driver platform records, plus paging counts and a total.
 */
package com.basic.dimoclub.model

data class DriverPlatFormList(
    val current: Long,
    val pages: Long,
    val records: List<DriverPlatFormItem>,
    val searchCount: Boolean,
    val size: Long,
    val total: Long
)

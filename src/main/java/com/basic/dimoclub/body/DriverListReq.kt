/*
 * Pairs paging values with a list of search rules; only the two Boolean flags default to null.
 */
package com.basic.dimoclub.body

import java.util.ArrayList

data class DriverListReq(
    val searchType: Int,
    val hasLabel: Boolean?=null,
    val hasPhone: Boolean?=null,
    val pageNum: Int,
    val pageSize: Int,
    val searchReqList: ArrayList<SearchRuleReq>
)

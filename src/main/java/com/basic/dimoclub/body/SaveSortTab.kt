/*
 * Holds two optional strings that both default to null, so callers may omit either.
 */
package com.basic.dimoclub.body

data class SaveSortTab(
    val centerList:String?=null,
    val menuTab:String?=null
)

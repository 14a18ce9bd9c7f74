/*
 * Group entry; allGroup and checked default to false, and only checked is mutable.
 */
package com.basic.dimoclub.model

data class Group(val groupId: String?, val groupName: String, val groupNum: Int,val defaultFlag: Boolean,val allGroup: Boolean = false,
                 var checked: Boolean = false)

/*
 * Holds one menu entry; only msgNum is a var, so its count can be updated in place.
 */
package com.basic.dimoclub.model

data class Children(
    val isLeaf: Boolean,
    val menuIcon: String?,
    val menuId: String,
    var msgNum: Int,
    val menuName: String,
    val menuPage: String?
)

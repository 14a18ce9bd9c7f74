/*
 * Holds a menu entry whose children are Children values rather than nested entries. Only isHome
 * can change after construction.
 */
package com.basic.dimoclub.model

data class MenuListItem(
    val children: List<Children>?,
    val isLeaf: Boolean,
    val menuIcon: Any?,
    val menuId: String,
    val msgNum: Int,
    val menuName: String,
    val menuPage: String?,
    var isHome: Boolean=false)

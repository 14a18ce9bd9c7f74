/*
 * Describes one node of a menu tree whose children are further MenuItems. The children, msgNum,
 * level and flags can change after construction; level starts at 0 and isExpanded at true.
 */
package com.basic.dimoclub.model

data class MenuItem(
    var children: List<MenuItem>?,
    val isLeaf: Boolean,
    val menuIcon: Any?,
    val menuId: String,
    val menuName: String,
    var msgNum: Int,
    val menuPage: String?,
    var level: Int =0,
    var isHome: Boolean=false,
    var isExpanded:Boolean=true,
    var isSelected:Boolean=false)

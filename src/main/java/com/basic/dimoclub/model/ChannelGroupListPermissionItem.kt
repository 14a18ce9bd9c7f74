/*
 * Holds a group's name and id, plus a mutable checked flag defaulting to false.
 */
package com.basic.dimoclub.model

data class ChannelGroupListPermissionItem(
  val groupName:String,
  val id:String,
  var checked:Boolean = false
)

/*
 * Pairs an allMember count with the list of Group entries.
 */
package com.basic.dimoclub.model

data class GroupList(val allMember: Int, val groupList: List<Group>)

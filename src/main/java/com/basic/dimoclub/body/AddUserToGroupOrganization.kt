/*
 * Request body holding a nullable groupId and a userId.
 */
package com.basic.dimoclub.body

data class AddUserToGroupOrganization(
    val groupId: String?,
    val userId: Long
)

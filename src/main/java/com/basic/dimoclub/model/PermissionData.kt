/*
 * Pairs a permission string with a flag for whether it is held.
 */
package com.basic.dimoclub.model

data class PermissionData(
    val hasPermission: Boolean,
    val permission: String
)

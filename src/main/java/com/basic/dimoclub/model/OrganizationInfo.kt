/*
 * Summary of an organization. Only organizationName is nullable; every other field is required.
 */
package com.basic.dimoclub.model

data class  OrganizationInfo(
    val abbreviation: String,
    val id: Long,
    val isCreateUser: Boolean,
    val logo: String,
    val organizationName: String?
)

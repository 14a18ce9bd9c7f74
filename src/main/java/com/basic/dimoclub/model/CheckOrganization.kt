/*
 * Wraps a single needEdit flag, which has no default and must be supplied.
 */
package com.basic.dimoclub.model

data class CheckOrganization(
    val needEdit: Boolean
)

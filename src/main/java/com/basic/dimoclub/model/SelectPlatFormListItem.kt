/*
 * Immutable value pairing a platform's id and name with its logo.
 */
package com.basic.dimoclub.model

data class SelectPlatFormListItem(
    val logo: String,
    val platformId: String,
    val platformName: String,
)

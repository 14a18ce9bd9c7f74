/*
 * Wraps a single non-null inviteUrl string with data-class value equality.
 */
package com.basic.dimoclub.model

data class InviteUrl(
    val inviteUrl: String
)

/*
 * Wraps a single permission flag that defaults to false when not supplied.
 */
package com.basic.dimoclub.model

data class CheckChannelPermission(val hasPermission: Boolean = false)

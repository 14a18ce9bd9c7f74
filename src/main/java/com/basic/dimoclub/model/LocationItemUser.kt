/*
 * Holds a user's position and profile; only latitude and longitude are non-null, defaulting to
 * 0.0.
 */
package com.basic.dimoclub.model

data class LocationItemUser(
    val userId: String? = null,
    val avatar: String? = null,
    val latitude: Double=0.0,
    val longitude: Double=0.0,
    val address: String? = null,
    val interactionStatus: Int? = 0,
    val invisibleFlag: Int? = 0,
    val nickName: String? = null,
    var type: Int? = 0
)

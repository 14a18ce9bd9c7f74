/*
 * Holds a nullable description, title, APK URL and integer version, all serializable through
 * java.io.Serializable.
 */
package com.basic.dimoclub.model

import java.io.Serializable

data class CheckVersionData(
    val description: String?,
    val title: String?,
    val apkUrl: String?,
    val version: Int?
) : Serializable

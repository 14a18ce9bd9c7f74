/*
 * Holds, for one channelId, whether code and URLs are allowed, plus optional keywords.
 */
package com.basic.dimoclub.model

data class PostBlockRule(
    val allowCode: Boolean,
    val allowUrl: Boolean,
    val channelId: Long,
    val keywords: String?
)

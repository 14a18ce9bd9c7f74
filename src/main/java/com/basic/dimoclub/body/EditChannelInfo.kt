/*
 * Holds integer do-not-disturb and pin flags for one channel, keyed by its id.
 */
package com.basic.dimoclub.body

data class EditChannelInfo(
    val channelId: Long,
    val disturbFlag: Int,//是否免打扰
    val topFlag: Int //是否置顶
)

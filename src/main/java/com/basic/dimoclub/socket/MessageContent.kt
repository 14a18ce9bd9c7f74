/*
 * Holds a total message count and a channel list, exposed through read-only getters.
 */
package com.basic.dimoclub.socket

import com.basic.dimoclub.model.HomeChannelListItem

data class MessageContent(
    private val allMsgNum: Int,
    private val channelList: List<HomeChannelListItem>
) {
    val msgNum get() = allMsgNum
    val channels get() = channelList
}

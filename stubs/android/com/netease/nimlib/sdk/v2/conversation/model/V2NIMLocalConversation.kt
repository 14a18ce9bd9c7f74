// Stand-in for the NetEase IM SDK, V2 API (not served by any registry): one 1:1 conversation.
package com.netease.nimlib.sdk.v2.conversation.model

import com.netease.nimlib.sdk.int
import com.netease.nimlib.sdk.long
import com.netease.nimlib.sdk.str
import com.netease.nimlib.sdk.v2.message.V2NIMMessage

class V2NIMLocalConversation internal constructor(data: Map<*, *>, val lastMessage: V2NIMMessage) {
    val conversationId: String = data.str("conversationId").orEmpty()
    val name: String? = data.str("name")
    val avatar: String? = data.str("avatar")
    val isStickTop: Boolean = data["stickTop"] == true
    val unreadCount: Int = data.int("unreadCount")
    val updateTime: Long = data.long("updateTime")
    override fun toString() = "V2NIMLocalConversation($conversationId, name=$name, unread=$unreadCount, stickTop=$isStickTop)"
}

// Stand-in for the NetEase IM SDK, V2 API (not served by any registry): 1:1 conversation ids, "<me>|1|<peer>".
package com.netease.nimlib.sdk.v2.utils

import com.netease.nimlib.sdk.Im

object V2NIMConversationIdUtil {
    @JvmStatic fun p2pConversationId(accountId: String): String = "${Im.account}|1|$accountId"

    @JvmStatic fun conversationTargetId(conversationId: String): String = conversationId.substringAfterLast('|')
}

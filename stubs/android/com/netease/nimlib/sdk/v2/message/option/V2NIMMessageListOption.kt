// Stand-in for the NetEase IM SDK, V2 API (not served by any registry): which page of a conversation to read.
package com.netease.nimlib.sdk.v2.message.option

import com.netease.nimlib.sdk.v2.message.V2NIMMessage

/**
 * Unlike the SDK's option, there is no time range, direction or type filter here.
 */
class V2NIMMessageListOption(val conversationId: String, val anchorMessage: V2NIMMessage?, val limit: Int) {
    class V2NIMMessageListOptionBuilder private constructor(private val conversationId: String) {
        private var anchorMessage: V2NIMMessage? = null
        private var limit = 50
        fun withAnchorMessage(anchorMessage: V2NIMMessage?) = apply { this.anchorMessage = anchorMessage }
        fun withLimit(limit: Int) = apply { this.limit = limit }
        fun build() = V2NIMMessageListOption(conversationId, anchorMessage, limit)

        companion object {
            @JvmStatic fun builder(conversationId: String) = V2NIMMessageListOptionBuilder(conversationId)
        }
    }
}

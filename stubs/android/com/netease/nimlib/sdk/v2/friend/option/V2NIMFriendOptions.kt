// Stand-in for the NetEase IM SDK, V2 API (not served by any registry): the friend query options and their builders.
package com.netease.nimlib.sdk.v2.friend.option

import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus

class V2NIMFriendAddApplicationQueryOption(val offset: Long, val limit: Int, val status: List<V2NIMFriendAddApplicationStatus>?) {
    class V2NIMFriendAddApplicationQueryOptionBuilder private constructor() {
        private var offset = 0L
        private var limit = 50
        private var status: List<V2NIMFriendAddApplicationStatus>? = null
        fun withOffset(offset: Long) = apply { this.offset = offset }
        fun withLimit(limit: Int) = apply { this.limit = limit }
        fun withStatus(status: List<V2NIMFriendAddApplicationStatus>?) = apply { this.status = status }
        fun build() = V2NIMFriendAddApplicationQueryOption(offset, limit, status)

        companion object {
            @JvmStatic fun builder() = V2NIMFriendAddApplicationQueryOptionBuilder()
        }
    }
}

class V2NIMFriendSearchOption(val keyword: String, val searchAlias: Boolean, val searchAccountId: Boolean) {
    class V2NIMFriendSearchOptionBuilder private constructor(private val keyword: String) {
        private var searchAlias = true
        private var searchAccountId = false
        fun withSearchAlias(searchAlias: Boolean) = apply { this.searchAlias = searchAlias }
        fun withSearchAccountId(searchAccountId: Boolean) = apply { this.searchAccountId = searchAccountId }
        fun build() = V2NIMFriendSearchOption(keyword, searchAlias, searchAccountId)

        companion object {
            @JvmStatic fun builder(keyword: String) = V2NIMFriendSearchOptionBuilder(keyword)
        }
    }
}

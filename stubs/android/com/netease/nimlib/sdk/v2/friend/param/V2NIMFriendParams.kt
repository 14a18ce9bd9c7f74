// Stand-in for the NetEase IM SDK, V2 API (not served by any registry): the friend call parameters and their builders.
package com.netease.nimlib.sdk.v2.friend.param

import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddMode

class V2NIMFriendAddParams(val addMode: V2NIMFriendAddMode, val postscript: String?) {
    class V2NIMFriendAddParamsBuilder private constructor(private val addMode: V2NIMFriendAddMode) {
        private var postscript: String? = null
        fun withPostscript(postscript: String?) = apply { this.postscript = postscript }
        fun build() = V2NIMFriendAddParams(addMode, postscript)

        companion object {
            @JvmStatic fun builder(addMode: V2NIMFriendAddMode) = V2NIMFriendAddParamsBuilder(addMode)
        }
    }
}

class V2NIMFriendDeleteParams(val deleteAlias: Boolean) {
    class V2NIMFriendDeleteParamsBuilder private constructor() {
        private var deleteAlias = false
        fun withDeleteAlias(deleteAlias: Boolean) = apply { this.deleteAlias = deleteAlias }
        fun build() = V2NIMFriendDeleteParams(deleteAlias)

        companion object {
            @JvmStatic fun builder() = V2NIMFriendDeleteParamsBuilder()
        }
    }
}

class V2NIMFriendSetParams(val alias: String?) {
    class V2NIMFriendSetParamsBuilder private constructor() {
        private var alias: String? = null
        fun withAlias(alias: String?) = apply { this.alias = alias }
        fun build() = V2NIMFriendSetParams(alias)

        companion object {
            @JvmStatic fun builder() = V2NIMFriendSetParamsBuilder()
        }
    }
}

// Stand-in for the NetEase IM SDK, V2 API (not served by any registry): one page of friend requests.
package com.netease.nimlib.sdk.v2.friend.result

import com.netease.nimlib.sdk.v2.friend.V2NIMFriendAddApplication

class V2NIMFriendAddApplicationResult(val infos: List<V2NIMFriendAddApplication>, val offset: Long, val finished: Boolean)

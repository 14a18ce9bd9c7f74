// Stand-in for the NetEase IM SDK, V2 API (not served by any registry): conversation call results.
package com.netease.nimlib.sdk.v2.conversation.result

import com.netease.nimlib.sdk.v2.V2NIMError
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation

class V2NIMLocalConversationResult(val offset: Long, val finished: Boolean, val conversationList: List<V2NIMLocalConversation>)

class V2NIMLocalConversationOperationResult(val conversationId: String, val error: V2NIMError?)

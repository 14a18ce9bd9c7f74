// Stand-in for the NetEase IM SDK, V2 API (not served by any registry): the message as the server took it.
package com.netease.nimlib.sdk.v2.message.result

import com.netease.nimlib.sdk.v2.message.V2NIMMessage

/**
 * Only the message; the SDK's result also carries antispam results.
 */
class V2NIMSendMessageResult(val message: V2NIMMessage)

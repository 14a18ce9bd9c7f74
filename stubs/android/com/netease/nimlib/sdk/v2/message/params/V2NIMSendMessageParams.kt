// Stand-in for the NetEase IM SDK, V2 API (not served by any registry): send parameters (none are used).
package com.netease.nimlib.sdk.v2.message.params

/**
 * Empty, unlike the SDK's, which carries push, routing and other configs.
 */
class V2NIMSendMessageParams

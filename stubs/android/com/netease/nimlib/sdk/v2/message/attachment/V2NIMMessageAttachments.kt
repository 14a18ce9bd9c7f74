// Stand-in for the NetEase IM SDK, V2 API (not served by any registry): message attachments. File
// attachments carry the local path and, once uploaded, the url the server serves.
package com.netease.nimlib.sdk.v2.message.attachment

open class V2NIMMessageAttachment

/**
 * Lacks the size, md5, extension and upload state that the SDK's file attachment also holds.
 */
open class V2NIMMessageFileAttachment(var path: String?, var name: String?) : V2NIMMessageAttachment() {
    var url: String = ""
}

class V2NIMMessageImageAttachment(path: String?, name: String?, var width: Int, var height: Int) : V2NIMMessageFileAttachment(path, name)

/** duration as the sender gave it. */
class V2NIMMessageAudioAttachment(path: String?, name: String?, val duration: Int) : V2NIMMessageFileAttachment(path, name)

class V2NIMMessageLocationAttachment(val latitude: Double, val longitude: Double, val address: String?) : V2NIMMessageAttachment()

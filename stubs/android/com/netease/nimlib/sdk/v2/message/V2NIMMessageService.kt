// Stand-in for the NetEase IM SDK, V2 API (not served by any registry): 1:1 messages, kept in the stand-in
// server. Files are uploaded before their message is sent; a received audio is fetched to a local path.
package com.netease.nimlib.sdk.v2.message

import com.netease.nimlib.sdk.Im
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.double
import com.netease.nimlib.sdk.int
import com.netease.nimlib.sdk.long
import com.netease.nimlib.sdk.str
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback
import com.netease.nimlib.sdk.v2.V2NIMProgressCallback
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback
import com.netease.nimlib.sdk.v2.conversation.V2NIMLocalConversationService
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAudioAttachment
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageFileAttachment
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageImageAttachment
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageLocationAttachment
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption
import com.netease.nimlib.sdk.v2.message.params.V2NIMSendMessageParams
import com.netease.nimlib.sdk.v2.message.result.V2NIMSendMessageResult
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class V2NIMMessage internal constructor(val messageType: V2NIMMessageType?, val text: String?, val attachment: V2NIMMessageAttachment?) {
    var messageClientId: String = UUID.randomUUID().toString(); internal set
    var messageServerId: String? = null; internal set
    var senderId: String? = null; internal set
    var receiverId: String? = null; internal set
    var conversationId: String? = null; internal set
    var createTime: Long = 0L; internal set
    /** Kept on this device only. */
    var localExtension: String? = null

    override fun toString() = "V2NIMMessage(id=$messageServerId, type=$messageType, sender=$senderId, text=$text)"
}

interface V2NIMMessageListener {
    fun onReceiveMessages(messages: List<V2NIMMessage>)
}

object V2NIMMessageCreator {
    @JvmStatic fun createTextMessage(text: String?) = V2NIMMessage(V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT, text, null)

    @JvmStatic fun createImageMessage(imagePath: String, name: String?, sceneName: String?, width: Int, height: Int) =
        V2NIMMessage(V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE, null, V2NIMMessageImageAttachment(imagePath, name, width, height))

    @JvmStatic fun createAudioMessage(audioPath: String, name: String?, sceneName: String?, duration: Int) =
        V2NIMMessage(V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO, null, V2NIMMessageAudioAttachment(audioPath, name, duration))

    @JvmStatic fun createLocationMessage(latitude: Double, longitude: Double, address: String?) =
        V2NIMMessage(V2NIMMessageType.V2NIM_MESSAGE_TYPE_LOCATION, null, V2NIMMessageLocationAttachment(latitude, longitude, address))
}

class V2NIMMessageService {
    private val listeners = CopyOnWriteArrayList<V2NIMMessageListener>()
    /** The local extensions of messages sent here, by client id. */
    private val localExtensions = ConcurrentHashMap<String, String>()

    fun addMessageListener(listener: V2NIMMessageListener) { listeners += listener }

    /** The message is filled in place (server id, sender, time, uploaded url) and handed back in the result. */
    fun sendMessage(message: V2NIMMessage, conversationId: String, params: V2NIMSendMessageParams?, success: V2NIMSuccessCallback<V2NIMSendMessageResult>?,
                    failure: V2NIMFailureCallback?, progress: V2NIMProgressCallback?) = Im.async(success, failure) {
        val attachment = message.attachment
        if (attachment is V2NIMMessageFileAttachment && attachment.url.isEmpty()) {
            val uploaded = Im.upload(File(attachment.path.orEmpty()))
            attachment.url = uploaded.str("url").orEmpty()
            if (attachment is V2NIMMessageImageAttachment && attachment.width == 0) {
                attachment.width = uploaded.int("width")
                attachment.height = uploaded.int("height")
            }
            // Progress is reported once, as 100 after the whole file has been uploaded, and never
            // for a message with no file to upload; the SDK instead reports the upload's
            // percentage as it goes.
            Im.runOnMain { progress?.onProgress(100) }
        }
        val sent = Im.call("msg/send", mapOf("receiverId" to V2NIMConversationIdUtil.conversationTargetId(conversationId),
            "messageType" to message.messageType?.name, "text" to message.text,
            "attachment" to attachment?.let(::toJson), "messageClientId" to message.messageClientId)) as Map<*, *>
        message.fill(sent)
        message.localExtension?.let { localExtensions[message.messageClientId] = it }
        NIMClient.getService(V2NIMLocalConversationService::class.java).changed(conversationId)
        V2NIMSendMessageResult(message)
    }

    /** A page of one conversation, newest first: the option's limit of messages before its anchor (or the latest). */
    fun getMessageList(option: V2NIMMessageListOption, success: V2NIMSuccessCallback<List<V2NIMMessage>>?, failure: V2NIMFailureCallback?) =
        Im.async(success, failure) {
            val all = (Im.call("msg/list", mapOf("accountId" to V2NIMConversationIdUtil.conversationTargetId(option.conversationId),
                "limit" to Int.MAX_VALUE)) as List<*>).map { parse(it as Map<*, *>) }
            val anchor = option.anchorMessage?.let { a -> all.indexOfFirst { it.messageServerId == a.messageServerId } } ?: -1
            (if (anchor >= 0) all.subList(0, anchor) else all).takeLast(option.limit).reversed()
        }

    internal fun receive(data: Map<*, *>) {
        val message = parse(data)
        Im.runOnMain { listeners.forEach { it.onReceiveMessages(listOf(message)) } }
        message.conversationId?.let { NIMClient.getService(V2NIMLocalConversationService::class.java).changed(it) }
    }

    private fun toJson(a: V2NIMMessageAttachment): Map<String, Any?> = when (a) {
        is V2NIMMessageImageAttachment -> mapOf("url" to a.url, "name" to a.name, "width" to a.width, "height" to a.height)
        is V2NIMMessageAudioAttachment -> mapOf("url" to a.url, "name" to a.name, "duration" to a.duration)
        is V2NIMMessageLocationAttachment -> mapOf("latitude" to a.latitude, "longitude" to a.longitude, "address" to a.address)
        else -> emptyMap()
    }

    internal fun parse(data: Map<*, *>): V2NIMMessage {
        val type = V2NIMMessageType.of(data.str("messageType"))
        val a = data["attachment"] as? Map<*, *> ?: emptyMap<String, Any?>()
        val attachment = when (type) {
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE -> V2NIMMessageImageAttachment(null, a.str("name"), a.int("width"), a.int("height"))
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO -> V2NIMMessageAudioAttachment(Im.download(a.str("url").orEmpty(), a.str("name").orEmpty()), a.str("name"), a.int("duration"))
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_LOCATION -> V2NIMMessageLocationAttachment(a.double("latitude"), a.double("longitude"), a.str("address"))
            else -> null
        }
        if (attachment is V2NIMMessageFileAttachment) attachment.url = a.str("url").orEmpty()
        return V2NIMMessage(type, data.str("text"), attachment).apply { fill(data) }
    }

    private fun V2NIMMessage.fill(data: Map<*, *>) {
        data.str("messageClientId")?.let { messageClientId = it }
        messageServerId = data.str("messageServerId")
        senderId = data.str("senderId")
        receiverId = data.str("receiverId")
        conversationId = data.str("conversationId")
        createTime = data.long("createTime")
        localExtension = localExtension ?: localExtensions[messageClientId]
    }
}

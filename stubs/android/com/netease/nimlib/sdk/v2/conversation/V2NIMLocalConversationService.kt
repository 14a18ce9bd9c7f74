// Stand-in for the NetEase IM SDK, V2 API (not served by any registry): the 1:1 conversations, as the stand-in
// server keeps them (pinned first, then newest; unread counts; pin and delete). The listeners hear of each
// change: a message sent or received, a pin, a delete, a read.
package com.netease.nimlib.sdk.v2.conversation

import com.netease.nimlib.sdk.Im
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMLocalConversationOperationResult
import com.netease.nimlib.sdk.v2.conversation.result.V2NIMLocalConversationResult
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil.conversationTargetId
import java.util.concurrent.CopyOnWriteArrayList

interface V2NIMLocalConversationListener {
    fun onConversationCreated(conversation: V2NIMLocalConversation?)
    fun onConversationDeleted(conversationIds: List<String>?)
    fun onConversationChanged(conversationList: List<V2NIMLocalConversation>?)
}

class V2NIMLocalConversationService {
    private val listeners = CopyOnWriteArrayList<V2NIMLocalConversationListener>()

    fun addConversationListener(listener: V2NIMLocalConversationListener) { listeners += listener }

    fun removeConversationListener(listener: V2NIMLocalConversationListener) { listeners -= listener }

    fun getConversationList(offset: Long, limit: Int, success: V2NIMSuccessCallback<V2NIMLocalConversationResult>?, failure: V2NIMFailureCallback?) =
        Im.async(success, failure) {
            val all = list()
            val page = all.drop(offset.toInt()).take(limit)
            V2NIMLocalConversationResult(offset + page.size, offset + page.size >= all.size, page)
        }

    fun stickTopConversation(conversationId: String, stickTop: Boolean, success: V2NIMSuccessCallback<Void>?, failure: V2NIMFailureCallback?) =
        Im.async(success, failure) {
            Im.call("conv/pin", mapOf("accountId" to conversationTargetId(conversationId), "stickTop" to stickTop))
            changed(conversationId)
            null
        }

    /** The server drops the conversation's messages so far from my side either way. */
    fun deleteConversation(conversationId: String, clearMessage: Boolean, success: V2NIMSuccessCallback<Void>?, failure: V2NIMFailureCallback?) =
        Im.async(success, failure) {
            Im.call("conv/delete", mapOf("accountId" to conversationTargetId(conversationId)))
            Im.runOnMain { listeners.forEach { it.onConversationDeleted(listOf(conversationId)) } }
            null
        }

    /** Answers the conversations that could not be cleared (none, or the call fails). */
    fun clearUnreadCountByIds(conversationIds: List<String>, success: V2NIMSuccessCallback<List<V2NIMLocalConversationOperationResult>>?, failure: V2NIMFailureCallback?) =
        Im.async(success, failure) {
            conversationIds.forEach {
                Im.call("conv/read", mapOf("accountId" to conversationTargetId(it)))
                changed(it)
            }
            emptyList()
        }

    fun clearTotalUnreadCount(success: V2NIMSuccessCallback<Void>?, failure: V2NIMFailureCallback?) =
        Im.async(success, failure) {
            list().filter { it.unreadCount > 0 }.forEach {
                Im.call("conv/read", mapOf("accountId" to conversationTargetId(it.conversationId)))
                changed(it.conversationId)
            }
            null
        }

    /** Tells the listeners how the conversation stands now (on a worker; they hear on the main thread). */
    internal fun changed(conversationId: String) {
        if (listeners.isEmpty()) return
        val now = runCatching { list().filter { it.conversationId == conversationId } }.getOrNull() ?: return
        // Every change is reported through onConversationChanged, even for a conversation that was
        // just created by a first message; this stub never calls onConversationCreated, while the
        // SDK calls it when a new conversation appears.
        Im.runOnMain { listeners.forEach { it.onConversationChanged(now) } }
    }

    private fun list(): List<V2NIMLocalConversation> {
        val messages = NIMClient.getService(V2NIMMessageService::class.java)
        return (Im.call("conv/list") as List<*>).map { V2NIMLocalConversation(it as Map<*, *>, messages.parse((it["lastMessage"] as Map<*, *>))) }
    }
}

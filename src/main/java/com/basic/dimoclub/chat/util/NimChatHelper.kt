/*
 * Wraps the IM SDK's message, conversation and user services for one-to-one chats. Each chat is
 * keyed by the peer's account id, which every method turns into a p2p conversation id. Each
 * asynchronous SDK call has its success and failure callbacks folded into one caller callback, so
 * callers never see the SDK's error type. Profile lookup tries the friend list first and falls
 * back to the user service.
 */
package com.basic.dimoclub.chat.util

import badge.UnreadBadge
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.netease.nimlib.sdk.v2.conversation.V2NIMLocalConversationService
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService
import com.netease.nimlib.sdk.v2.message.option.V2NIMMessageListOption
import com.netease.nimlib.sdk.v2.user.V2NIMUserService
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil
import contact.friend.FriendService

/**
 * 1:1 chat over the IM SDK: the peer's profile, history pages, sending each message type, unread
 * counts. Every callback runs on the main thread; a failed send answers null.
 */
object NimChatHelper {
    /**
     * Messages per history page; callers page further back by passing a loaded message as the next
     * anchor.
     */
    private const val PAGE_SIZE = 20

    /**
     * Getters, so the services are looked up on each use.
     */
    private val messages get() = NIMClient.getService(V2NIMMessageService::class.java)
    private val conversations get() = NIMClient.getService(V2NIMLocalConversationService::class.java)

    private fun conversationId(accountId: String) = V2NIMConversationIdUtil.p2pConversationId(accountId)

    /** The peer's avatar and the name to show: my alias for a friend, else the name they gave. */
    fun fetchFriendProfile(accountId: String, callback: (avatar: String?, name: String?) -> Unit) {
        FriendService.requestFriendInfo(accountId) { friend ->
            if (friend != null) {
                // An empty alias counts as none: ifEmpty turns "" into null, so the profile name
                // is shown instead.
                callback(friend.userProfile.avatar, friend.alias?.ifEmpty { null } ?: friend.userProfile.name)
            } else {
                // Not a friend: asks the user service for this one account. A null or empty list
                // gives two nulls, and so does a failure.
                NIMClient.getService(V2NIMUserService::class.java).getUserList(listOf(accountId),
                    { users -> callback(users?.firstOrNull()?.avatar, users?.firstOrNull()?.name) }, { callback(null, null) })
            }
        }
    }

    /** The page of messages before anchor (the latest page without one), newest first; null on failure. */
    fun getMessageHistory(accountId: String, anchor: V2NIMMessage?, callback: (List<V2NIMMessage>?) -> Unit) {
        val option = V2NIMMessageListOption.V2NIMMessageListOptionBuilder.builder(conversationId(accountId))
            .withAnchorMessage(anchor).withLimit(PAGE_SIZE).build()
        messages.getMessageList(option, { callback(it) }, { callback(null) })
    }

    fun sendTextMessage(text: String, accountId: String, callback: (V2NIMMessage?) -> Unit) =
        send(V2NIMMessageCreator.createTextMessage(text), accountId, callback)

    fun sendImageMessage(path: String, name: String, width: Int?, height: Int?, accountId: String, callback: (V2NIMMessage?) -> Unit) =
        send(V2NIMMessageCreator.createImageMessage(path, name, null, width ?: 0, height ?: 0), accountId, callback)

    fun sendAudioMessage(path: String, name: String, duration: Int, accountId: String, callback: (V2NIMMessage?) -> Unit) =
        send(V2NIMMessageCreator.createAudioMessage(path, name, null, duration), accountId, callback)

    /** The place name goes with the message as its local description. */
    fun sendLocationMessage(accountId: String, latitude: Double, longitude: Double, address: String, placeName: String, callback: (V2NIMMessage?) -> Unit) =
        send(V2NIMMessageCreator.createLocationMessage(latitude, longitude, address).apply { localExtension = placeName }, accountId, callback)

    private fun send(message: V2NIMMessage, accountId: String, callback: (V2NIMMessage?) -> Unit) =
        messages.sendMessage(message, conversationId(accountId), null, { callback(it?.message) }, { callback(null) }, null)

    /** Clears the chat's unread count, then answers the total left over all chats. */
    fun clearTotalUnread(accountId: String, callback: (Int) -> Unit) {
        // Success and failure both read the total from UnreadBadge, so the caller always gets a
        // count, even when the clear failed.
        conversations.clearUnreadCountByIds(listOf(conversationId(accountId)), { UnreadBadge.total(callback) }, { UnreadBadge.total(callback) })
    }

    /** A message shown in the open chat is read: its unread count is cleared (the badge follows the change). */
    fun markConversationRead2(accountId: String) {
        // No callbacks here; the badge is updated by ChatHelper's conversation listener, not by
        // this call.
        conversations.clearUnreadCountByIds(listOf(conversationId(accountId)), null, null)
    }

    /** Leaves IM (on logout): no more events, and no unread count on the badge. */
    fun resetState() {
        NIMClient.getService(V2NIMLoginService::class.java).logout(null, null)
        // Zeroed directly, because no conversation event after logout would refresh it.
        UnreadBadge.update(0)
    }
}

/*
 * One lazily created session object whose release stops playback through AudioPlayer's shared
 * instance.
 */
package com.basic.dimoclub.chat.util

/**
 * The open chat's session: what it leaves running when the chat closes. A voice message may still
 * be playing from the chat's files, which the chat deletes as it closes.
 */
class ChatSessionManager private constructor() {

    fun release() {
        AudioPlayer.getInstance().release()
    }

    companion object {
        val instance: ChatSessionManager by lazy { ChatSessionManager() }
    }
}

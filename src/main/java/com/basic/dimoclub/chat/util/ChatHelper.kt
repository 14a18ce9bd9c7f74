/*
 * Wires the IM SDK into the app. initialize records the application context and, once per process,
 * registers the friend listener and two SDK listeners: one reposts received messages on EventBus,
 * the other refreshes the unread badge. It then watches the token preferences and logs in. login
 * re-initialises the SDK against the current server base URL, then logs out when there is no IM
 * token, or logs in and, on success, announces it and starts a contact sync. Because saving either
 * login key re-runs login, the screens that save tokens never call login themselves.
 */
package com.basic.dimoclub.chat.util

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import badge.UnreadBadge
import com.basic.dimoclub.App
import com.basic.dimoclub.utils.TokenManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.ServerAddresses
import com.netease.nimlib.sdk.v2.auth.V2NIMLoginService
import com.netease.nimlib.sdk.v2.conversation.V2NIMLocalConversationListener
import com.netease.nimlib.sdk.v2.conversation.V2NIMLocalConversationService
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService
import contact.friend.FriendService
import contact.friend.ImSyncManager
import network.RetrofitClient
import org.greenrobot.eventbus.EventBus

/**
 * Entry point of the IM service: App initialises it once at start. It points the IM SDK at the
 * app's server, passes the SDK's events on to the screens, and keeps the IM login in step with the
 * saved IM token and user (the login screens save them; logging out clears them).
 */
object ChatHelper {

    /**
     * Set by initialize; reading it earlier throws, so login must not run before initialize.
     */
    lateinit var appContext: Context
        private set

    /**
     * Guards the SDK listener registrations so a second initialize does not add duplicate
     * listeners; the preference listener registered below sits outside this guard.
     */
    private var listening = false

    private val loginKeys = setOf(TokenManager.KEY_TOKEN_IM, TokenManager.KEY_USER_ID)

    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly; an inline
     * lambda could be collected and stop firing. Saving the token and the user id can each trigger
     * a login, so one sign-in may log in more than once.
     */
    private val onLoginSaved = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key in loginKeys) login()
    }

    fun initialize(context: Context) {
        appContext = context.applicationContext
        if (!listening) {
            listening = true
            FriendService.registerFriendListener()
            NIMClient.getService(V2NIMMessageService::class.java).addMessageListener(object : V2NIMMessageListener {
                override fun onReceiveMessages(messages: List<V2NIMMessage>) {
                    EventBus.getDefault().post(hashMapOf("type" to "receive_chat_msg", "msg" to messages))
                }
            })
            // Any conversation change (a message, a read, a delete) moves the unread badge.
            NIMClient.getService(V2NIMLocalConversationService::class.java).addConversationListener(object : V2NIMLocalConversationListener {
                override fun onConversationCreated(conversation: V2NIMLocalConversation?) = UnreadBadge.refresh()
                override fun onConversationDeleted(conversationIds: List<String>?) = UnreadBadge.refresh()
                override fun onConversationChanged(conversationList: List<V2NIMLocalConversation>?) = UnreadBadge.refresh()
            })
        }
        // The listener fires only if TokenManager stores these keys in this same preference file.
        appContext.getSharedPreferences("token_prefs", Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(onLoginSaved)
        login()
    }

    /** Logs in to IM as the saved user with the saved IM token, or out when there is no token. */
    fun login() {
        // The IM API is on the app's server, as the server setting names it at the time of the login.
        NIMClient.initV2(appContext, SDKOptions().apply {
            // The base URL and "im/" are joined with no separator added, so the base URL needs a
            // trailing slash for the path to form.
            serverConfig = ServerAddresses().apply { lbs = RetrofitClient.baseUrl + "im/" }
        })
        val service = NIMClient.getService(V2NIMLoginService::class.java)
        val token = App.tokenManager.getTokenIm()
        // A null or empty token counts as signed out; logout is called whether or not a session
        // exists.
        if (token.isNullOrEmpty()) {
            service.logout(null, null)
            return
        }
        // The user id goes as its string form. Success posts update_im_login for screens listening
        // on EventBus and then syncs contacts; a failure is only logged.
        service.login(App.tokenManager.getUserId().toString(), token, null, {
            EventBus.getDefault().post(hashMapOf("type" to "update_im_login"))
            ImSyncManager.sync()
        }, { Log.e("ChatHelper", "IM login failed: $it") })
    }
}

/*
 * Shows the local IM conversations in a list and keeps that list current. The adapter's two menu
 * callbacks either flip a conversation's pin state or, after a confirm dialog, delete it. The
 * header button clears every unread count after its own confirm. Each of those service calls, and
 * every create, delete or change event from the listener, ends in loadConversations, which
 * refetches the list and hands it to the adapter. The listener is added in onViewCreated and
 * removed in onDestroyView, so it is registered only while the view exists.
 */
package com.basic.dimoclub.chat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingFragment
import app.binding.FragmentChatConversationBinding
import app.chat.adapter.ChatConversationAdapter
import com.basic.dimoclub.R
import com.basic.dimoclub.chat.dialog.ConfirmDialog
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.v2.conversation.V2NIMLocalConversationListener
import com.netease.nimlib.sdk.v2.conversation.V2NIMLocalConversationService
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation

/**
 * The IM conversation list: pin or delete a conversation from its long-press menu, clear all
 * unread counts from the header. It follows the IM service's conversation changes.
 */
class ChatConversationFragment : BaseBindingFragment<FragmentChatConversationBinding>() {

    /**
     * A getter, so each use asks NIMClient for the service again rather than holding one instance.
     */
    private val service get() = NIMClient.getService(V2NIMLocalConversationService::class.java)

    private val adapter by lazy { ChatConversationAdapter(requireActivity()) }

    /**
     * Every event is answered by a full reload rather than by patching the list from the event's
     * arguments, so those arguments, null or not, are ignored.
     */
    private val listener = object : V2NIMLocalConversationListener {
        override fun onConversationCreated(conversation: V2NIMLocalConversation?) = loadConversations()
        override fun onConversationDeleted(conversationIds: List<String>?) = loadConversations()
        override fun onConversationChanged(conversationList: List<V2NIMLocalConversation>?) = loadConversations()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChatConversationBinding =
        FragmentChatConversationBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter
        // The first callback inverts the pressed conversation's current pin flag; the second
        // deletes only from the dialog's confirm. Both pass null as the failure callback, so a
        // failed call triggers no reload.
        adapter.setListeners(
            { service.stickTopConversation(it.conversationId, !it.isStickTop, { loadConversations() }, null) },
            { confirm(R.string.chat_conversation_delete_title, R.string.chat_conversation_delete_content) {
                service.deleteConversation(it.conversationId, true, { loadConversations() }, null)
            } },
        )
        binding.msgClear.setOnClickListener {
            confirm(R.string.chat_conversation_clear_unread_title, R.string.chat_conversation_clear_unread_content) {
                service.clearTotalUnreadCount({ loadConversations() }, null)
            }
        }
        service.addConversationListener(listener)
        loadConversations()
    }

    override fun onDestroyView() {
        service.removeConversationListener(listener)
        super.onDestroyView()
    }

    private fun loadConversations() {
        // Fetches at most 100 conversations from offset 0, so anything past the first 100 is not
        // shown. The answer can arrive after the view is destroyed; the view check leaves the
        // adapter untouched then.
        service.getConversationList(0, 100, { result ->
            if (view != null) adapter.submitConversations(result?.conversationList.orEmpty())
        }, null)
    }

    private fun confirm(title: Int, content: Int, onConfirm: () -> Unit) {
        val dialog = ConfirmDialog()
        // ConfirmDialog reads its two texts from these argument keys.
        dialog.arguments = bundleOf("title_text" to getString(title), "content" to getString(content))
        dialog.setConfirmListener(onConfirm)
        dialog.showIn(childFragmentManager)
    }
}

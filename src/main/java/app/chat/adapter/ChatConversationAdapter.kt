package app.chat.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemChatConversationBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.chat.activity.ChatActivity
import com.basic.dimoclub.chat.dialog.ConversationMenuPopup
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.ScreenUtils
import com.basic.dimoclub.utils.TimeUtil
import com.basic.dimoclub.utils.VibrationHelper
import com.basic.dimoclub.utils.DimenUtils.dpToPxFloat
import com.netease.nimlib.sdk.v2.conversation.model.V2NIMLocalConversation
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAudioAttachment
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType
import com.netease.nimlib.sdk.v2.utils.V2NIMConversationIdUtil

class ChatConversationAdapter(private val context: FragmentActivity) : ListAdapter<V2NIMLocalConversation, ChatConversationAdapter.ConversationViewHolder>(
    DIFF_CALLBACK
) {
    companion object {
        /**
         * Rows rebind only when the update time or unread count changes. A new name, avatar or pin
         * state with the same update time keeps the old row content.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<V2NIMLocalConversation>() {
            override fun areContentsTheSame(
                oldItem: V2NIMLocalConversation,
                newItem: V2NIMLocalConversation
            ): Boolean {
                return oldItem.updateTime == newItem.updateTime && oldItem.unreadCount == newItem.unreadCount
            }

            override fun areItemsTheSame(
                oldItem: V2NIMLocalConversation,
                newItem: V2NIMLocalConversation
            ): Boolean {
                // Rows are matched by conversationId, so a conversation that moves in the list is
                // animated as a move, not a remove and insert.
                return oldItem.conversationId == newItem.conversationId
            }
        }

        private fun onItemClick(
            adapter: ChatConversationAdapter,
            conversation: V2NIMLocalConversation,
            it: View
        ) {
            ChatActivity.start(adapter.context, V2NIMConversationIdUtil.conversationTargetId(conversation.conversationId))
        }

        private fun onItemLongClick(
            adapter: ChatConversationAdapter,
            holder: ConversationViewHolder,
            conversation: V2NIMLocalConversation,
            it: View
        ): Boolean {
            val anchorView = holder.binding.name

            VibrationHelper.vibrate(adapter.context)
            val height = ScreenUtils.longSide
            val location = IntArray(2)
            anchorView.getLocationOnScreen(location)
            // This is the screen y of the name view. A value in the upper half of the screen's
            // long side opens the menu below it, otherwise above.
            val y = location[1]

            val popup = ConversationMenuPopup(adapter.context, conversation.isStickTop).apply {
                setListeners(
                    { adapter.invokeTopListener(conversation) },
                    { adapter.invokeDeleteListener(conversation) },
                )
            }

            // 根据y值判断显示位置
            if (y < height / 2) {
                // 在上方，显示在下面
                popup.showBelow(anchorView)
            } else {
                // 在下方，显示在上面
                popup.showAbove(anchorView)
            }
            // Returning true consumes the long press, so no click fires after it.
            return true
        }
    }

    private var topListener: ((V2NIMLocalConversation) -> Unit)? = null
    private var deleteListener: ((V2NIMLocalConversation) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun submitConversations(data: List<V2NIMLocalConversation>) {
        // A fresh copy is submitted because ListAdapter ignores a resubmission of the same list
        // instance.
        submitList(ArrayList(data))
    }

    fun setListeners(
        onItemTopSetting: (V2NIMLocalConversation) -> Unit,
        onItemDelete: ((V2NIMLocalConversation) -> Unit)? = null
    ) {
        topListener = onItemTopSetting
        // Omitting onItemDelete clears any delete callback set earlier.
        deleteListener = onItemDelete
    }

    private fun invokeTopListener(conversation: V2NIMLocalConversation) {
        topListener?.invoke(conversation)
    }

    private fun invokeDeleteListener(conversation: V2NIMLocalConversation) {
        deleteListener?.invoke(conversation)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationViewHolder {
        val binding = ItemChatConversationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ConversationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        val conversation = getItem(position)

        // 设置置顶背景颜色
        holder.binding.root.setBackgroundColor(
            if (conversation.isStickTop) ContextCompat.getColor(context, R.color.color5)
            else ContextCompat.getColor(context, R.color.white)
        )

        CoilImageLoader.loadRounded(holder.binding.avatar, conversation.avatar, dpToPxFloat(4f))
        holder.binding.name.text = conversation.name

        // Message types not listed below show an empty description.
        val desc = when (conversation.lastMessage.messageType) {
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO -> {
                // This cast assumes an audio message always carries an audio attachment. Any other
                // attachment throws ClassCastException.
                val attach = conversation.lastMessage.attachment as V2NIMMessageAudioAttachment
                String.format(context.resources.getString(R.string.format_chat_audio), attach.duration)
            }

            V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE -> context.resources.getString(R.string.chat_image)
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT -> conversation.lastMessage.text
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_LOCATION -> context.resources.getString(R.string.chat_locate)
            else -> ""
        }
        holder.binding.content.text = desc
        holder.binding.time.text = TimeUtil.formatTime(context, conversation.updateTime)
        // A count of zero hides the badge. Counts above 99 are capped, e.g. 150 shows "99+" while
        // 42 shows "42".
        holder.binding.unread.isVisible = conversation.unreadCount > 0
        holder.binding.unread.text = if (conversation.unreadCount > 99) {
            "99+"
        } else {
            conversation.unreadCount.toString()
        }

        // Listeners are reattached on every bind so a recycled holder acts on the conversation it
        // now shows.
        holder.binding.root.setOnClickListener { onItemClick(this, conversation, it) }

        holder.binding.root.setOnLongClickListener { onItemLongClick(this, holder, conversation, it) }
    }

    class ConversationViewHolder(
        val binding: ItemChatConversationBinding,
    ) : RecyclerView.ViewHolder(
        binding.root
    )
}

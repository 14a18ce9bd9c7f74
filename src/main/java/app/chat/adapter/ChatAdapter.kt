/*
 * Renders a one-to-one chat in a RecyclerView, with the peer's text, audio, image and location
 * messages on the left and the local user's on the right. The adapter owns one mutable list of
 * V2NIMMessage. getItemViewType picks one of eight type codes from the sender and the message
 * type, onCreateViewHolder inflates the matching binding, and onBindViewHolder sends each holder
 * to its own bind method. Every bind method loads an avatar from the users stored by setUsers,
 * decides whether to show a timestamp by comparing with the previous message, then fills the
 * content. addMessages, insertMessage and removeMessage change the list, skip known
 * messageServerId values, and notify the RecyclerView.
 */
package app.chat.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChatImageLeftBinding
import app.binding.ChatImageRightBinding
import app.binding.ChatTextLeftItemBinding
import app.binding.ItemChatAudioLeftBinding
import app.binding.ItemChatAudioRightBinding
import app.binding.ItemChatLocateLeftBinding
import app.binding.ItemChatLocateRightBinding
import app.binding.PeerTextItemBinding
import com.basic.dimoclub.chat.activity.ChatLocationActivity
import com.basic.dimoclub.chat.activity.ImageSinglePreviewActivity
import com.basic.dimoclub.chat.model.UserInfoData
import com.basic.dimoclub.chat.util.AudioPlayer
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.TimeUtil
import com.basic.dimoclub.utils.dpFloat
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAudioAttachment
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageImageAttachment
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageLocationAttachment
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType
import java.util.Comparator
import kotlin.math.roundToInt

/**
 * 聊天消息适配器
 * 支持文本、音频、图片、位置消息的左右显示
 *
 * @param context 宿主 Activity，用于启动跳转和持有上下文
 */
class ChatAdapter(private val context: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** 消息列表 */
    private val messages = mutableListOf<V2NIMMessage>()

    /** 对方用户信息 */
    private var peerUser: UserInfoData? = null

    /** 自己的用户信息 */
    private var selfUser: UserInfoData? = null

    /**
     * The eight codes are distinct, and onCreateViewHolder maps each one to its own binding. Any
     * other code falls back to the peer text layout.
     */
    companion object {
        /** 对方文本消息 */
        const val TYPE_PEER_TEXT = 1002

        /** 对方音频消息 */
        const val TYPE_PEER_AUDIO = 1003

        /** 对方图片消息 */
        const val TYPE_PEER_IMAGE = 1004

        /** 对方位置消息 */
        const val TYPE_PEER_LOCATION = 1005

        /** 自己文本消息 */
        const val TYPE_SELF_TEXT = 1006

        /** 自己音频消息 */
        const val TYPE_SELF_AUDIO = 1007

        /** 自己图片消息 */
        const val TYPE_SELF_IMAGE = 1008

        /** 自己位置消息 */
        const val TYPE_SELF_LOCATION = 1009
    }

    /**
     * 对方文本消息 ViewHolder
     *
     * @property itemBinding 对方文本消息 item 的视图绑定
     */
    class PeerTextHolder(val itemBinding: ChatTextLeftItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

    /**
     * 对方音频消息 ViewHolder
     *
     * @property itemBinding 对方音频消息 item 的视图绑定
     */
    class PeerAudioHolder(val itemBinding: ItemChatAudioLeftBinding) : RecyclerView.ViewHolder(itemBinding.root)

    /**
     * 对方图片消息 ViewHolder
     *
     * @property itemBinding 对方图片消息 item 的视图绑定
     */
    class PeerImageHolder(val itemBinding: ChatImageLeftBinding) : RecyclerView.ViewHolder(itemBinding.root)

    /**
     * 对方位置消息 ViewHolder
     *
     * @property itemBinding 对方位置消息 item 的视图绑定
     */
    class PeerLocationHolder(val itemBinding: ItemChatLocateLeftBinding) : RecyclerView.ViewHolder(itemBinding.root)

    /**
     * 自己文本消息 ViewHolder
     *
     * @property itemBinding 自己文本消息 item 的视图绑定
     */
    class SelfTextHolder(val itemBinding: PeerTextItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

    /**
     * 自己音频消息 ViewHolder
     *
     * @property itemBinding 自己音频消息 item 的视图绑定
     */
    class SelfAudioHolder(val itemBinding: ItemChatAudioRightBinding) : RecyclerView.ViewHolder(itemBinding.root)

    /**
     * 自己图片消息 ViewHolder
     *
     * @property itemBinding 自己图片消息 item 的视图绑定
     */
    class SelfImageHolder(val itemBinding: ChatImageRightBinding) : RecyclerView.ViewHolder(itemBinding.root)

    /**
     * 自己位置消息 ViewHolder
     *
     * @property itemBinding 自己位置消息 item 的视图绑定
     */
    class SelfLocationHolder(val itemBinding: ItemChatLocateRightBinding) : RecyclerView.ViewHolder(itemBinding.root)

    /**
     * 设置会话中的用户信息
     *
     * @param peer 对方用户信息
     * @param self 自己用户信息
     */
    fun setUsers(peer: UserInfoData?, self: UserInfoData?) {
        /**
         * The users are only stored here, with no notify call. Rows that are already bound keep
         * their old side and avatar until they are rebound, so call this before messages are
         * bound.
         */
        peerUser = peer
        selfUser = self
    }

    /**
     * 绑定时间标签视图
     *
     * 首条消息始终显示时间；与上一条消息间隔超过 5 分钟时显示时间，否则隐藏
     *
     * @param position 消息在列表中的位置
     * @param view 时间文本视图
     */
    private fun bindTimeLabel(position: Int, view: TextView) {
        // The label is decided against the neighbour in list order, so the five-minute rule only
        // means elapsed time while the list is sorted by createTime. Position 0 always shows its
        // time.
        val msg = messages[position]
        if (position == 0) {
            view.visibility = View.VISIBLE
            view.text = TimeUtil.formatTime(context, msg.createTime)
            return
        }

        // The threshold 5 * 60 * 1000 treats createTime as milliseconds. Example: previous 1000000
        // and current 1300000 give 300000, which meets >=, so the label shows; a current of
        // 1299999 hides it.
        val prevMsg = messages[position - 1]
        val interval = msg.createTime - prevMsg.createTime

        // 间隔超过 5 分钟显示时间
        if (interval >= 5 * 60 * 1000) {
            view.visibility = View.VISIBLE
            view.text = TimeUtil.formatTime(context, msg.createTime)
        } else {
            // Recycled holders may still carry a label made visible by an earlier bind, so it must
            // be hidden explicitly. GONE also lets the row collapse.
            view.visibility = View.GONE
        }
    }

    /**
     * 清除所有消息
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clear(){
        // Every position disappears at once, so a full refresh is the only notification that fits.
        messages.clear()
        notifyDataSetChanged()
    }

    /**
     * 获取列表项数量
     *
     * @return 消息数量
     */
    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * 获取指定位置的视图类型
     *
     * 根据消息发送方和消息类型返回对应的 item 类型，
     * 用于 RecyclerView 创建对应的 ViewHolder
     *
     * @param position 消息索引
     * @return 视图类型常量
     */
    override fun getItemViewType(position: Int): Int {
        // The side is chosen by comparing senderId with the stored self user's userId, so the
        // result depends on setUsers having been called.
        val msg = messages[position]
        val isSelf = msg.senderId == selfUser?.userId
        return if (isSelf) {
            // Image, audio and location each get a dedicated layout. Every other message type,
            // text included, lands on the text layout of the matching side.
            when(msg.messageType) {
                V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE -> TYPE_SELF_IMAGE
                V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO -> TYPE_SELF_AUDIO
                V2NIMMessageType.V2NIM_MESSAGE_TYPE_LOCATION -> TYPE_SELF_LOCATION
                else -> TYPE_SELF_TEXT
            }
        } else {
            when(msg.messageType) {
                V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE -> TYPE_PEER_IMAGE
                V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO -> TYPE_PEER_AUDIO
                V2NIMMessageType.V2NIM_MESSAGE_TYPE_LOCATION -> TYPE_PEER_LOCATION
                else -> TYPE_PEER_TEXT
            }
        }
    }

    /**
     * 绑定对方文本消息到 ViewHolder
     *
     * 设置头像与消息文本内容
     *
     * @param binding 对方文本消息 ViewHolder
     * @param position 消息索引
     */
    @SuppressLint("SetTextI18n")
    fun bindPeerTextHolder(binding: ChatTextLeftItemBinding,position: Int){
        val msg = messages[position]
        CoilImageLoader.loadImage(binding.avatar, peerUser?.avatar)
        bindTimeLabel(position,binding.time)
        // Only TEXT messages write content. Other types routed to this layout by getItemViewType
        // get only the avatar and time label set.
        when(msg.messageType) {
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT -> binding.content.text = msg.text
        }
    }

    /**
     * 绑定对方音频消息到 ViewHolder
     *
     * 根据时长设置内边距，点击播放音频并控制动画
     *
     * @param binding 对方音频消息 ViewHolder
     * @param position 消息索引
     */
    @SuppressLint("SetTextI18n")
    fun bindPeerAudioHolder(binding: ItemChatAudioLeftBinding,position: Int){
        val msg = messages[position]

        CoilImageLoader.loadImage(binding.avatar, peerUser?.avatar)
        bindTimeLabel(position,binding.time)
        when(msg.messageType){
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO -> {
                // The is-check guards the cast below. A message of audio type without an audio
                // attachment binds only the avatar and time.
                if(msg.attachment is V2NIMMessageAudioAttachment){
                    val attachment = msg.attachment as V2NIMMessageAudioAttachment
                    binding.audioRecorderText.visibility = View.VISIBLE
                    binding.audioRecorder.visibility = View.VISIBLE
                    // The recorder view's background has to be an AnimationDrawable or this cast
                    // throws. The same drawable is captured by the click listener, so the playback
                    // callbacks stop the animation on the view bound at click time.
                    val background = binding.audioRecorder.background as AnimationDrawable
                    binding.audioRecorderText.text = "${attachment.duration}″"
                    // The left padding grows linearly with duration: twice the rounded dpFloat of
                    // the duration plus the rounded dpFloat of 30. The right padding stays at the
                    // rounded dpFloat of 45. For a duration of 10 the left term is 2 ×
                    // round(10f.dpFloat) + round(30f.dpFloat), so longer clips make a wider
                    // bubble.
                    val maxWidth = attachment.duration.toFloat().dpFloat.roundToInt() * 2 + 30f.dpFloat.roundToInt()
                    val minWidth = 45f.dpFloat.roundToInt()
                    // setPadding takes left, top, right, bottom, so only the horizontal sides vary
                    // and the vertical ones are zero.
                    binding.audioRecorderText.setPadding(maxWidth,0,minWidth,0)
                    // The listener is replaced on every bind, so a recycled holder always plays
                    // the attachment of the message now at its position.
                    binding.audioRecorderText.setOnClickListener {
                        onPeerAudioClick(background,attachment,it)
                    }
                }
            }
        }
    }

    /**
     * 处理对方音频消息点击
     *
     * 停止之前播放，开始播放新的音频并启动动画
     *
     * @param background 音频动画背景
     * @param attachment 音频附件
     * @param it 点击的视图
     */
    private fun onPeerAudioClick(
        background: AnimationDrawable,
        attachment: V2NIMMessageAudioAttachment,
        it: View
    ) {
        // The shared player from getInstance is released before it is prepared again, so each tap
        // resets it before it gets the new path. The animation starts before prepare is called.
        AudioPlayer.getInstance().release()
        background.start()
        // A null local path is replaced with an empty string. The two lambdas are the completion
        // and error callbacks, and both return the icon to rest.
        AudioPlayer.getInstance().prepare(
            attachment.path?:"", null,
            { stopAnimationOnComplete(background) }, { stopAnimationOnError(background) }
        )
    }

    /**
     * 播放完成时停止动画
     *
     * @param background 音频动画背景
     */
    private fun stopAnimationOnComplete(background: AnimationDrawable) {
        // stop alone would freeze the icon on whatever frame was showing. selectDrawable(0) puts
        // it back on the first frame.
        background.stop()
        background.selectDrawable(0)
    }

    /**
     * 播放错误时停止动画
     *
     * @param background 音频动画背景
     */
    private fun stopAnimationOnError(background: AnimationDrawable) {
        // Same reset as on completion, so a failed clip does not leave the icon animating or stuck
        // mid-frame.
        background.stop()
        background.selectDrawable(0)
    }

    /**
     * 绑定对方图片消息到 ViewHolder
     *
     * 按原始比例缩放图片尺寸，点击预览大图
     *
     * @param binding 对方图片消息 ViewHolder
     * @param position 消息索引
     */
    @SuppressLint("SetTextI18n")
    fun bindPeerImageHolder(binding: ChatImageLeftBinding,position: Int){
        val msg = messages[position]

        CoilImageLoader.loadImage(binding.avatar, peerUser?.avatar)
        bindTimeLabel(position,binding.time)
        when(msg.messageType){
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE -> {
                if(msg.attachment is V2NIMMessageImageAttachment){
                    val attachment = msg.attachment as V2NIMMessageImageAttachment
                    // The height follows the attachment's aspect ratio at a fixed width of
                    // 100f.dpFloat; only the height param is changed here. Example: a 1000×500
                    // image gives scale = 100f.dpFloat / 1000 and a height of 500 × scale, half
                    // the width.
                    val maxWidth = 100f.dpFloat
                    val scale = maxWidth / attachment.width
                    val scaledHeight = attachment.height * scale

                    val params = binding.image.layoutParams
                    params.height = scaledHeight.roundToInt()
                    // The params object is assigned back so the view applies the new height before
                    // the image loads.
                    binding.image.layoutParams = params

                    // The image is drawn with rounded corners of 2f.dpFloat. A tap opens the
                    // preview with the same url.
                    CoilImageLoader.loadRounded(binding.image, attachment.url,2f.dpFloat)
                    binding.image.setOnClickListener {
                        previewImage(attachment.url)
                    }
                }
            }
        }
    }

    /**
     * 绑定对方位置消息到 ViewHolder
     *
     * 展示位置标题、描述、地图截图，点击跳转位置查看页
     *
     * @param binding 对方位置消息 ViewHolder
     * @param position 消息索引
     */
    @SuppressLint("SetTextI18n")
    fun bindPeerLocationHolder(binding: ItemChatLocateLeftBinding,position: Int){
        val msg = messages[position]

        CoilImageLoader.loadImage(binding.avatar, peerUser?.avatar)
        bindTimeLabel(position,binding.time)
        when(msg.messageType){
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_LOCATION -> {
                if(msg.attachment is V2NIMMessageLocationAttachment){
                    val attachment = msg.attachment as V2NIMMessageLocationAttachment

                    // The title comes from the attachment's address. The intro line shows the
                    // message's localExtension, not a field of the attachment.
                    binding.title.text = attachment.address
                    binding.intro.text = msg.localExtension
                    // The map image is requested at 230 by 92, each passed through dpFloat and
                    // rounded to Int for the size query of the static map address.
                    val mapWidth = 230f.dpFloat.roundToInt()
                    val mapHeight = 92f.dpFloat.roundToInt()
                    val url = buildStaticMapUrl(
                        attachment.latitude,
                        attachment.longitude,
                        mapWidth,
                        mapHeight
                    )

                    CoilImageLoader.loadUrl(binding.map, url)

                    // The card opens the location screen with the same coordinates used to build
                    // the map image.
                    binding.card.setOnClickListener {
                        ChatLocationActivity.start(context,attachment.latitude,attachment.longitude)
                    }
                }
            }
        }
    }

    /**
     * 绑定自己文本消息到 ViewHolder
     *
     * 设置自己头像与消息文本内容
     *
     * @param binding 自己文本消息 ViewHolder
     * @param position 消息索引
     */
    @SuppressLint("SetTextI18n")
    fun bindSelfTextHolder(binding: PeerTextItemBinding,position: Int){
        val msg = messages[position]
        // Same flow as the peer text bind, but the avatar comes from selfUser.
        CoilImageLoader.loadImage(binding.avatar, selfUser?.avatar)
        bindTimeLabel(position,binding.time)
        when(msg.messageType) {
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT -> binding.content.text = msg.text
        }
    }

    /**
     * 绑定自己音频消息到 ViewHolder
     *
     * @param binding 自己音频消息 ViewHolder
     * @param position 消息索引
     */
    @SuppressLint("SetTextI18n")
    fun bindSelfAudioHolder(binding: ItemChatAudioRightBinding,position: Int){
        val msg = messages[position]
        // Same sizing, visibility and click handling as the peer audio bubble, except that
        // playback goes through onSelfAudioClick.
        CoilImageLoader.loadImage(binding.avatar, selfUser?.avatar)
        bindTimeLabel(position,binding.time)
        when(msg.messageType){
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO -> {
                if(msg.attachment is V2NIMMessageAudioAttachment){
                    val attachment = msg.attachment as V2NIMMessageAudioAttachment
                    binding.audioRecorderText.visibility = View.VISIBLE
                    binding.audioRecorder.visibility = View.VISIBLE
                    val background = binding.audioRecorder.background as AnimationDrawable
                    binding.audioRecorderText.text = "${attachment.duration}″"
                    val maxWidth = attachment.duration.toFloat().dpFloat.roundToInt() * 2 + 30f.dpFloat.roundToInt()
                    val minWidth = 45f.dpFloat.roundToInt()
                    binding.audioRecorderText.setPadding(maxWidth,0,minWidth,0)
                    binding.audioRecorderText.setOnClickListener {
                        onSelfAudioClick(background,attachment,it)
                    }
                }
            }
        }
    }

    /**
     * 处理自己音频消息点击
     *
     * @param background 音频动画背景
     * @param attachment 音频附件
     * @param it 点击的视图
     */
    private fun onSelfAudioClick(
        background: AnimationDrawable,
        attachment: V2NIMMessageAudioAttachment,
        it: View
    ) {
        // Same order as the peer handler: release the shared player, start the animation, then
        // prepare the path. The callbacks are written inline here.
        AudioPlayer.getInstance().release()
        background.start()
        AudioPlayer.getInstance().prepare(
            attachment.path?:"", null,
            {
                // Completion reset: stop, then return to the first frame.
                background.stop()
                background.selectDrawable(0)
            },
            {
                // Error reset is identical, so a failed clip leaves the icon at rest.
                background.stop()
                background.selectDrawable(0)
            }
        )
    }

    /**
     * 绑定自己图片消息到 ViewHolder
     *
     * @param binding 自己图片消息 ViewHolder
     * @param position 消息索引
     */
    @SuppressLint("SetTextI18n")
    fun bindSelfImageHolder(binding: ChatImageRightBinding,position: Int){
        val msg = messages[position]

        CoilImageLoader.loadImage(binding.avatar, selfUser?.avatar)
        bindTimeLabel(position,binding.time)
        when(msg.messageType){
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE -> {
                if(msg.attachment is V2NIMMessageImageAttachment){
                    val attachment = msg.attachment as V2NIMMessageImageAttachment
                    // Same aspect-ratio sizing as the peer image: fixed width 100f.dpFloat, with
                    // the height scaled by height divided by width.
                    val maxWidth = 100f.dpFloat
                    val scale = maxWidth / attachment.width
                    val scaledHeight = attachment.height * scale

                    val params = binding.image.layoutParams
                    params.height = scaledHeight.roundToInt()
                    binding.image.layoutParams = params

                    CoilImageLoader.loadRounded(binding.image, attachment.url,2f.dpFloat)
                    binding.image.setOnClickListener {
                        previewImage(attachment.url)
                    }
                }
            }
        }
    }

    /**
     * 绑定自己位置消息到 ViewHolder
     *
     * @param binding 自己位置消息 ViewHolder
     * @param position 消息索引
     */
    @SuppressLint("SetTextI18n")
    fun bindSelfLocationHolder(binding: ItemChatLocateRightBinding,position: Int){
        val msg = messages[position]
        // Same title, intro, map and click flow as the peer location bind, but with the self
        // avatar.
        CoilImageLoader.loadImage(binding.avatar, selfUser?.avatar)
        bindTimeLabel(position,binding.time)
        when(msg.messageType){
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_LOCATION -> {
                if(msg.attachment is V2NIMMessageLocationAttachment){
                    val attachment = msg.attachment as V2NIMMessageLocationAttachment

                    binding.title.text = attachment.address
                    binding.intro.text = msg.localExtension
                    val mapWidth = 230f.dpFloat.roundToInt()
                    val mapHeight = 92f.dpFloat.roundToInt()
                    val url = buildStaticMapUrl(
                        attachment.latitude,
                        attachment.longitude,
                        mapWidth,
                        mapHeight
                    )

                    CoilImageLoader.loadUrl(binding.map, url)

                    binding.card.setOnClickListener {
                        ChatLocationActivity.start(context,attachment.latitude,attachment.longitude)
                    }
                }
            }
        }
    }

    /**
     * 创建列表项的 ViewHolder
     *
     * 根据视图类型创建对应的 ViewHolder 和对应布局的实例
     *
     * @param parent 父视图组
     * @param viewType 视图类型常量
     * @return 对应的 ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every layout is inflated with attachToRoot false, because RecyclerView attaches the item
        // view itself.
        return when(viewType){
            TYPE_PEER_IMAGE -> PeerImageHolder(ChatImageLeftBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_PEER_AUDIO -> PeerAudioHolder(ItemChatAudioLeftBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_PEER_LOCATION -> PeerLocationHolder(ItemChatLocateLeftBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_PEER_TEXT -> PeerTextHolder(ChatTextLeftItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_SELF_IMAGE -> SelfImageHolder(ChatImageRightBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_SELF_AUDIO -> SelfAudioHolder(ItemChatAudioRightBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_SELF_LOCATION -> SelfLocationHolder(ItemChatLocateRightBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            TYPE_SELF_TEXT -> SelfTextHolder(PeerTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> PeerTextHolder(ChatTextLeftItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * 绑定数据到指定位置的 ViewHolder
     *
     * 根据 ViewHolder 类型调用对应的绑定方法
     *
     * @param holder ViewHolder 实例
     * @param position 消息索引
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch goes by holder class, not by viewType. Unknown view types still bind as peer
        // text, because onCreateViewHolder's fallback builds a PeerTextHolder.
        when(holder){
            is PeerLocationHolder -> bindPeerLocationHolder(holder.itemBinding,position)
            is PeerTextHolder -> bindPeerTextHolder(holder.itemBinding,position)
            is PeerImageHolder -> bindPeerImageHolder(holder.itemBinding,position)
            is PeerAudioHolder -> bindPeerAudioHolder(holder.itemBinding,position)
            is SelfLocationHolder -> bindSelfLocationHolder(holder.itemBinding,position)
            is SelfTextHolder -> bindSelfTextHolder(holder.itemBinding,position)
            is SelfImageHolder -> bindSelfImageHolder(holder.itemBinding,position)
            is SelfAudioHolder -> bindSelfAudioHolder(holder.itemBinding,position)
        }
    }

    /**
     * 批量添加消息到消息列表
     *
     * 自动去重；atFirst 为 true 时插入到列表开头，否则追加到列表末尾并按时间升序排序
     *
     * @param newMessages 待添加的消息列表
     * @param atFirst 是否添加到列表开头
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addMessages(newMessages: List<V2NIMMessage>?, atFirst : Boolean = false) {
        // Null and empty input return before any notify call.
        if (newMessages.isNullOrEmpty()) return

        // 获取已存在的消息ID集合（用于去重）
        val existingIds = messages.mapNotNull { it.messageServerId }.toSet()

        // 过滤掉已存在的消息
        val filteredMessages = newMessages.filter {
            // Messages without a server id are dropped. Ids are checked only against the list as
            // it was before this call, not within newMessages itself, so a batch holding the same
            // id twice keeps both.
            it.messageServerId != null && !existingIds.contains(it.messageServerId)
        }

        // If every incoming message was already present, nothing changes and nothing is notified.
        if (filteredMessages.isEmpty()) return

        // atFirst prepends the batch in the given order and does not sort. Callers should pass it
        // in ascending time and older than the current first message, or time labels and order
        // break.
        if (atFirst) {
            // 添加到开头
            messages.addAll(0, filteredMessages)
            // Only this branch can use a range notification, because existing rows keep their
            // relative order and just shift down.
            notifyItemRangeInserted(0, filteredMessages.size)
        } else {
            // 添加到结尾
            messages.addAll(filteredMessages)

            // 按时间升序排序（最早的在前面）
            if (messages.size > 1) {
                // sortWith is stable, so messages with equal createTime keep their insertion
                // order. Example: existing [t=5, t=9] plus new [t=7] becomes [5, 7, 9].
                messages.sortWith(MessageTimeComparator())
            }

            // Sorting can move any row, so positions are unknown and the whole list is refreshed.
            notifyDataSetChanged()
        }
    }

    /**
     * 插入单条消息到指定位置
     *
     * 有重复 ID 则跳过，index 为 -1 时插入到末尾
     *
     * @param message 待插入的消息
     * @param index 插入位置，-1 表示末尾
     */
    @SuppressLint("NotifyDataSetChanged")
    fun insertMessage(message: V2NIMMessage?, index: Int = -1) {
        if (message == null) return

        // 检查是否已存在
        val exists = messages.any { it.messageServerId != null && it.messageServerId == message.messageServerId }
        if (exists) return

        // The default -1 appends without sorting. Any other index goes to add, which throws
        // IndexOutOfBoundsException outside 0..messages.size, so the caller chooses a position
        // that keeps time order.
        if (index == -1) {
            // 添加到末尾
            messages.add(message)
            notifyItemInserted(messages.size - 1)
        } else {
            // 插入到指定位置
            messages.add(index, message)
            // A full refresh also rebinds the rows after index, whose time labels depend on their
            // new predecessor.
            notifyDataSetChanged()
        }
    }


    /**
     * 比较两条消息的创建时间，用于排序
     */
    private class MessageTimeComparator : Comparator<V2NIMMessage> {
        override fun compare(a: V2NIMMessage, b: V2NIMMessage): Int {
            // compareValues orders by createTime ascending and returns 0 on ties, which the stable
            // sort keeps in insertion order.
            return compareValues(a.createTime, b.createTime)
        }
    }

    /**
     * 构建静态地图URL (the AMap web service's address is the setting dimoclub.amap)
     */
    fun buildStaticMapUrl(
        lat: Double,
        lng: Double,
        width: Int,
        height : Int
    ): String {
        // The zoom is fixed at 18. Both the marker and the location put longitude before latitude.
        val zoom = 18
        val marker = "mid,,A:$lng,$lat"

        // The base comes from the system property dimoclub.amap, with a built-in default when it
        // is unset. The path is appended directly, so the base has to end with a slash. Width and
        // height are joined with * in the size parameter.
        return System.getProperty("dimoclub.amap", "https://restapi.amap.com/") + "v3/staticmap" +
                "?location=$lng,$lat" +
                "&zoom=$zoom" +
                "&size=${width}*${height}" +
                "&markers=$marker" +
                "&key=YOUR_AMAP_KEY"
    }

    /**
     * 预览图片
     */
    private fun previewImage(url: String) {
        // The adapter's host activity is used as the launching context.
        ImageSinglePreviewActivity.start(context,url)
    }

    /**
     * 删除单条消息
     * @param messageServerId 消息的唯一ID
     */
    fun removeMessage(messageServerId: String?) {
        // indexOfLast matches the last occurrence. If no message matches, the list is unchanged
        // and nothing is notified; otherwise only that one position is reported removed.
        val position = messages.indexOfLast { it.messageServerId == messageServerId }
        if (position != -1) {
            messages.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * 获取列表中的第一条消息
     */
    fun getFirstMessage(): V2NIMMessage? {
        // Returns null for an empty list. While the list is kept ascending, this is the oldest
        // loaded message.
        if (messages.isEmpty()) return null
        return messages[0]
    }
}

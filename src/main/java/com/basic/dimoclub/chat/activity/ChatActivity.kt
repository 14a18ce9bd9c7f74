/*
 * Runs a one-to-one chat screen for a single peer id taken from the launching intent. It loads the
 * peer profile and message history through NimChatHelper, shows them in a ChatAdapter list, and
 * sends text, emoji, voice, image, camera and location messages. Incoming messages arrive as
 * EventBus maps and are appended only when they come from the current peer. The bottom input area
 * switches among the keyboard, the emoji grid, the more panel and the hold-to-talk button. IME
 * inset changes flow through keyboardListeners into setBottomMargin, which stores the height in
 * KeyboardViewModel so the emoji grid can reuse it, while autoScrollToBottom and isLoadingHistory
 * are flags shared across callbacks to gate scrolling and paging.
 */
package com.basic.dimoclub.chat.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.basic.dimoclub.App
import com.basic.dimoclub.R
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.chat.dialog.AudioRecorderDialog
import com.basic.dimoclub.chat.model.UserInfoData
import com.basic.dimoclub.chat.util.ChatSessionManager
import com.basic.dimoclub.chat.util.EmojiProvider
import com.basic.dimoclub.chat.util.NimChatHelper
import com.basic.dimoclub.utils.FileUtils
import com.basic.dimoclub.utils.LocationHelper
import com.basic.dimoclub.utils.MediaUtils
import com.basic.dimoclub.utils.PermissionHelper
import com.basic.dimoclub.utils.ToastUtils
import com.basic.dimoclub.utils.VibrationHelper
import com.basic.dimoclub.utils.hideKeyboard
import com.basic.dimoclub.utils.playPressAnimation
import com.basic.dimoclub.utils.ShapeDrawableUtil
import com.basic.dimoclub.utils.DimenUtils.dpToPxFloat as dpToPx
import app.binding.ActivityChatBinding
import app.chat.adapter.ChatAdapter
import app.recycler.CrmMultiTypeAdapter
import app.binding.ItemEmotionBinding
import badge.UnreadBadge
import com.netease.nimlib.sdk.v2.message.V2NIMMessage
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType
import com.zl.recyclerviewext.setRecyclerItems
import com.zl.recyclerviewext.setupRecyclerView
import com.zl.recyclerviewext.setOnItemClick
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.io.InputStream
import kotlin.math.roundToInt
import viewmodel.GestureViewModel
import viewmodel.KeyboardViewModel

/**
 * Implements View.OnClickListener so every button wired in initClickListeners goes through the
 * single onClick dispatcher, keyed by view id.
 */
class ChatActivity : BaseActivity<ActivityChatBinding>(), View.OnClickListener {
    private val emojiProvider by lazy { EmojiProvider() }
    // 按键View 和监听回调的映射
    private val keyboardListeners: HashMap<View, (show: Boolean, height: Int) -> Unit> by lazy { HashMap() }
    private val chatAdapter: ChatAdapter by lazy { ChatAdapter(this) }
    /**
     * Can be null when the extra is missing; every NimChatHelper call then receives an empty
     * string through ?: "".
     */
    private var chatTargetId: String? = null
    /**
     * Stays -1 in the code shown; loadUserInfo loads the first history page only while it is -1,
     * and otherwise resets it to -1.
     */
    private var sentTimeHistory = -1L
    /**
     * Guards paging: it is set before each history request and cleared in that request's callback,
     * so the scroll listener cannot start a second load while one is pending.
     */
    private var isLoadingHistory = false
    /**
     * Target file of the current capture; it is set just before the camera launches and read back
     * in handleCapturedPhoto when the result arrives.
     */
    private var cameraPhotoFile: File? = null
    /**
     * Holds the last applied keyboard height, written by setBottomMargin and read by
     * toggleEmojiPanel.
     */
    private val keyboardViewModel by viewModels<KeyboardViewModel>()
    private val gestureViewModel by viewModels<GestureViewModel>()
    /**
     * Cleared by any upward scroll and set again once the last item is visible; while it is false,
     * scrollToBottom does nothing, so new messages do not pull a reader away from older history.
     */
    private var autoScrollToBottom = true  // 默认进入时自动滚动


    override fun inflateBinding(inflater: LayoutInflater) = ActivityChatBinding.inflate(layoutInflater)

    /**
     * The peer id must be read before loadUserInfo, which runs last so the adapter and
     * RecyclerView exist when history arrives. initKeyboardListener can run before the EditText is
     * registered because the listener map is only read once insets are dispatched later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerEventBus()
        initLayoutHooks()
        readUserIdFromIntent()
        initExtra()
        initClickListeners()
        initEmojiPanel()
        initLongPressGesture()
        initKeyboardListener()
        initInputListeners()
        initRecyclerView()
        loadUserInfo()
    }


    /**
     * Reacts only to a HashMap whose "type" is "receive_chat_msg", delivered on the main thread.
     * The "msg" entry is cast to List<V2NIMMessage> without checking its elements, and runCatching
     * swallows a ClassCastException from a non-String "type".
     */
    @Suppress("UNCHECKED_CAST")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any?) {
        if (event == null) return
        runCatching {
            if (event is HashMap<*, *> && event["type"] as String? == "receive_chat_msg") {
                val msg = event["msg"]
                val messages = msg as? List<V2NIMMessage>
                messages?.apply { handleReceivedMessages(this) }
            }
        }
    }

    /**
     * Checks isRegistered first because EventBus throws when the same subscriber registers twice.
     */
    private fun registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initInputListeners() {
        binding.talkEditText.run {
            // Showing the keyboard closes the emoji and more panels, so only one input surface
            // takes the bottom space at a time; the margin is adjusted on both show and hide.
            registerKeyboardListener(this) { show, height ->
                if (show) {
                    hideEmojiPanel()
                    hideMorePanel()
                }
                setBottomMargin(show, height)
            }

            // Handles only the IME send action and returns true to consume it; any other action
            // returns false and keeps its default handling.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendText(binding.talkEditText.text.toString().trim());true
                } else false
            }
        }
    }

    /**
     * Passes each computed IME height to every registered listener; heights of 200 px or less are
     * reported as hidden.
     */
    private fun initKeyboardListener() {
        observeKeyboardInset { imeHeight ->
            for ((_, listener) in keyboardListeners) {
                listener(imeHeight > 200,imeHeight)
            }
        }
    }

    // 监听输入法高度（已扣除底部导航栏）
    fun FragmentActivity.observeKeyboardInset(callback: (Int) -> Unit) {
        // Posted to the content view so the insets listener is installed after the view is
        // attached; requestApplyInsets then forces an immediate dispatch with the current insets.
        val rootView = findViewById<View>(android.R.id.content)
        rootView.post {
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
                val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                val navBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                // Subtracts the navigation bar inset and clamps at zero. For example, IME 900 with
                // nav 120 gives 780, and a hidden IME (0) with nav 120 gives 0 instead of -120.
                callback((imeBottom - navBottom).coerceAtLeast(0))
                // Returns the insets unconsumed so that child views still receive them.
                insets
            }
            rootView.requestApplyInsets()
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun initLongPressGesture() {
        val longPressDetector =
            GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
                override fun onLongPress(event: MotionEvent) {
                    super.onLongPress(event)
                    VibrationHelper.vibrate(this@ChatActivity)
                    showAudioRecorder()
                }
            })
        // Every touch is forwarded to GestureViewModel on lifecycleScope, the background swaps
        // between pressed and released colours, and the detector decides when a long press opens
        // the recorder. Returning true claims the gesture from ACTION_DOWN, so UP and CANCEL also
        // reach this listener.
        binding.pressSpeak.setOnTouchListener { _, event ->
            lifecycleScope.launch {
                gestureViewModel.handleTouch(event)
            }
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.pressSpeak.background = ShapeDrawableUtil.createSolidRoundDrawable(
                        "4D4C4D4F",
                        radius = 10f
                    )
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.pressSpeak.background = ShapeDrawableUtil.createSolidRoundDrawable(
                        "26293B",
                        radius = 10f
                    )
                }
            }
            longPressDetector.onTouchEvent(event)
            true
        }
    }

    /**
     * Swaps the text field and speak button for the keyboard toggle and the press-to-speak button;
     * hideKeyboardInput does the reverse.
     */
    private fun showVoiceControls() {
        binding.keyboard.visibility = View.VISIBLE
        binding.pressSpeak.visibility = View.VISIBLE
        binding.talkEditText.visibility = View.GONE
        binding.speak.visibility = View.GONE
    }

    /**
     * Keyed by view, so registering the same EditText a second time replaces its callback rather
     * than adding another one.
     */
    fun registerKeyboardListener(editText: EditText, keyboardListenerByView: (show: Boolean, height: Int) -> Unit) {
        keyboardListeners[editText] = keyboardListenerByView
    }


    /**
     * Called from initClickListeners. afterTextChanged re-evaluates the send/more toggle on every
     * edit, including the setText("") done after sending.
     */
    private fun initInputView(){
        binding.talkEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                updateSendButtonVisibility()
            }
        })
    }

    /**
     * Whitespace-only text counts as empty, matching the trimming in sendText. Exactly one of the
     * send and more buttons is visible after each call.
     */
    private fun updateSendButtonVisibility() {
        val hasText = binding.talkEditText.text.toString().trim().isNotEmpty()
        if (hasText) {
            binding.sendText.visibility = View.VISIBLE
            binding.more.visibility = View.GONE
        } else {
            binding.sendText.visibility = View.GONE
            binding.more.visibility = View.VISIBLE
        }
    }



    /**
     * Empty hooks called from onCreate: initLayoutHooks runs before the peer id is read, and
     * initExtra runs right after it.
     */
    open fun initLayoutHooks() { }

    open fun initExtra() { }

    /**
     * Fetches the peer profile first. Its callback sets the title, gives the adapter both the
     * peer's data and the own user's data, loads the first history page and clears the unread
     * count into UnreadBadge. It returns early, doing none of that, when
     * App.instance.getUserInfo() is null.
     */
    private fun loadUserInfo() {
        // Blocks paging from the scroll listener until the first page has been requested and
        // returned.
        isLoadingHistory = true
        NimChatHelper.fetchFriendProfile(chatTargetId?:""){s,name->
            val  userInfo= App.instance.getUserInfo()?: return@fetchFriendProfile
            binding.title.text = name
            chatAdapter.setUsers(UserInfoData(chatTargetId, s, name),
                UserInfoData(userInfo.userId.toString(),userInfo.avatar,userInfo.nickName))
            if (sentTimeHistory == -1L) {
                loadMessages(true)
            } else {
                sentTimeHistory = -1L
            }
            // 清空未读
            NimChatHelper.clearTotalUnread(chatTargetId?:""){
                UnreadBadge.update(it)
            }
        }
    }

    /**
     * Requests a page anchored on the adapter's first message. The result is reversed and filtered
     * to supported types, then handed to addMessages. Only the initial load (isReset) scrolls to
     * the bottom, so paging at the top keeps the reader's position.
     */
    private fun loadMessages(isReset: Boolean) {
        isLoadingHistory = true
        NimChatHelper.getMessageHistory(chatTargetId ?: "",chatAdapter.getFirstMessage()){
            // Cleared even when the result is null or empty, so a later scroll can retry.
            isLoadingHistory = false
            val chatList = it?.reversed()?.mapNotNull { v2Msg ->  filterSupportedMessage(v2Msg) }.orEmpty()
            if (chatList.isNotEmpty()) {
                chatAdapter.addMessages(chatList, true)
                if (isReset) {
                    scrollToBottom()
                }
            }
        }
    }

    /**
     * 仅保留支持显示的消息类型，其余返回 null
     */
    private fun filterSupportedMessage(message: V2NIMMessage?): V2NIMMessage? {
        return when (message?.messageType) {
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT,
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_IMAGE,
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_AUDIO,
            V2NIMMessageType.V2NIM_MESSAGE_TYPE_LOCATION -> message
            else -> null
        }
    }


    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.chatRecyclerView.layoutManager = layoutManager
        // With no item animator, inserted messages appear at once without animation.
        binding.chatRecyclerView.itemAnimator = null
        binding.chatRecyclerView.adapter = chatAdapter
        binding.chatRecyclerView.requestDisallowInterceptTouchEvent(true)
        // Both the root and the list close all panels on ACTION_DOWN but return false, so the
        // touch still reaches scrolling and item clicks.
        binding.root.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideAllPanels()
            }
            false
        }
        binding.chatRecyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    hideAllPanels()
                }
                return false
            }
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
        binding.chatRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Acts only when scrolling has settled and the list is not empty.
                if (chatAdapter.itemCount == 0 || newState != RecyclerView.SCROLL_STATE_IDLE) return
                val manager = binding.chatRecyclerView.layoutManager as LinearLayoutManager
                val firstVisible = manager.findFirstVisibleItemPosition()
                val lastVisible = manager.findLastVisibleItemPosition()
                // 检查是否应加载更多
                if (binding.chatRecyclerView.canScrollVertically(1)) {  // 列表尚未滚动到底部
                    val thresholdTop = 3  // 可调整阈值
                    // Loads an earlier page when one of the first three items is visible and no
                    // load is pending. For example, settling with firstVisible = 2 calls
                    // loadMessages(false); with firstVisible = 3 it does not.
                    if (firstVisible < thresholdTop && chatAdapter.itemCount != 0 && !isLoadingHistory) {
                        loadMessages(false)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy < 0) {  // 用户向上滚动
                    autoScrollToBottom = false
                } else {
                    // Uses the layoutManager captured above; any non-upward scroll that shows the
                    // final item turns auto-scroll back on.
                    val lastVisible = layoutManager.findLastVisibleItemPosition()
                    if (lastVisible == layoutManager.itemCount - 1) {  // 如果滚动到底部，重新启用
                        autoScrollToBottom = true
                    }
                }
            }
        })
    }

    private fun initClickListeners() {
        binding.iconBack.setOnClickListener(this)
        binding.sendText.setOnClickListener(this)
        binding.keyboard.setOnClickListener(this)
        binding.more.setOnClickListener(this)
        binding.emoji.setOnClickListener(this)
        binding.speak.setOnClickListener(this)
        binding.chatPhoto.setOnClickListener(this)
        binding.chatCamera.setOnClickListener(this)
        binding.chatLocate.setOnClickListener(this)
        initInputView()
    }

    /**
     * A missing extra leaves chatTargetId null.
     */
    private fun readUserIdFromIntent() {
        intent?.run {
            chatTargetId = getStringExtra(KEY_USER_ID)
        }
    }

    /**
     * Binds each String item to item_emotion through a CrmMultiTypeAdapter, creating one if none
     * is set. Any other adapter already on the view makes this throw a RuntimeException.
     */
    private fun initEmojiPanel() {
        binding.emojiRecyclerView.apply {
            setupRecyclerView(8)
            (itemAnimator as? SimpleItemAnimator)?.run {
                supportsChangeAnimations = false
                addDuration = 0
            }
            if (adapter == null) {
                adapter = CrmMultiTypeAdapter()
            }
            when (val adapter = adapter) {
                is CrmMultiTypeAdapter -> {
                    adapter.register<String, ItemEmotionBinding>(
                        context,
                        R.layout.item_emotion,
                        String::class.java
                    ) { binding, data, position ->
                        binding.apply {
                            this.data = data
                        }
                    }
                }
                else -> {
                    throw RuntimeException("使用的适配器不支持多样式布局")
                }
            }
            // The "/DEL" item sends a DEL key event to the field, deleting like the keyboard's
            // backspace. Any other string replaces the current selection, or is inserted at the
            // cursor when nothing is selected.
            setOnItemClick { _, data: String, position ->
                when {
                    data.equals("/DEL") -> {
                        binding.talkEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                    }
                    else -> {
                        val start = binding.talkEditText.selectionStart
                        val end = binding.talkEditText.selectionEnd
                        // Clamps a negative selectionStart to 0. For example, with the cursor at 5
                        // and nothing selected, the range 5..5 is replaced, which inserts the
                        // emoji at 5.
                        val startResult = if (start >= 0) start else 0
                        binding.talkEditText.text.replace(startResult, end, data)
                    }
                }
            }
        }
    }


    /**
     * Closing only hides the grid and drops the margin. Opening first closes the keyboard, the
     * more panel and voice mode, then sizes the grid to the last keyboard height so the layout
     * keeps the same bottom space.
     */
    private fun toggleEmojiPanel() {
        when (binding.emojiRecyclerView.visibility) {
            View.VISIBLE -> {
                binding.emojiRecyclerView.visibility = View.GONE
                setBottomMargin(false, 0)
            }
            else -> {
                clearInputFocus()
                hideMorePanel()
                hideKeyboardInput()
                setBottomMargin(false, 0)
                // Falls back to 260dp when no keyboard height has been stored yet. For example,
                // after the keyboard was shown at 780 px, the grid takes 780 px.
                val height = keyboardViewModel.getHeight().takeIf { keyboardViewModel.getHeight() != 0 }
                    ?: dpToPx(260f).roundToInt()
                val layoutParams = binding.emojiRecyclerView.layoutParams
                // Layout params are reassigned only when the height changes, which avoids a
                // needless relayout.
                if (layoutParams.height != height) {
                    layoutParams.height = height
                    binding.emojiRecyclerView.layoutParams = layoutParams
                }
                binding.emojiRecyclerView.visibility = View.VISIBLE
                val itemCount = binding.emojiRecyclerView.adapter?.itemCount ?: 0
                // The emoji data is loaded only on the first opening; later openings reuse the
                // adapter's items.
                when (itemCount == 0) {
                    true -> {
                        binding.emojiRecyclerView.setRecyclerItems(emojiProvider.getData())
                    }
                    else -> {}
                }
                scrollToBottom()
            }
        }
    }

    /**
     * Restores text-input mode: it hides the soft keyboard and the voice controls and shows the
     * text field and speak button. It is used by the keyboard button and when the emoji grid
     * opens.
     */
    private fun hideKeyboardInput() {
        clearInputFocus()
        binding.keyboard.visibility = View.GONE
        binding.pressSpeak.visibility = View.GONE
        binding.talkEditText.visibility = View.VISIBLE
        binding.speak.visibility = View.VISIBLE
    }


    /**
     * The dialog reports the recording's name, path and duration; the duration is converted with
     * toInt() before sending.
     */
    private fun showAudioRecorder() {
        val audioRecorderDialog = AudioRecorderDialog()
        audioRecorderDialog.setOnResultListener { fileName, filePath, duration ->
            sendAudio(filePath, fileName, duration.toInt())
        }
        audioRecorderDialog.show(supportFragmentManager, "AudioRecorderDialog")
    }

    /**
     * Flips the more panel, always hides the emoji grid, and scrolls to the bottom only when the
     * panel ends up visible; the soft keyboard is not touched here.
     */
    private fun toggleMorePanel() {
        binding.moreLayout.visibility = if (binding.moreLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        hideEmojiPanel()
        when {
            binding.moreLayout.visibility == View.VISIBLE -> {
                scrollToBottom()
            }
        }
    }

    /**
     * Closes the emoji grid, the keyboard and the more panel, and resets the bottom margin;
     * touches on the root or on the list trigger it.
     */
    private fun hideAllPanels() {
        hideEmojiPanel()
        clearInputFocus()
        hideMorePanel()
        setBottomMargin(false, 0)
    }

    private fun hideEmojiPanel() {
        binding.emojiRecyclerView.visibility = View.GONE
    }

    private fun hideMorePanel() {
        binding.moreLayout.visibility = View.GONE
    }

    @SuppressLint("Recycle")
    private fun openPhotoPicker() {
        binding.chatPhoto.playPressAnimation()
        MediaUtils.pickImages(this, 1) { photos ->
            photos.forEach { photo ->
                if (photo == null) return@forEach
                val path = photo.path ?: return@forEach
                // Any I/O failure for a photo is dropped by runCatching, and that photo is not
                // sent.
                runCatching {
                    // File.createTempFile adds its own unique part after the millisecond prefix,
                    // so two files made in the same millisecond still get distinct names.
                    val newFile = File.createTempFile(System.currentTimeMillis().toString(), ".jpg", File(FileUtils.getChatImageDir(this)))
                    val inputStream: InputStream? = when {
                        path.startsWith("content://") -> contentResolver.openInputStream(Uri.parse(path))
                        else -> File(path).inputStream()
                    }
                    inputStream?.use { input ->
                        newFile.outputStream().use { output ->
                            input.copyTo(output)
                        }
                    } ?: run {
                        // Nothing is sent in this case; the empty temp file stays in the image dir
                        // until onDestroy clears it when the activity finishes.
                        Log.i("CHatActivity uploadImage", "无法打开输入流：$path")
                        return@runCatching
                    }
                    sendImage(newFile.absolutePath,photo.fileName,photo.width,photo.height)
                }
            }
        }
    }


    /**
     * Runs after camera permission is granted. It creates the target file, exposes it through the
     * app's FileProvider authority, remembers it in cameraPhotoFile and launches TakePicture with
     * that URI.
     */
    private fun openCamera() {
        binding.chatCamera.playPressAnimation()
        PermissionHelper.requestCameraPermission(this) {
            val file = File.createTempFile(System.currentTimeMillis().toString(), ".jpg", File(FileUtils.getChatImageDir(this)))
            val uri = FileProvider.getUriForFile(this, "${packageName}.fileprovider", file)
            cameraPhotoFile = file
            cameraLauncher.launch(uri)
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. A true result sends the captured file; false shows the cancel
     * toast.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        when (success) {
            true -> {
                handleCapturedPhoto()
            }
            else -> {
                ToastUtils.showToast(this,resources.getString(R.string.toast_cancel_photo))
            }
        }
    }

    /**
     * Decodes only the bounds (inJustDecodeBounds) to read the width and height without loading
     * pixels, then sends the image under the file's own name.
     */
    private fun handleCapturedPhoto() {
        runCatching {
            cameraPhotoFile?.run {
                val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(absolutePath, opts)
                sendImage(absolutePath,name,opts.outWidth,opts.outHeight)
            }
        }
    }

    /**
     * Proceeds only when permission is granted. The location is sent, and a returned message of a
     * supported type is inserted and scrolled to; a denial does nothing.
     */
    private fun openLocation() {
        PermissionHelper.requestLocationPermission(this) {
            when (it) {
                true -> {
                    LocationHelper.requestLocation(this) { latitude,longitude,address ,json->
                        NimChatHelper.sendLocationMessage(chatTargetId?:"",latitude,longitude,address,json){ locationMessage ->
                            filterSupportedMessage(locationMessage)?.run {
                                chatAdapter.insertMessage(this)
                                scrollToBottom()
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun clearInputFocus() {
        binding.talkEditText.hideKeyboard()
    }

    /**
     * The soft keyboard is hidden right away, but the voice controls appear only after audio
     * permission is granted.
     */
    private fun showVoiceInput() {
        // 切换到按住说话模式
        clearInputFocus()
        PermissionHelper.requestAudioPermission(this) {
            showVoiceControls()
        }
    }


    /**
     * A null or unsupported result counts as a failed send and shows the no-network toast, unlike
     * the text and image paths, which just skip insertion.
     */
    private fun sendAudio(filePath: String, fileName: String, duration: Int) {
        NimChatHelper.sendAudioMessage(filePath, fileName, duration, chatTargetId?:"") {message ->
            filterSupportedMessage(message)?.apply {
                chatAdapter.insertMessage(this)
                scrollToBottom()
            } ?: run {
                ToastUtils.showToast(this@ChatActivity,resources.getString(R.string.no_network))
            }
        }
    }


    /**
     * Empty text (already trimmed by callers) is ignored. The field is cleared right after the
     * send call, before its callback, and the message shows in the list only when that callback
     * inserts it.
     */
    private fun sendText(text: String) {
        if (text.isNotEmpty()) {
            NimChatHelper.sendTextMessage(text,chatTargetId?:""){message ->
                filterSupportedMessage(message)?.apply {
                    chatAdapter.insertMessage(this)
                    scrollToBottom()
                }
            }
            binding.talkEditText.setText("")
        }
    }

    /**
     * Width and height may be null; runCatching drops any exception thrown while starting the
     * send.
     */
    private fun sendImage(path: String, name: String, width: Int?, height: Int?){
        runCatching{
            NimChatHelper.sendImageMessage(path, name, width, height, chatTargetId ?: "") { message ->
                filterSupportedMessage(message)?.apply {
                    chatAdapter.insertMessage(this)
                    scrollToBottom()
                }
            }
        }
    }


    /**
     * Keeps only messages from the current peer that have a supported type. Each inserted message
     * also scrolls down and marks the conversation read, so messages from other senders are left
     * untouched here.
     */
    private fun handleReceivedMessages(chatInfoList: List<V2NIMMessage>?) {
        chatInfoList?.forEach {
            if (it.senderId == chatTargetId){
                filterSupportedMessage(it)?.run {
                    chatAdapter.insertMessage(this)
                    scrollToBottom()
                    NimChatHelper.markConversationRead2(chatTargetId ?: "")
                }
            }
        }
    }

    /**
     * Jumps without animation to the last item, and only while autoScrollToBottom is true.
     */
    private fun scrollToBottom() {
        if (autoScrollToBottom) {
            binding.chatRecyclerView.scrollToPosition(chatAdapter.itemCount- 1)
        }
    }

    /**
     * keyBoardView's tag records the state last applied, so repeated calls with the same state
     * skip relayout. Showing applies again when the height changes: it sets the bottom margin,
     * stores the height in keyboardViewModel and scrolls down. For example, a second show at 780
     * does nothing, while a show at 820 updates both values.
     */
    private fun setBottomMargin(show: Boolean, h: Int) {
        if (show) {
            if (binding.keyBoardView.tag != "200" || keyboardViewModel.getHeight() != h) {
                binding.keyBoardView.tag = "200"
                keyboardViewModel.setHeight(h)
                val layoutParams = binding.keyBoardView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.bottomMargin = h
                binding.keyBoardView.layoutParams = layoutParams
                scrollToBottom()
            }
        } else {
            if (binding.keyBoardView.tag != "0"){
                binding.keyBoardView.tag = "0"
                val layoutParams = binding.keyBoardView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.bottomMargin = 0
                binding.keyBoardView.layoutParams = layoutParams
            }
        }
    }








    /**
     * Unregisters from EventBus first so no event is delivered during teardown.
     * ChatSessionManager.instance.release() runs on every destroy, including ones where
     * isFinishing is false.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Finishing the screen deletes everything in the chat audio and image dirs, including
        // recordings and copied photos made here.
        super.onDestroy()
        ChatSessionManager.instance.release()
        if (isFinishing) {
            FileUtils.clearDirectory(File(FileUtils.getChatAudioDir(this)))
            FileUtils.clearDirectory(File(FileUtils.getChatImageDir(this)))
        }
    }




    /**
     * Back uses finishAfterTransition so any exit transition plays; the send button reads the
     * trimmed field text, as the IME send action does.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.icon_back -> {
                finishAfterTransition()
            }
            R.id.send_text -> sendText(binding.talkEditText.text.toString().trim())
            R.id.emoji -> toggleEmojiPanel()
            R.id.more -> toggleMorePanel()
            R.id.keyboard -> hideKeyboardInput()
            R.id.speak -> showVoiceInput()
            R.id.chat_photo -> openPhotoPicker()
            R.id.chat_camera -> openCamera()
            R.id.chat_locate -> openLocation()
        }
    }


    /**
     * KEY_USER_ID is the only extra that start puts and that readUserIdFromIntent reads.
     */
    companion object Launcher {
        const val KEY_USER_ID = "userId"
        const val KEY_SENT_TIME_HISTORY = "sentTimeHistory"
        const val KEY_UNREAD_MENTIONED_ME = "unreadMentionedMe"

        /**
         * A null userId is stored as-is, which leaves chatTargetId null in the opened screen.
         */
        fun start(context: Context, userId: String?) {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra(KEY_USER_ID, userId)
            context.startActivity(intent)
        }
    }
}

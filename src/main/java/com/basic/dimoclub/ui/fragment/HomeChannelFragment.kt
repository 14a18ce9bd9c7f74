/*
 * Shows the home list of channels in a RecyclerView and keeps the toolbar title and badge in step
 * with a push socket and with view-model data. It also launches the scan, invite and detail
 * screens. When the view is created it registers with EventBus, attaches the adapter and the
 * LiveData observers, connects WebSocketManager and requests an invite URL. A successful user-info
 * result stores the organization and passes its id to HomeFragmentViewModel, whose channel list
 * goes to MessageAdapter. EventBus map messages toggle a blocking overlay, update the badge or
 * change the organization id.
 */
package com.basic.dimoclub.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.basic.dimoclub.App
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.MessageAdapter
import com.basic.dimoclub.model.HomeChannelListItem
import com.basic.dimoclub.model.HomeChannelSummary
import com.basic.dimoclub.model.InviteUrl
import com.basic.dimoclub.model.UserInfoData
import com.basic.dimoclub.socket.WebSocketManager
import com.basic.dimoclub.ui.activity.DescActivity
import com.basic.dimoclub.ui.activity.InviteActivity
import com.basic.dimoclub.ui.activity.MainActivity
import com.basic.dimoclub.ui.activity.ScanActivity
import com.basic.dimoclub.ui.activity.ServiceNoticeActivity
import com.basic.dimoclub.ui.activity.TissueDescActivity
import com.basic.dimoclub.utils.RecyclerViewScrollUtils
import com.basic.dimoclub.utils.ToastUtils
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.utils.dpToPx
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.HomeFragmentViewModel
import com.basic.dimoclub.viewmodel.ProfileViewModel
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import app.base.BaseBindingFragment
import app.binding.HomeChildBinding
import app.binding.LayoutPopupMenuBinding
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class HomeChannelFragment : BaseBindingFragment<HomeChildBinding>() {

    /**
     * Set in the adapter's TOPIC branch just before DescActivity is launched.
     */
    private var lastChannelId: Long = 0
    /**
     * Latest total unread count from the channel summary; it stays null until a summary has a
     * value.
     */
    private var unreadMsgCount: Int? = null
    /**
     * Assigned in onViewCreated, and every screen opened from the list or the menu is launched
     * through it, so those click handlers depend on the view having been created.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Becomes true only after a successful invite URL result, and nothing here sets it back to
     * false; showMoreMenu reads it to show or hide the invite item.
     */
    private var inviteUrlReady = false

    /**
     * Scoped to the host activity and built through createViewModelFactory, so fragments of the
     * same activity share its organization id, channel list and invite URL.
     */
    private val orgViewModel: HomeFragmentViewModel by activityViewModels {
        createViewModelFactory()
    }

    /**
     * Also activity-scoped; it holds user info and the invite token that is later passed to
     * InviteActivity.
     */
    private val channelViewModel: ProfileViewModel by activityViewModels()
    /**
     * Fragment-scoped; only the binding request made after a QR scan uses it.
     */
    val listViewModel: DictByCodeViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HomeChildBinding {
        return HomeChildBinding.inflate(inflater, container, false)
    }

    /**
     * Registration outlives the view and ends only here; the check covers a fragment whose view
     * was never created.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEventBus()
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
            }
        }
        setupToolbar()
        // With no item animator, rows changed by submitList redraw without change animations.
        binding.rv.layoutManager = LinearLayoutManager(binding.rv.context)
        binding.rv.itemAnimator = null
        binding.rv.adapter = adapter
        channelViewModel.userInfo.observe(viewLifecycleOwner) { onUserInfoResult(it) }
        observeChannelSummary()
        orgViewModel.channelList.observe(viewLifecycleOwner) { submitChannels(it) }
        // The auth token is appended directly to the push base URL, so the token travels inside
        // the socket URL.
        val socketUrl = "${network.RetrofitClient.pushSocketUrl}${App.tokenManager.getAuthToken()}"
        WebSocketManager.connect(requireActivity(), socketUrl)
        // 监听状态
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the view is at least STARTED and restarts
            // collection when it is started again, so the title is not touched in the background.
            WebSocketManager.state
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is WebSocketManager.State.Connecting -> {
                            // Connecting and Failed replace the title with status text, Connected
                            // restores the message title, and Disconnected only logs, so the
                            // previous title stays.
                            binding.appBar.barTitle.text = "连接中..."
                            Log.d("WebSocket", "onViewCreated: 连接中")
                        }

                        is WebSocketManager.State.Connected -> {
                            refreshTitle()
                            Log.d("WebSocket", "onViewCreated: 已连接")
                        }

                        is WebSocketManager.State.Failed -> {
                            binding.appBar.barTitle.text = "连接失败"
                            Log.d("WebSocket", "onViewCreated: 连接失败")
                        }

                        is WebSocketManager.State.Disconnected -> {
                            Log.d("WebSocket", "onViewCreated: 关闭连接")
                        }

                        else -> {}
                    }
                }
        }
        orgViewModel.inviteUrl.observe(viewLifecycleOwner) { onInviteUrlResult(it) }
        // The request comes after the observer is attached, so its result reaches
        // onInviteUrlResult.
        orgViewModel.requestInviteUrl()
    }

    /**
     * A factory is needed because HomeFragmentViewModel takes the Application; the cast is
     * unchecked because it returns that type whatever class is requested.
     */
    private fun createViewModelFactory() = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return HomeFragmentViewModel(requireActivity().application) as T
        }
    }

    /**
     * Calls resetNavigationBar only when the host is a MainActivity; under any other host the tap
     * does nothing.
     */
    private fun openMainDrawer() {
        if (activity is MainActivity) {
            (activity as MainActivity).resetNavigationBar()
        }
    }

    /**
     * On success the user info is always stored, but the organization is stored, its id passed on
     * and the title set only when organizationInfo is present; the add button is shown in both
     * cases, and a failure shows its message as a toast.
     */
    private fun onUserInfoResult(result: Result<UserInfoData>) {
        result.onSuccess {
            App.tokenManager.setUserInfo(it)
            it.organizationInfo?.let { inInfo ->
                App.tokenManager.setOrgInfo(inInfo)
                orgViewModel.setOrganizationId(inInfo.id)
                refreshTitle()
            }
            binding.appBar.barSetIv2.visibility = View.VISIBLE
        }
        result.onFailure { ToastUtils.showToast(requireActivity(), it.message.toString()) }
    }

    private fun registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    private fun observeChannelSummary() {
        // Seeds the count from the current value before observing, so it is set even before the
        // first callback arrives.
        unreadMsgCount = orgViewModel.channelSummary.value?.allMsgNum
        orgViewModel.channelSummary.observe(viewLifecycleOwner) { onSummaryChanged(it) }
    }

    private fun onSummaryChanged(summary: HomeChannelSummary?) {
        // A null summary is ignored and the previous count is kept.
        summary?.let {
            unreadMsgCount = it.allMsgNum
            refreshTitle()
        }
    }

    private fun submitChannels(list: List<HomeChannelListItem>) {
        adapter.submitList(list)
    }

    private fun onInviteUrlResult(result: Result<InviteUrl>) {
        result.onSuccess {
            // The invite URL is kept as the view model's token, which the invite menu item later
            // reads through getToken.
            channelViewModel.setToken(it.inviteUrl)
            inviteUrlReady = true
        }
        result.onFailure { ToastUtils.showToast(requireActivity(), it.message.toString()) }
    }

    private fun onScanResult(result: ScanIntentResult) {
        // Returns early when the scan produced no contents.
        if (result.contents == null) return
        // Scanned content that is not JSON is ignored
        val bodyJson: JSONObject? = runCatching { JSONObject(result.contents) }.getOrNull()
        // A bind request is made only for JSON such as {"event":"bdSysUserId","str":"abc"}; an
        // empty "str", a different event or a missing key drops the scan silently.
        if (
            bodyJson != null
            && bodyJson.has("event")
            && bodyJson.optString("event") == "bdSysUserId"
            && bodyJson.has("str")
            && bodyJson.optString("str")?.isNotEmpty() ?: false
        ) {
            listViewModel.bdSysUserId(bodyJson.optString("str")) { onBindResult(it) }
        }
    }

    /**
     * Success reloads user info, so the organization and title refresh through onUserInfoResult; a
     * failure shows the exception message.
     */
    private fun onBindResult(result: Result<Any?>) {
        if (result.isSuccess) {
            channelViewModel.loadUserInfo()
            Toast.makeText(requireActivity(), "绑定成功", Toast.LENGTH_SHORT).show()
        }
        result.exceptionOrNull()?.let {
            Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the fragment is created, as the Activity Result API requires.
     */
    private val scanLauncher: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(ScanContract()) { onScanResult(it) }

    private fun updateScrollTarget() {
        // Unread rows are those with msgNum above zero, for example indices [1, 4, 7].
        val indexedList = adapter.currentList.mapIndexed { index, any -> index to any }
        val unreadIndices = indexedList.filter { it.second.msgNum > 0 }.map { it.first }
        // With no unread rows the target resets to -1 and the list returns to the top.
        if (unreadIndices.isEmpty()) {
            scrollTargetIndex = -1
            RecyclerViewScrollUtils.scrollToPositionWhenVisible(binding.rv, 0)
            return
        }
        // From -1 the first call picks the last unread row, 7; from a target of 4 the next larger
        // index, 7, is picked; when no index is larger, the target stays at the last unread row.
        scrollTargetIndex = if (scrollTargetIndex != -1) {
            unreadIndices.firstOrNull { it > scrollTargetIndex }
                ?: unreadIndices.last()
        } else unreadIndices.last()

        // Posting defers the smooth scroll until after any pending layout of the list.
        binding.rv.post { scrollToTarget() }
    }

    /** A tap on the selected message tab: steps to the next unread channel. */
    fun refresh() = updateScrollTarget()

    private fun scrollToTarget() {
        RecyclerViewScrollUtils.smoothScrollToPosition(binding.rv, scrollTargetIndex)
    }

    private fun setupToolbar() {
        // Placeholder title until user info with an organization, or a Connected socket state,
        // sets the message title.
        binding.appBar.barTitle.text = "未加入组织"
        binding.appBar.barBackIv.visibility = View.VISIBLE
        binding.appBar.barBackIv.addTouchDelegateOnParent()
        binding.appBar.barBackIv.setImageResource(R.drawable.ic_change_organization)
        binding.appBar.barBackIv.setOnClickListener {
            // Clicks are disabled for 500 ms so a double tap cannot open the drawer or the menu
            // twice.
            it.isClickable = false
            openMainDrawer()
            it.postDelayed({ it.isClickable = true }, 500)
        }

        binding.appBar.barSetIv1.visibility = View.GONE
        binding.appBar.barSetIv2.visibility = View.VISIBLE
        binding.appBar.barSetIv2.addTouchDelegateOnParent()
        binding.appBar.barSetIv2.setImageResource(R.mipmap.ic_add)
        binding.appBar.barSetIv2.setOnClickListener {
            it.isClickable = false
            showMoreMenu()
            it.postDelayed({ it.isClickable = true }, 500)
        }
    }

    /**
     * -1 means no current scroll target.
     */
    private var scrollTargetIndex = -1 // 当前滚动目标

    /**
     * Built at construction and routed by channelType; only TOPIC and COUPON open a screen, and
     * any other type is ignored.
     */
    private val adapter = MessageAdapter { item, _ ->
        when (item.channelType) {
            "TOPIC" -> {
                lastChannelId = item.id
                Intent(requireActivity(), DescActivity::class.java).apply {
                    putExtra("channel_id", item.id)
                    putExtra("channel_name", item.channelName)
                    resultLauncher.launch(this)
                }
            }

            "COUPON" -> {
                Intent(requireActivity(), ServiceNoticeActivity::class.java).apply {
                    putExtra("channel_id", item.id)
                    putExtra("channel_name", item.channelName)
                    resultLauncher.launch(this)
                }
            }
        }
    }

    /**
     * A new popup is built on every tap; it is focusable, and with a background drawable set, a
     * tap outside dismisses it.
     */
    private fun showMoreMenu() {
        // 创建布局
        val menu = LayoutPopupMenuBinding.inflate(layoutInflater)
        // 创建 PopupWindow
        val popupWindow = PopupWindow(
            menu.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //扫一扫
        menu.menuItemScan.setOnClickListener {
            it.isClickable = false
            startScan()
            popupWindow.dismiss()
            it.postDelayed({ it.isClickable = true }, 500)
        }
        //邀请好友
        menu.menuItemInvite.visibility = if (inviteUrlReady) View.VISIBLE else View.GONE
        menu.menuItemInvite.setOnClickListener {
            it.isClickable = false
            Intent(requireActivity(), InviteActivity::class.java).apply {
                putExtra("shareUrl", channelViewModel.getToken())
                resultLauncher.launch(this)
            }
            popupWindow.dismiss()
            it.postDelayed({ it.isClickable = true }, 500)
        }
        //组织详情
        menu.menuItemOrgDetail.setOnClickListener {
            it.isClickable = false
            Intent(requireActivity(), TissueDescActivity::class.java).apply {
                resultLauncher.launch(this)
            }
            popupWindow.dismiss()
            it.postDelayed({ it.isClickable = true }, 500)
        }
        // 获取弹窗宽度并计算偏移量
        popupWindow.contentView.measure(0, 0)
        // Right-aligns the popup under the bar: a 1080 px bar and a 400 px popup give 680, then 10
        // dp is taken off for a margin and the popup is raised 12 dp.
        val xOffset = binding.appBar.layoutBar.width - popupWindow.contentView.measuredWidth

        // 显示在 Toolbar 下方（右对齐）
        popupWindow.showAsDropDown(binding.appBar.layoutBar, xOffset - 10f.dpToPx(), -12f.dpToPx())
    }

    private fun startScan() {
        val options = ScanOptions()
        options.setCaptureActivity(ScanActivity::class.java) // 替换为自定义的 Activity
        options.setBarcodeImageEnabled(true)
        //设置识别上方字样
        options.setPrompt("将二维码/条形码放入框内，即可自动扫描")
        // 设置是否启用提示音
        options.setBeepEnabled(true)
        // 设置锁定屏幕方向
        options.setOrientationLocked(true)
        // 设置摄像头 0:后置，1:前置
        options.setCameraId(0)
        // 启动扫描
        scanLauncher.launch(options)
    }

    private fun refreshTitle() {
        val title = resources.getString(R.string.msg)
        binding.appBar.barTitle.text = title
    }

    private fun updateBadge(count: Int) {
        // The badge shows only when the count is positive and the back icon is visible; a count of
        // 0 hides it even though the text is still set.
        binding.appBar.itemBadge.visibility = if (count > 0 && binding.appBar.barBackIv.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        binding.appBar.itemBadge.text = count.toString()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setInteractionBlocked(blocked: Boolean) {
        if (blocked) {
            binding.interactionBlocker.setOnClickListener { openMainDrawer() }
            binding.interactionBlocker.visibility = View.VISIBLE
        } else {
            binding.interactionBlocker.setOnClickListener(null)
            binding.interactionBlocker.visibility = View.GONE
        }
    }

    /**
     * Runs on the main thread for any posted object; only HashMap events with a String "type" are
     * acted on, and runCatching swallows a cast failure when "type" is not a String.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(any: Any?) {
        if (any == null) return
        runCatching {
            if (any is HashMap<*, *>) {
                when (any["type"] as String?) {
                    "close_slide_channel_fragment" -> setInteractionBlocked(false)
                    "open_slide_channel_fragment" -> setInteractionBlocked(true)
                    "update_organization_count" -> {
                        val count = any["count"]
                        // The count must be a boxed Int; any other number type is ignored.
                        if (count is Int) updateBadge(count)
                    }

                    "update_organization_id" -> {
                        val id = any["id"]
                        // The id must be a boxed Long, so an id posted as an Int is ignored.
                        if (id is Long) {
                            orgViewModel.setOrganizationId(id)
                        }
                    }
                }
            }
        }

    }

    companion object {
        @JvmStatic
        fun newInstance() = HomeChannelFragment()
    }
}

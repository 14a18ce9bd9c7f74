package com.basic.dimoclub.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.basic.dimoclub.App
import com.basic.dimoclub.R
import com.basic.dimoclub.model.CheckOrganization
import com.basic.dimoclub.model.OrganizationInfo
import com.basic.dimoclub.model.OrganizationList
import com.basic.dimoclub.model.OrganizationListItem
import com.basic.dimoclub.ui.activity.InviteActivity
import com.basic.dimoclub.viewmodel.ProfileViewModel
import com.basic.dimoclub.viewmodel.SlideChannelViewModel
import com.zl.recyclerviewext.setOnItemClick
import com.zl.recyclerviewext.setRecyclerItems
import com.zl.recyclerviewext.setupRecyclerView
import app.base.BaseBindingFragment
import app.binding.FragmentSlideChannelBinding
import app.binding.ItemSlideChannelBinding
import app.recycler.CrmMultiTypeAdapter
import contact.friend.ImSyncManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SlideChannelFragment : BaseBindingFragment<FragmentSlideChannelBinding>(), View.OnClickListener {

    val slideChannelViewModel by viewModels<SlideChannelViewModel>()

    private val profileViewModel by activityViewModels<ProfileViewModel>()

    var organizationList: OrganizationList? = null

    private fun prepareData() {
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupClickListeners() {
        viewBinding.qrcode.setOnClickListener(this)
    }

    private fun prepareView() {
    }

    private fun registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun setupRecycler() {
        viewBinding.recyclerView.apply {
            setupRecyclerView()

            val animator = itemAnimator
            if (animator is DefaultItemAnimator) {
                animator.supportsChangeAnimations = false
                animator.addDuration = 0
            }

            if (adapter == null) {
                adapter = CrmMultiTypeAdapter()
            }

            when (val adapter = adapter) {
                is CrmMultiTypeAdapter -> {
                    adapter.register<OrganizationListItem, ItemSlideChannelBinding>(
                        context = context,
                        layoutId = R.layout.item_slide_channel,
                        clazz = OrganizationListItem::class.java,
                        onBindViewHolder = { itemBinding, data, i -> bindItem(this, itemBinding, data, i) },
                    )
                }

                else -> {
                    throw RuntimeException("使用的适配器不支持多样式布局")
                }
            }

            setOnItemClick(onClick = ::onOrganizationClicked)
        }
    }

    private fun bindItem(
        view: RecyclerView,
        itemBinding: ItemSlideChannelBinding,
        data: OrganizationListItem,
        i: Int,
    ) {
        itemBinding.setItem(data)
        itemBinding.layoutRoot.setBackgroundColor(
            if (data.defaultFlag) {
                ContextCompat.getColor(view.context, R.color.colorE16317)
            } else {
                Color.TRANSPARENT
            }
        )
        itemBinding.badge.visibility = if (!data.defaultFlag && data.unReadMsgNum > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        itemBinding.select.visibility = if (!data.defaultFlag) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    private fun onOrganizationClicked(view: View, data: OrganizationListItem, i: Int) {
        selectOrganization(item = data)
    }

    override fun onResume() {
        super.onResume()
        loadOrganizations()
    }

    private fun loadOrganizations() {
        slideChannelViewModel.requestOrganizationList(l = ::onOrganizationsChanged)
    }

    private fun onOrganizationsChanged(d: OrganizationList?) {
        val unReadMsgNum = d?.sumOf { it.unReadMsgNum }
        if (unReadMsgNum != null) {
            ImSyncManager.setUnreadMessageCount(unReadMsgNum)
        }

        organizationList = d
        viewBinding.recyclerView.setRecyclerItems(list = d ?: emptyList())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEventBus()
        applyInsets()
        prepareView()
        prepareData()
        setupClickListeners()
        setupRecycler()
    }

    private fun applyInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { _, insets ->
            applyTopInset(insets)
        }
    }

    private fun applyTopInset(insets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        viewBinding.title.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topMargin = statusBarInsets.top
        }
        return insets
    }

    private fun onOrganizationChecked(
        item: OrganizationListItem,
        organization: CheckOrganization,
    ) {
        organizationList?.let {
            val modelChecked = it.map<OrganizationListItem, OrganizationListItem> { model ->
                model.copy(defaultFlag = model.id == item.id)
            }
            organizationList = OrganizationList().apply { addAll(modelChecked) }
            viewBinding.recyclerView.setRecyclerItems(
                list = organizationList ?: emptyList()
            )
        }

        //修改 OrganizationInfo(org)
        ImSyncManager.setCurrentOrganizationId(item.id)
        App.getBus().post(
            OrganizationInfo(
                item.abbreviation,
                item.id,
                item.isCreateUser,
                item.logo,
                item.organizationName
            )
        )
    }

    fun selectOrganization(item: OrganizationListItem) {
        slideChannelViewModel.requestCheckOrganization(
            organizationId = item.id,
            l = {
                onOrganizationChecked(item, it)
            },
        )
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.qrcode -> openInvite()
        }
    }

    fun openInvite() {
        val intent = Intent(requireActivity(), InviteActivity::class.java)
        intent.putExtra("shareUrl", profileViewModel.getToken())
        startActivity(intent)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): FragmentSlideChannelBinding = FragmentSlideChannelBinding.inflate(inflater, parent, false)

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any?) {

        try {
            if (event != null && event is HashMap<*, *>) {
                val map = event as HashMap<String, String>
                val type = map["type"]
                if (type == "open_slide_channel_fragment") {
                    loadOrganizations()
                }
            }
        } catch (e: Throwable) {
        }
    }
}

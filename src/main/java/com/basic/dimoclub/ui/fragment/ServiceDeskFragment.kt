/*
 * Shows a four-column grid of service-desk menu entries and opens the matching activity when one
 * is tapped. onViewCreated subscribes to EventBus, fits the title below the system bars, sets up
 * the recycler and its multi-type adapter, then requests the menu list. The fetched leaf entries
 * are kept in menuViewModel.data, shared state that refreshCrmList reads each time it writes the
 * work-order badge count from VersionViewModel and pushes the list to the grid. A
 * "refresh_work_order_count" event on the bus reruns that refresh without fetching the menu again.
 */
package com.basic.dimoclub.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseBindingFragment
import com.basic.dimoclub.R
import com.basic.dimoclub.model.Children
import com.basic.dimoclub.viewmodel.ServiceDeskViewModel
import com.basic.dimoclub.viewmodel.VersionViewModel
import com.zl.recyclerviewext.*
import com.zl.recyclerviewext.setupRecyclerView as setUpRecyclerView
import com.zl.recyclerviewext.setRecyclerItems as updateList
import app.binding.ItemServiceDeskCrmBinding
import app.binding.ServiceDeskBinding
import app.recycler.CrmMultiTypeAdapter as MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ServiceDeskFragment :
    BaseBindingFragment<ServiceDeskBinding>(),
    View.OnClickListener {

    val menuViewModel: ServiceDeskViewModel by viewModels()
    /**
     * Activity-scoped, so this instance is shared with any other fragment of the same activity
     * that asks for it.
     */
    private val workOrderViewModel: VersionViewModel by activityViewModels()

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ServiceDeskBinding {
        return ServiceDeskBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEventBus()
        applyWindowInsets()
        initViews()
        initAdapters()
        initTouchListener()
        // Must run before observeMenuList so the adapter and its Children layout are registered
        // before the first list is pushed.
        setupCrmRecyclerView()
        observeMenuList()
    }

    override fun onDestroy() {
        // Same guard as registerEventBus, so the call is skipped when the subscriber was never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * 刷新工单数量事件监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: Any?) {
        // The parameter is Any, so every event posted on the bus lands here; only a HashMap whose
        // "type" entry is "refresh_work_order_count" triggers a refresh.
        if (message == null) return
        // Swallows a ClassCastException when "type" is not a String, and any failure thrown by
        // refreshCrmList.
        runCatching {
            if (message is HashMap<*, *>) {
                val type = message["type"] as String?
                if (type == "refresh_work_order_count") {
                    refreshCrmList()
                }
            }
        }
    }

    private fun registerEventBus() {
        // EventBus throws if the same subscriber registers twice, which would happen when the view
        // is recreated while this fragment instance is kept.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initViews() {
    }

    private fun initAdapters() {
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initTouchListener() {
    }

    fun setupCrmRecyclerView() {
        binding.crmRecyclerView.apply {
            setUpRecyclerView(spanCount = 4, hasFooterView = true)
            // 关闭条目刷新时的变更动画
            (itemAnimator as? SimpleItemAnimator)?.apply {
                // Badge updates rebind items in place; without this each changed cell would
                // cross-fade.
                supportsChangeAnimations = false
                changeDuration = 0L
            }
            // Keeps an adapter that is already attached, so a repeated call does not drop the
            // current items.
            if (adapter == null) {
                adapter = MultiTypeAdapter()
            }
            // Throws when a different adapter type was attached, since register exists only on the
            // multi-type adapter.
            val multiTypeAdapter = adapter as? MultiTypeAdapter
                ?: throw RuntimeException("使用的适配器不支持多样式布局")
            multiTypeAdapter.register(
                context = context,
                layoutId = R.layout.item_service_desk_crm,
                clazz = com.basic.dimoclub.model.Children::class.java,
                onBindViewHolder = { binding: ItemServiceDeskCrmBinding, item: Children, position: Int ->
                    bindCrmItem(binding, item, position)
                }
            )

            // menuPage picks the activity to open; any value not listed below is ignored on tap.
            setOnItemClick { view, children: Children, position ->
                when (children.menuPage) {
                    "plat_form" -> {
                        startActivity(
                            android.content.Intent(
                                requireActivity() ,
                                com.basic.dimoclub.ui.activity.PlatFormActivity::class.java
                            )
                        )
                    }

                    "driver" -> {
                        startActivity(
                            android.content.Intent(
                                requireActivity() ,
                                com.basic.dimoclub.ui.activity.DriverActivity::class.java
                            )
                        )
                    }

                    "work_order" -> {
                        startActivity(
                            android.content.Intent(
                                requireActivity() ,
                                com.basic.dimoclub.ui.activity.WorkOrderActivity::class.java
                            )
                        )
                    }

                    "phone" -> {
                        startActivity(
                            android.content.Intent(
                                requireActivity() ,
                                com.basic.dimoclub.ui.activity.PhoneActivity::class.java
                            )
                        )
                    }

                    "vehicle" -> {
                        startActivity(
                            android.content.Intent(
                                requireActivity() ,
                                com.basic.dimoclub.ui.activity.VehicleActivity::class.java
                            )
                        )
                    }
                }
            }
        }
    }

    fun refreshCrmList() {
        // Only the first entry whose menuPage is "work_order" is changed, in place; a null version
        // becomes 0, e.g. a version of 3 sets msgNum to 3.
        menuViewModel.data?.firstOrNull { it.menuPage == "work_order" }?.apply {
            this.msgNum = workOrderViewModel.getVersion() ?: 0
        }
        // Null data yields an empty list, which clears the grid.
        binding.crmRecyclerView.updateList(menuViewModel.data ?: emptyList())
    }

    /**
     * 初始化拉取菜单列表数据
     */
    private fun observeMenuList() {
        menuViewModel.requestMenuList {
            // A null response leaves the previous data and grid untouched.
            it ?: return@requestMenuList

            val data: ArrayList<com.basic.dimoclub.model.Children> = arrayListOf<com.basic.dimoclub.model.Children>()
            // Flattens every group's children into one list, a null list adding nothing; groups
            // with 3 and 2 children give 5 entries before the isLeaf filter.
            it.forEach { menuList ->
                data.addAll(menuList.children ?: emptyList<com.basic.dimoclub.model.Children>())
            }
            menuViewModel.data = data.filter { it.isLeaf }
            refreshCrmList()
        }
    }

    private fun applyWindowInsets() {
        // Sets the title's top margin to the system-bar top inset, e.g. a 24 px status bar gives
        // topMargin 24.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) {
                v ,
                insets ->
            val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            (binding.title.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = topInset
                // Reassigning layoutParams makes the view lay out again with the new margin.
                binding.title.layoutParams = this
            }
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }
    }

    override fun onClick(view: View) {
    }

    companion object {
        /** 为 item 视图绑定数据 */
        private fun bindCrmItem(
            binding: ItemServiceDeskCrmBinding,
            item: com.basic.dimoclub.model.Children,
            position: Int
        ) {
            binding.apply {
                // Sets the layout's data-binding variable; position is not used in binding.
                this.children = item
            }
        }
    }
}

/*
 * Shows either organization groups or channel groups, chosen by the "list_type" extra (0 for
 * organization, any other value for channel), and opens GroupEditActivity to add or edit them.
 * onCreate reads the extras, sets up the title bar and a GroupAdapter, observes the matching
 * LiveData on GroupViewModel, and then triggers the matching fetch. Each successful result is
 * sorted, gets an "所有人" row prepended, and is passed to the adapter. Row taps and the add button
 * share one result launcher. When the editor returns RESULT_OK with "update" true, the fetch is
 * run again and the observer redraws the list.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityTypeGroupBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.GroupAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.Group
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.viewmodel.GroupViewModel

/**
 * The activity's own intent extras ("list_type", "channel_id") decide which data source every
 * method below uses.
 */
class TypeGroupActivity : BaseActivity<ActivityTypeGroupBinding>() {

    // 编辑页面返回后按需刷新分组列表
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A null result intent is ignored, so the list is only refreshed when the editor
                // explicitly sends extras back.
                val data = result.data
                data?.let {
                    val update = it.getBooleanExtra("update", false)
                    // The returned "list_type" chooses which fetch runs. If the extra is missing
                    // it defaults to 0, which means organization groups.
                    val listType = it.getIntExtra("list_type", 0)
                    if (update) {
                        if (listType == 0) {
                            // 刷新组织分组
                            viewModel.fetchGroupOrganization()
                        } else {
                            // 刷新频道分组
                            val channelId = intent.getLongExtra("channel_id", 0L)
                            viewModel.fetchChannelGroupInfo(channelId)
                        }
                    }
                }
            }
        }

    // 使用 viewModels() 委托，确保复用 Activity 作用域的 ViewModel
    private val viewModel by viewModels<GroupViewModel>()

    /**
     * Supplies the view binding that BaseActivity uses as `binding`.
     */
    override fun inflateBinding(inflater: LayoutInflater): ActivityTypeGroupBinding {
        return ActivityTypeGroupBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val listType = intent.getIntExtra("list_type", 0)
        val channelId = intent.getLongExtra("channel_id", 0L)
        val tissueId = intent.getLongExtra("tissue_id", 0L)
        // The title bar is set up before the list. Both the add button and row taps capture the
        // same listType and channelId values read here.
        setupBar(listType, channelId)

        // 初始化适配器，点击时跳转到编辑页面
        val adapter = GroupAdapter { group, position ->
            openGroupEditor(listType, channelId, group, position)
        }

        // 设置 RecyclerView
        binding.rv.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        // The observer is registered before the fetch starts, so the first emission is always
        // delivered to this adapter.
        binding.rv.adapter = adapter

        // 初始化数据观察者
        initDataObserver(listType, channelId, adapter)
        // 加载数据
        loadGroups(listType, adapter)
    }

    /**
     * 设置顶部导航栏
     */
    private fun setupBar(listType: Int, channelId: Long) {
        val titleBar = binding.appBar
        // Any listType other than 0 shows the channel title.
        titleBar.barTitle.text = if (listType == 0) "组织分组" else "频道分组"
        titleBar.barBackIv.run {
            visibility = View.VISIBLE
            addTouchDelegateOnParent(this)
            setImageResource(R.mipmap.ic_back)
            // The back and add buttons both use a 500 ms debounce through their listener classes.
            setOnClickListener(BackClickListener(this, 500, this@TypeGroupActivity))
        }
        titleBar.barSetIv1.visibility = View.GONE
        titleBar.barSetIv2.run {
            visibility = View.VISIBLE
            setImageResource(R.mipmap.ic_add)
            // The add button passes listType and channelId but no group id, which is how the
            // editor is told to create a group.
            setOnClickListener(AddClickListener(this, 500, listType, this@TypeGroupActivity, channelId))
        }
    }

    /**
     * 初始化 ViewModel 数据观察者
     */
    private fun initDataObserver(
        listType: Int,
        channelId: Long,
        adapter: GroupAdapter
    ) {
        // Only one LiveData is observed per activity instance, matching the fetch that loadGroups
        // issues.
        if (listType == 0) {
            viewModel.groupOrganizationData.observe(this) {
                it.onSuccess { data ->
                    val updateList = data.groupList.sortedWith(GroupIdFirstOrderComparator()).toMutableList()
                    // The synthetic row has the id "all" and carries the total member count.
                    // openGroupEditor ignores taps on it.
                    updateList.add(0, Group("all", "所有人", data.allMember, true))
                    adapter.updateGroups(updateList)
                }
                // The toast shows the error message, falling back to the message of the error's
                // cause.
                it.onFailure { e ->
                    Toast.makeText(this, e.message ?: e.cause?.message, Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            viewModel.channelGroupInfoData.observe(this) {
                it.onSuccess { data ->
                    val updateList = data.groupList.sortedWith(GroupIdFirstComparator()).toMutableList()
                    updateList.add(0, Group("all", "所有人", data.allMember, true))
                    adapter.updateGroups(updateList)
                }
                it.onFailure { e ->
                    Toast.makeText(this, e.message ?: e.cause?.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * 根据类型加载分组数据
     */
    private fun loadGroups(listType: Int, adapter: GroupAdapter) {
        if (listType == 0) {
            val selectTissueId = intent.getLongExtra("tissue_id", 0L)
            viewModel.fetchGroupOrganization()
        } else {
            val channelId = intent.getLongExtra("channel_id", 0L)
            viewModel.fetchChannelGroupInfo(channelId)
        }
    }

    /**
     * 打开分组编辑页面
     */
    private fun openGroupEditor( listType: Int, channelId: Long, group: Group, position: Int) {
        // The prepended "所有人" row cannot be edited.
        if (group.groupId == "all") return

        // A group with no id is sent to the editor as groupId "default". Apart from that, both
        // branches send the same extras.
        if (group.groupId.isNullOrEmpty()) {
            launcher.launch(Intent(this, GroupEditActivity::class.java).apply {
                putExtra("list_type", listType)
                putExtra("groupId", "default")
                putExtra("channelId", channelId)
                putExtra("groupNum", group.groupNum)
                putExtra("defaultFlag", group.defaultFlag)
                // Sends "add" false so the editor treats this as an edit.
                putExtra("add", false)
            })
        } else {
            launcher.launch(Intent(this, GroupEditActivity::class.java).apply {
                putExtra("list_type", listType)
                putExtra("groupId", group.groupId)
                putExtra("channelId", channelId)
                putExtra("groupNum", group.groupNum)
                putExtra("defaultFlag", group.defaultFlag)
                putExtra("add", false)
            })
        }
    }

    /**
     * 返回按钮点击监听器，防抖
     */
    private class BackClickListener(
        private val view: View,
        private val delayMillis: Long,
        private val activity: TypeGroupActivity
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Marks the button not clickable so that repeated taps during the delay do not call
            // finish again.
            view.isClickable = false
            activity.finish()
            view.postDelayed(ReenableClickRunnable(view), delayMillis)
        }

        /**
         * Restores clickability once the delay posted on the view has passed.
         */
        private class ReenableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * 添加按钮点击监听器，防抖
     */
    private class AddClickListener(
        private val view: View,
        private val delayMillis: Long,
        private val listType: Int,
        private val activity: TypeGroupActivity,
        private val channelId: Long
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Blocks double taps so that a second editor is not launched within 500 ms.
            view.isClickable = false
            // Both branches build identical intents, so listType only reaches the editor as an
            // extra.
            if (listType == 0) {
                activity.launcher.launch(Intent(activity, GroupEditActivity::class.java).apply {
                    putExtra("list_type", listType)
                    putExtra("channelId", channelId)
                    putExtra("add", true)
                })
            } else {
                activity.launcher.launch(Intent(activity, GroupEditActivity::class.java).apply {
                    putExtra("list_type", listType)
                    putExtra("channelId", channelId)
                    putExtra("add", true)
                })
            }
            // The re-enable runnable is posted on the button itself, so it runs on the main thread
            // after delayMillis.
            view.postDelayed(ReenableAddClickRunnable(view), delayMillis)
        }

        private class ReenableAddClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * 频道分组排序
     */
    class GroupIdFirstComparator : Comparator<Group> {
        override fun compare(o1: Group, o2: Group): Int {
            val g1 = !o1.groupId.isNullOrEmpty()
            val g2 = !o2.groupId.isNullOrEmpty()
            // compareValues orders false before true, so a group without an id compares as smaller
            // and sorts ahead of one with an id. Two groups that both have ids, or both lack them,
            // return 0.
            return compareValues(g1, g2)
        }
    }

    /**
     * 组织分组排序
     */
    class GroupIdFirstOrderComparator : Comparator<Group> {
        override fun compare(o1: Group, o2: Group): Int {
            val g1 = !o1.groupId.isNullOrEmpty()
            val g2 = !o2.groupId.isNullOrEmpty()
            // Applies the same rule as GroupIdFirstComparator: groups with an empty or null id
            // sort ahead of groups with an id.
            return compareValues(g1, g2)
        }
    }
}

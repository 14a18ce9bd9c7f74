/*
 * Shows the members of one group and lets the user add or remove them, in the mode chosen by the
 * "list_type" extra. onCreate reads the extras, then setupBar wires the add button and setupList
 * builds the paged list, and finally it observes the add and remove results from the
 * TissueViewModel. Loading goes through the GroupViewModel: the refresh and load-more listeners
 * call its fetch methods with the shared page counter, and two observers replace or append the
 * adapter's items depending on that counter. Each successful add or remove calls autoRefresh,
 * which reloads the list from page 1.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.GroupUserEditBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.GroupEditAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.viewmodel.GroupViewModel
import com.basic.dimoclub.viewmodel.TissueViewModel

class GroupUserEditActivity : BaseActivity<GroupUserEditBinding>() {

    private val userViewModel: GroupViewModel by viewModels()
    private val groupViewModel: TissueViewModel by viewModels()
    /**
     * Shared by the listeners and observers below: refresh resets it to 1, load-more increments it
     * before fetching, and a failed load decrements it again.
     */
    var page = 1
    var pageSize = 10

    override fun inflateBinding(inflater: LayoutInflater): GroupUserEditBinding =
        GroupUserEditBinding.inflate(layoutInflater)

    fun setupBar(channelId: Long, list_type: Int, id: String?) {
        binding.appBar.apply {
            barTitle.text = "分组成员"
            barBackIv.visibility = View.VISIBLE
            barBackIv.addTouchDelegateOnParent()
            barBackIv.setImageResource(R.mipmap.ic_back)
            // The button stays unclickable for 500 ms, so repeated taps during that window are
            // ignored.
            barBackIv.setOnClickListener {
                it.isClickable = false
                finish()
                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }
            barBtnPost.visibility = View.VISIBLE
            barBtnPost.text = "添加"
            // Uses the same 500 ms tap guard. Mode 0 calls addUser with the group id only, and
            // every other mode also passes channelId. The result arrives on userUpdateResult or
            // channelUserResult, which are observed in onCreate.
            barBtnPost.setOnClickListener {
                it.isClickable = false
                if(list_type == 0){
                    groupViewModel.addUser(id, 3365453)
                }else{
                    groupViewModel.addUserChannelGroup(channelId, id, 3365453)
                }
                it.postDelayed({
                    it.isClickable = true
                }, 500)
            }
        }
    }

    fun setupList(channelId: Long, list_type: Int, id: String?) {
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.itemAnimator = null
        // The first callback opens UserInfoActivity for the tapped row and passes the item's id as
        // "userId". The second removes that row's user, choosing the call by list_type, and does
        // nothing when the item is null. Removal results arrive on groupUpdateResult or
        // channelGroupRemoveResult.
        val adapter = GroupEditAdapter({ item, _ ->
            val intent = Intent(this@GroupUserEditActivity, UserInfoActivity::class.java)
            intent.putExtra("userId", item?.id)
            startActivity(intent)
        },  { item, _ ->
            if(list_type == 0){
                item?.let {
                    groupViewModel.removeUser(id, it.id)
                }

            }else{
                item?.let {
                    groupViewModel.removeUserChannelGroup(channelId, id, it.id)
                }
            }
        })
        binding.rv.adapter = adapter

        // Starts the first load through the refresh listener registered further down.
        binding.refresh.autoRefresh()
        userViewModel.channelGroupEditUserData.observe(this) { result ->
            if(result.isSuccess){
                result.getOrNull()?.let { data->
                    if (data.total > (data.size * (data.current - 1) + data.records.size)) {
                        binding.refresh.finishRefresh(true)
                        binding.refresh.finishLoadMore(true)
                    } else {
                        binding.refresh.finishRefreshWithNoMoreData()
                        binding.refresh.finishLoadMoreWithNoMoreData()
                    }
                    // Page 1 comes from a refresh, so it replaces the list; any later page extends
                    // it.
                    if (page != 1) {
                        adapter.appendItems(data.records)
                    } else {
                        adapter.replaceItems(data.records)
                    }
                }
            }
            result.exceptionOrNull()?.let {
                binding.refresh.finishRefresh(false)
                binding.refresh.finishLoadMore(false)
                // Rolling back means the next load-more asks for the same page again instead of
                // skipping it. A refresh leaves page at 1.
                if (page > 1) page--
                Toast.makeText(this, it.message ?: it.cause?.message, Toast.LENGTH_SHORT).show()}

        }
        // Handled exactly like the channel result above. Both observers are always registered, but
        // only the LiveData whose fetch matches list_type receives data.
        userViewModel.groupEditUserData.observe(this) { result ->
            if(result.isSuccess){
                result.getOrNull()?.let { data->
                    if (data.total > (data.size * (data.current - 1) + data.records.size)) {
                        binding.refresh.finishRefresh(true)
                        binding.refresh.finishLoadMore(true)
                    } else {
                        binding.refresh.finishRefreshWithNoMoreData()
                        binding.refresh.finishLoadMoreWithNoMoreData()
                    }
                    if (page != 1) {
                        adapter.appendItems(data.records)
                    } else {
                        adapter.replaceItems(data.records)
                    }
                }
            }
            result.exceptionOrNull()?.let {
                binding.refresh.finishRefresh(false)
                binding.refresh.finishLoadMore(false)
                if (page > 1) page--
                Toast.makeText(this, it.message ?: it.cause?.message, Toast.LENGTH_SHORT).show()
            }
        }
        binding.refresh.setOnRefreshListener { refreshLayout ->
            page = 1
            if(list_type == 0){
                // A group id of "all" is sent as null, so the fetch is not limited to one group.
                userViewModel.fetchGroupEditUserList(if (id == "all") null else id, page, pageSize)
            }else{
                userViewModel.fetchChannelGroupEditUserList(if (id == "all") null else id, page, pageSize)
            }
        }
        binding.refresh.setOnLoadMoreListener { refreshLayout ->
            page++
            if(list_type == 0){
                userViewModel.fetchGroupEditUserList(if (id == "all") null else id, page, pageSize)
            }else{
                userViewModel.fetchChannelGroupEditUserList(if (id == "all") null else id, page, pageSize)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val list_type = intent.getIntExtra("list_type", 0)// 0 用户列表，1 频道列表
        val channelId = intent.getLongExtra("channel_id", 0L)
        val id = intent.getStringExtra("groupId")
        setupBar(channelId, list_type, id)
        setupList(channelId, list_type, id)
        // Each success shows a toast and reloads from page 1, so the list reflects the change.
        // Failures only show the exception message and leave the list as it is.
        groupViewModel.userUpdateResult.observe(this) { result ->
            if (result.isSuccess) {
                Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show()
                binding.refresh.autoRefresh()
            }
            result.exceptionOrNull()?.let {
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            }
        }
        groupViewModel.groupUpdateResult.observe(this) { result ->
            if (result.isSuccess) {
                Toast.makeText(this, "移除成功", Toast.LENGTH_SHORT).show()
                binding.refresh.autoRefresh()
            }
            result.exceptionOrNull()?.let {
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            }
        }
        groupViewModel.channelUserResult.observe(this) { result ->
            if (result.isSuccess) {
                Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show()
                binding.refresh.autoRefresh()
            }
            result.exceptionOrNull()?.let {
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            }
        }
        groupViewModel.channelGroupRemoveResult.observe(this) { result ->
            if (result.isSuccess) {
                Toast.makeText(this, "移除成功", Toast.LENGTH_SHORT).show()
                binding.refresh.autoRefresh()
            }
            result.exceptionOrNull()?.let {
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}

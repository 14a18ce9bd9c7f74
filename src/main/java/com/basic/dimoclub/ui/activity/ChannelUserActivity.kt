/*
 * Shows a paged, searchable member list for either an organization or a channel, chosen by the
 * "list_type" extra: 0 picks the organization path and any other value picks the channel path.
 * onCreate sets up the search box, the top bar and the list. setupList then attaches one result
 * observer plus refresh and load-more listeners for the chosen path. Each request sets pageNumber
 * and asks the matching view model for a page filtered by searchKeyword. The result handler reads
 * pageNumber as it stands when the result arrives, and uses it to either replace or append the
 * adapter's rows.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.RecordGroupAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.ChannelGroupUser
import com.basic.dimoclub.model.MemberDto
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.viewmodel.ChannelInfoVM
import com.basic.dimoclub.viewmodel.TissueViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.binding.ChannelUserBinding

class ChannelUserActivity: BaseActivity<ChannelUserBinding>() {

    private val channelViewModel: ChannelInfoVM by viewModels()
    val organizationViewModel: TissueViewModel by viewModels()
    /**
     * 1-based page of the latest request: refresh resets it to 1, load more adds 1, and a failed
     * result for any page above 1 takes it back down by 1.
     */
    private var pageNumber = 1
    private var pageSize = 10
    /**
     * Stays null until the user submits a search; after that, every page request sends it as it
     * is, so submitting an empty field sends an empty string rather than null.
     */
    private var searchKeyword: String? = null


    override fun inflateBinding(inflater: LayoutInflater): ChannelUserBinding {
        return ChannelUserBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra reads as 0, so the organization list is the default; missing ids and
        // counts below also read as 0.
        val type = intent.getIntExtra("list_type",0)
        val share = intent.getStringExtra("share")
        if(type == 0){
            val tissueId = intent.getLongExtra("tissue_id",0)
            val tissueNumberId = intent.getIntExtra("tissue_number_id",0)
            setupSearch()
            setupTopBar(type,tissueNumberId,share)
            setupList(type,tissueId)
        }else{
            val channelId = intent.getLongExtra("channel_id",0)
            val channelNumberId = intent.getIntExtra("channel_number_id",0)
            setupSearch()
            setupTopBar(type,channelNumberId,share)
            setupList(type,channelId)
        }

    }


    fun setupTopBar(
        type: Int,
        tissueNumberId: Int,
        share: String?
    ) {

        // The number shown here is the one passed in through the intent, and the first successful
        // page replaces it with the server's total.
        binding.appBar.barTitle.text =
            if (type == 0) "组织成员($tissueNumberId)" else "频道成员($tissueNumberId)"
        binding.appBar.barBackIv.visibility = View.VISIBLE
        binding.appBar.barBackIv.addTouchDelegateOnParent()
        binding.appBar.barBackIv.setImageResource(R.mipmap.ic_back)
        // Clicks are disabled for 500 ms after each tap to ignore repeated taps
        val barBackIv = binding.appBar.barBackIv
        // finish() runs on the first tap, and the view stays unclickable for 500 ms so extra taps
        // in that window do nothing.
        barBackIv.setOnClickListener {
            barBackIv.isClickable = false
            finish()
            barBackIv.postDelayed({ barBackIv.isClickable = true }, 500L)
        }
        binding.appBar.barSetIv1.visibility = View.GONE
        binding.appBar.barSetIv2.visibility = View.VISIBLE
        binding.appBar.barSetIv2.setImageResource(R.mipmap.ic_add)
        val barSetIv2 = binding.appBar.barSetIv2
        // Opens the invite screen with the "share" extra from this activity's intent, which is
        // null when the caller did not supply one.
        barSetIv2.setOnClickListener {
            barSetIv2.isClickable = false
            val intent = Intent(this, InviteActivity::class.java)
            intent.putExtra("shareUrl", share)
            startActivity(intent)
            barSetIv2.postDelayed({ barSetIv2.isClickable = true }, 500L)
        }

    }

    fun setupSearch() {
        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Typing only toggles the hint overlay; no request is made until the keyboard's search
            // action fires.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val isEmpty = s.isNullOrEmpty()
                binding.searchHintGroup.visibility = if (isEmpty) View.VISIBLE else View.GONE
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Handles the IME search and done actions and the Enter key. Only ACTION_DOWN counts for
        // Enter, so a key's up event does not start a second search. Returning true consumes the
        // action.
        binding.searchEdit.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                hideKeyboard()
                val keyword = binding.searchEdit.text.toString()
                applySearchKeyword(keyword)
                true
            } else {
                false
            }
        }
    }

    fun applySearchKeyword(keyword: String) {
        Log.d("Search", "搜索关键字：$keyword")
        searchKeyword = keyword
        // The auto refresh goes through the refresh listener, which sets pageNumber back to 1
        // before requesting with the new keyword.
        binding.refresh.autoRefresh()
    }

    fun setupList(type:Int, id: Long) {
        binding.rv.layoutManager = LinearLayoutManager(this)
        // Row clicks pass the member, which may be null, and its position to openUserInfo.
        val adapter = RecordGroupAdapter { m, p ->  openUserInfo(m,p)}
        binding.rv.adapter = adapter

        // Starts the first load through the refresh layout; the listener that issues the request
        // is registered by the observer setup just below.
        binding.refresh.autoRefresh()
        if (type == 0) {
            setupOrganizationObservers(adapter,id)
        } else {
            setupChannelObservers(adapter,id)
        }
    }

    private fun setupChannelObservers(adapter: RecordGroupAdapter,id: Long) {
        channelViewModel.channelGroupUserData.observe(this) { result ->
            onChannelUsersLoaded(adapter, result)
        }

        binding.refresh.setOnRefreshListener {
            refreshChannelUsers(id, it)
        }

        binding.refresh.setOnLoadMoreListener {
            loadMoreChannelUsers(id, it)
        }
    }

    private fun setupOrganizationObservers(adapter: RecordGroupAdapter,id: Long) {
        organizationViewModel.channelGroupUserResult.observe(this) { result ->
            onOrganizationUsersLoaded(adapter, result)
        }

        binding.refresh.setOnRefreshListener {
            refreshOrganizationUsers(id,it)
        }

        binding.refresh.setOnLoadMoreListener {
            loadMoreOrganizationUsers(id,it)
        }
    }

    private fun onChannelUsersLoaded(adapter: RecordGroupAdapter, result: Result<ChannelGroupUser>) {
        result.getOrNull()?.let { data ->
            binding.appBar.barTitle.text = "频道成员(${data.total})"
            // Counts the rows delivered so far from the page index and page size. For example,
            // current 2, size 10 and 4 records gives 14: with a total of 14 no more data is
            // signalled, and with a total of 20 load more stays enabled.
            val loadedCount = (data.current - 1) * data.size + data.records.size
            if (data.total > loadedCount) {
                // Both finish calls are made because the result may answer either a refresh or a
                // load more, and the layout needs the matching one closed.
                binding.refresh.finishRefresh(true)
                binding.refresh.finishLoadMore(true)
            } else {
                binding.refresh.finishRefreshWithNoMoreData()
                binding.refresh.finishLoadMoreWithNoMoreData()
            }
            // Page 1 replaces the list and later pages are appended. The choice uses the current
            // pageNumber, not data.current.
            if(pageNumber != 1)  adapter.addRecords(data.records) else adapter.setRecords(data.records)
        }

        result.exceptionOrNull()?.let { exception ->
            binding.refresh.finishRefresh(false)
            binding.refresh.finishLoadMore(false)
            // Rolling back means the next load more asks for the same failed page again; a failed
            // page 1 leaves the counter at 1.
            if (pageNumber > 1) pageNumber -= 1
            Toast.makeText(
                this,
                exception.message ?: exception.cause?.message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Same handling as the channel result, including the loaded-count arithmetic, but it writes
     * the organization title.
     */
    private fun onOrganizationUsersLoaded(adapter: RecordGroupAdapter, result: Result<ChannelGroupUser>) {
        result.getOrNull()?.let { data ->
            binding.appBar.barTitle.text = "组织成员(${data.total})"
            val loadedCount = data.size * (data.current - 1) + data.records.size
            if (data.total > loadedCount) {
                binding.refresh.finishRefresh(true)
                binding.refresh.finishLoadMore(true)
            } else {
                binding.refresh.finishRefreshWithNoMoreData()
                binding.refresh.finishLoadMoreWithNoMoreData()
            }
            if(pageNumber != 1) adapter.addRecords(data.records) else adapter.setRecords(data.records)
        }

        result.exceptionOrNull()?.let { exception ->
            binding.refresh.finishRefresh(false)
            binding.refresh.finishLoadMore(false)
            if (pageNumber > 1) pageNumber -= 1
            Toast.makeText(
                this,
                exception.message ?: exception.cause?.message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    private fun refreshChannelUsers(id: Long,refreshLayout: RefreshLayout) {
        pageNumber = 1
        channelViewModel.getChannelGroupUser(id,pageNumber,pageSize,searchKeyword)
    }

    private fun loadMoreChannelUsers(id: Long,refreshLayout: RefreshLayout) {
        // The page is advanced before the request, and the result handler undoes this step if the
        // request fails.
        pageNumber += 1
        channelViewModel.getChannelGroupUser(id,pageNumber,pageSize,searchKeyword)
    }

    private fun refreshOrganizationUsers(id: Long,refreshLayout: RefreshLayout) {
        pageNumber = 1
        organizationViewModel.getTissueGroupUser(id,pageNumber,pageSize,searchKeyword)

    }

    private fun loadMoreOrganizationUsers(id: Long,refreshLayout: RefreshLayout) {
        pageNumber += 1
        organizationViewModel.getTissueGroupUser(id,pageNumber,pageSize,searchKeyword)
    }


    /**
     * A null member is ignored. Otherwise the nickname, remark name, avatar and id are passed to
     * the user info screen as extras.
     */
    private fun openUserInfo(memberDto: MemberDto?, position: Int) {
        memberDto?.let {
            val intent = Intent(this, UserInfoActivity::class.java)
            intent.putExtra("userName", it.nickName)
            intent.putExtra("remarkName", it.remarkName)
            intent.putExtra("avatar", it.avatar)
            intent.putExtra("userId", it.id)
            startActivity(intent)
        }
    }



}

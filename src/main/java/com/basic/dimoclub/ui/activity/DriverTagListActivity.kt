/*
 * Shows a driver's tags in a paged, pull-to-refresh list, loaded through DriverManagerViewModel,
 * and opens EditDriverTagActivity to add or edit a tag. The refresh control's listeners set the
 * page and request data; the tagList observer then replaces or extends the adapter's list and
 * closes the refresh or load-more state. The changed flag and the adapter's current list are read
 * in finish, which hands the joined tag names back to the caller. A delete, or an editor result of
 * RESULT_OK with data, triggers a reload from page 1.
 */
package com.basic.dimoclub.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.DriverTagListAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.DriverTagItem
import com.basic.dimoclub.model.DriverTagList
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.utils.setThrottleListener
import com.basic.dimoclub.viewmodel.DriverManagerViewModel
import app.binding.DriverTagListBinding

class DriverTagListActivity : BaseActivity<DriverTagListBinding>() {
    private lateinit var adapter: DriverTagListAdapter
    /**
     * Set to true by each successful load and each delete, and reset to false when a refresh
     * starts; returned to the caller as "tagFlag".
     */
    private var changed = false
    private val viewModel : DriverManagerViewModel by viewModels{createViewModelFactory(this)}

    private fun createViewModelFactory(activity: DriverTagListActivity): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored, so the cast holds only because the viewModels delegate
                // above asks for DriverManagerViewModel.
                return DriverManagerViewModel(activity.application) as T
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): DriverTagListBinding =
        DriverTagListBinding.inflate(inflater)

    /**
     * Page numbers start at 1: a refresh resets this to 1, a load-more increments it and a failed
     * load steps it back.
     */
    private var page = 1

    private var pageSize = 5

    private fun initBar() {
        binding.appBar.apply {
            barTitle.text = "标签"
            barBackIv.visibility = View.VISIBLE
            barBackIv.addTouchDelegateOnParent()
            barBackIv.setImageResource(R.mipmap.ic_back)
            barBackIv.setThrottleListener(500L) {
                finish()
            }
            barSetIv1.visibility = View.GONE
            barSetIv2.visibility = View.GONE
        }
    }

    override fun finish() {
        val builder = StringBuilder()
        // Names that are null or empty are skipped; for example, names A, B and C give "A,B,C".
        for((index, item) in adapter.currentList.withIndex()) {
            if(item.driverLabelName.isNullOrEmpty()) continue
            builder.append(item.driverLabelName)
            if(index != adapter.currentList.size - 1) {
                builder.append(",")
            }
        }
        val backStr = builder.toString()
        val intent = Intent().apply {
            putExtra("tagString", backStr)
            putExtra("tagFlag", changed)
        }
        // The result is RESULT_OK on every exit, including the back button in initBar.
        setResult(RESULT_OK, intent)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBar()
        // Falls back to 0 when the caller passes no driverId.
        val driverId = intent.getLongExtra("driverId", 0)
        adapter = DriverTagListAdapter(
            {openEditTag(driverId, it)},
            {item, callBack -> deleteTag(item, callBack)})
        binding.recyclerView.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // With no item animator, list updates from submitList are shown without item animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        binding.btnAdd.setThrottleListener(500L) {
            val intent = Intent(this, EditDriverTagActivity::class.java).apply {
                putExtra("isAdd", true)
                putExtra("driverId", driverId)
            }
            editLauncher.launch(intent)
        }

        viewModel.apply {
            tagList.observe(this@DriverTagListActivity) {
                it.onSuccess { list: DriverTagList ->
                    changed = true
                    // More pages remain when the total exceeds what has been loaded so far
                    if (list.total > list.size * (list.current - 1) + list.records.size) {
                        // Example: total 12, size 5, current 2 and 5 records means 10 are loaded,
                        // so 12 > 10 and more pages remain.
                        binding.refresh.finishRefresh(true)
                        binding.refresh.finishLoadMore(true)
                    } else {
                        binding.refresh.finishRefresh()
                        binding.refresh.finishLoadMore()
                    }
                    // Page 1 replaces the list; any later page is appended to the list already
                    // shown.
                    if (page != 1) {
                        adapter.submitList(adapter.currentList + list.records)
                    } else {
                        adapter.submitList(list.records)
                    }
                }
                it.onFailure {
                    // Stepping back means the next load-more requests the same page again.
                    if (page > 1) page--
                    binding.refresh.finishRefresh(false)
                    binding.refresh.finishLoadMore(false)
                }
            }
        }

        binding.refresh.setOnRefreshListener {
            changed = false
            page = 1
            viewModel.fetchDriverTagList(driverId, page, pageSize)
        }.setOnLoadMoreListener {
            page++
            viewModel.fetchDriverTagList(driverId, page, pageSize)
        }
        // Starts the first load through the refresh listener, so page is 1.
        binding.refresh.autoRefresh()
    }

    private fun openEditTag(driverId: Long, item: DriverTagItem) {
            val intent = Intent(this, EditDriverTagActivity::class.java).apply {
                putExtra("isAdd", false)
                putExtra("labelId", item.id)
                putExtra("driverId", driverId)
            }
        editLauncher.launch(intent)
    }

    private fun deleteTag(item: DriverTagItem, callBack: (Boolean) -> Unit) {
        // The adapter's callback gets the delete result, and the list reloads whatever that result
        // is.
        viewModel.deleteTag(item.id) {
            callBack(it)
            changed = true
            binding.refresh.autoRefresh()
        }
    }

    /**
     * Registered as a field initializer so that registration happens before the activity is
     * started.
     */
    private val editLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            binding.refresh.autoRefresh()
        }
    }

}

/*
 * Shows a paged, pull-to-refresh list of records for the "ddpId" argument, fetched through
 * DriverPlatFormViewModel. Refresh and load-more listeners set the shared page counter and request
 * that page; the gmvList observer then reads the same counter to decide whether to replace the
 * list or append to it. After a success the observer marks whether more data remains; after a
 * failure it rolls the counter back and shows the error message. The first load starts from
 * autoRefresh once the view is laid out.
 */
package com.basic.dimoclub.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingFragment
import app.binding.GmvInfoFragmentBinding
import com.basic.dimoclub.adapter.PlatFormGmvListAdapter
import com.basic.dimoclub.model.GmvItem
import com.basic.dimoclub.viewmodel.DriverPlatFormViewModel

class GmvInfoFragment : BaseBindingFragment<GmvInfoFragmentBinding>() {

    private val viewModel by viewModels<DriverPlatFormViewModel>()
    /**
     * One-based page number, written by the listeners and read by the observer, so it must still
     * match the request that produced the result.
     */
    private var page  = 1
    private var pageSize = 5

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = GmvInfoFragmentBinding.inflate(inflater, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ddpId = arguments?.getString("ddpId")?:""
        arguments?.getString("driverName")
        // Without an item animator, replacing or extending the list does not animate rows.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        val adapter = PlatFormGmvListAdapter(this::onItemClick)
        binding.recyclerView.adapter = adapter
        viewModel.gmvList.observe(viewLifecycleOwner){
            if(it.isSuccess){
                // Example: total 12, size 5, current 3, 2 records gives 10 + 2 = 12, not above 12,
                // so no more data is signalled.
                val data = it.getOrThrow()
                // More records remain beyond the pages loaded so far
                if(data.total > data.size * (data.current - 1) + data.records.size){
                    binding.refresh.finishRefresh(true)
                    binding.refresh.finishLoadMore(true)
                }
                else{
                    binding.refresh.finishRefreshWithNoMoreData()
                    binding.refresh.finishLoadMoreWithNoMoreData()
                }
                if(page == 1){
                    adapter.submitList(data.records)
                }
                else{
                    // Copies the shown items into a new list and appends the page, so the adapter
                    // gets a fresh list instance rather than a changed one.
                    val mDatas = mutableListOf<GmvItem>()
                    mDatas.addAll(adapter.currentList)
                    mDatas.addAll(data.records)
                    adapter.submitList(mDatas)
                }
            }
            it.exceptionOrNull()?.run {
                // Undoes the increment from load-more so the next attempt asks for the same page
                // again.
                if (page > 1) page -= 1
                binding.refresh.finishRefresh(false)
                binding.refresh.finishLoadMore(false)
                Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
            }
        }
        binding.refresh.setOnRefreshListener { _ ->
            page = 1
            viewModel.selectPlatformGmvList(ddpId, page, pageSize)
        }
        binding.refresh.setOnLoadMoreListener { _ ->
            page += 1
            viewModel.selectPlatformGmvList(ddpId, page, pageSize)
        }
        // Posting waits until the view is attached; autoRefresh then fires the refresh listener,
        // which loads page 1.
        binding.root.post {
            binding.refresh.autoRefresh()
        }
    }

    private fun onItemClick(item: GmvItem) {

    }

    companion object {
        @JvmStatic
        fun newInstance() = GmvInfoFragment()
    }
}

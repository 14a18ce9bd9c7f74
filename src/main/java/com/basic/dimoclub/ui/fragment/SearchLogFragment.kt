/*
 * Shows a paged, pull-to-refresh list of search-log records for one phone id taken from the
 * fragment arguments. Refresh resets page to 1 and load-more advances it; each then asks
 * DriverPhoneViewModel.selectSearchLogList for that page. Results come back through
 * searchLogListLiveData, observed with the view lifecycle. The observer replaces or appends to the
 * adapter list depending on page, ends the refresh layout's loading state, and on failure steps
 * page back and shows the error message. An automatic refresh posted after view creation loads the
 * first page.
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
import app.binding.FragmentSearchLogBinding
import com.basic.dimoclub.adapter.PhoneWxSearchLogListAdapter
import com.basic.dimoclub.model.PhoneRetrievalItem
import com.basic.dimoclub.model.PhoneRetrievalList
import com.basic.dimoclub.viewmodel.DriverPhoneViewModel
import kotlin.jvm.JvmStatic

class SearchLogFragment : BaseBindingFragment<app.binding.FragmentSearchLogBinding>() {

    /**
     * Page the last request asked for, starting at 1; the observer reads it to choose between
     * replacing and appending.
     */
    private var page: Int = 1
    private var pageSize: Int = 10
    private val viewModel by viewModels<DriverPhoneViewModel>()


    companion object {

        @JvmStatic
        fun newInstance(onClickUnit: () -> Unit): SearchLogFragment {
            val fragment = SearchLogFragment()
            return fragment
        }

    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSearchLogBinding {
        return FragmentSearchLogBinding.inflate(inflater, container, false)
    }

    private fun onItemClick(item: PhoneRetrievalItem) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the id falls back to 0L.
        val phoneId = arguments?.getLong("phoneId") ?: 0L
        val phone = arguments?.getString("phone")


        //recyclerView设置
        binding.recyclerView.setItemAnimator(null)
        binding.recyclerView.setLayoutManager(
            LinearLayoutManager(
                binding.recyclerView!!.context
            ).apply {
                orientation = LinearLayoutManager.VERTICAL
            })
        val adapter = PhoneWxSearchLogListAdapter(::onItemClick)
        binding.recyclerView.setAdapter(adapter)
        //订阅取号列表返回
        viewModel.searchLogListLiveData
            .observe(viewLifecycleOwner) { result ->
                if (result.isSuccess) {
                    // For example, with size 10, current 2 and 10 records, 20 are loaded, so a
                    // total of 25 keeps load-more enabled and a total of 20 ends it.
                    val data = result.getOrThrow()
                    // more pages remain when the total exceeds everything loaded so far
                    if (data.total > data.size * (data.current - 1) + data.records.size) {
                        binding.refresh.finishRefresh(true)
                        binding.refresh.finishLoadMore(true)

                    } else {
                        binding.refresh.finishRefreshWithNoMoreData()
                        binding.refresh.finishLoadMoreWithNoMoreData()
                    }
                    if (page == 1) {
                        adapter.submitList(data.records)

                    } else {
                        // A new combined list is built because submitList needs a different list
                        // instance to diff against the current one.
                        adapter.submitList(adapter.currentList + data.records)
                    }
                }
                result.exceptionOrNull()?.run {
                    // Undoing the increment from load-more makes the next load-more ask for the
                    // same page again.
                    if (page > 1) page -= 1
                    binding.refresh.finishRefresh(false)
                    binding.refresh.finishLoadMore(false)
                    Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
                }

            }
        binding.refresh.setOnRefreshListener { refreshLayout ->
            page = 1
            viewModel.selectSearchLogList(phoneId,page, pageSize)
        }
        binding.refresh.setOnLoadMoreListener {
            page += 1
            viewModel.selectSearchLogList(phoneId,page, pageSize)
        }

        // Posting defers the refresh until the view is laid out; it fires the refresh listener and
        // so loads page 1.
        binding.root.post {
            binding.refresh.autoRefresh()
        }

    }
}

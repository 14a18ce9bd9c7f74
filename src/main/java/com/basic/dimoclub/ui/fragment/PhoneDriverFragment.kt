/*
 * Shows a paged, pull-to-refresh list of drivers tied to the phone id in the fragment arguments,
 * and opens DriverInfoActivity when a row is tapped. The refresh layout's listeners set the page
 * counter and ask DriverPhoneViewModel for that page. Its LiveData result then replaces or extends
 * the adapter list and closes the refresh or load-more state. Tag settings from
 * DriverManagerViewModel and two dictionary lookups tell the adapter which fields and option
 * labels to show. A posted autoRefresh starts the first load once the view is laid out.
 */
package com.basic.dimoclub.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBindingFragment
import app.binding.FragmentPhoneDriverBinding
import com.basic.dimoclub.adapter.PhoneDriverListAdapter
import com.basic.dimoclub.model.DriverPhoneDriverList
import com.basic.dimoclub.model.DriverTagConfig
import com.basic.dimoclub.ui.activity.DriverInfoActivity
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.DriverManagerViewModel
import com.basic.dimoclub.viewmodel.DriverPhoneViewModel

class PhoneDriverFragment : BaseBindingFragment<FragmentPhoneDriverBinding>() {
    companion object {
        private val dictFlag="persona_license_flag"
        private val vehicleFlag="quasi_driving_vehicle"
        @JvmStatic
        fun newInstance(onClickUnit: () -> Unit) = PhoneDriverFragment()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentPhoneDriverBinding {
        return FragmentPhoneDriverBinding.inflate(inflater, parent, false)
    }

    private val driverPhoneViewModel: DriverPhoneViewModel by viewModels()
    private val dictViewModel: DictByCodeViewModel by viewModels()
    val tagViewModel: DriverManagerViewModel by viewModels(
        factoryProducer = { createTagViewModelFactory() }
    )
    /**
     * One-based page last requested: refresh resets it to 1, load-more raises it, and a failed
     * request lowers it again.
     */
    private var page = 1
    private var pageSize = 10
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to 0 when no phoneId argument was given.
        val phoneId= arguments?.getLong("phoneId")?:0L
        arguments?.getString("phone")
        binding.rv.itemAnimator = null
        binding.rv.layoutManager = LinearLayoutManager(binding.rv.context).apply {

            orientation = LinearLayoutManager.VERTICAL
        }
        val adapter = PhoneDriverListAdapter{
            val intent= Intent(requireActivity(), DriverInfoActivity::class.java)
            // With CLEAR_TOP and SINGLE_TOP, a DriverInfoActivity already in the task is brought
            // forward and the activities above it are cleared, instead of a new instance being
            // stacked.
            intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("name", it.driverName)
            intent.putExtra("driverId", it.id)
            startActivity(intent)
        }
        binding.rv.adapter = adapter
        tagViewModel.takenOrTopTags.observe(viewLifecycleOwner){
            // Keeps only the names of tags marked taken, in their given order, as the fields the
            // adapter shows.
            val filter=it.mapNotNull {
                it:DriverTagConfig->
                if (it.isTake){
                    it.name
                }else{
                    null
                }
            }
            adapter.updateFields(filter, binding.rv)
        }


        driverPhoneViewModel.driverPhoneDriverListLiveData.observe(
            viewLifecycleOwner
        ) { it: Result<DriverPhoneDriverList> ->
            if (it.isSuccess) {
                // Example: size 10, current 2 and 10 records make 20 items loaded, so a total of
                // 25 keeps load-more open and a total of 20 marks no more data.
                val de =it.getOrNull()!!
                // more pages remain while the total exceeds the items loaded so far
                if (de.total > (de.size) * (de.current-1)+de.records.size){
                    binding.refresh.finishRefresh(
                        true
                    )
                    binding.refresh.finishLoadMore(true)
                }else{
                    binding.refresh.finishRefreshWithNoMoreData()
                    binding.refresh.finishLoadMoreWithNoMoreData()
                }
                // The first page replaces the list; later pages are appended to the list already
                // shown.
                if (page == 1) {
                    adapter.submitList(
                        de.records
                    )
                } else {
                    adapter.submitList(adapter.currentList + de.records)
                }
            }
            it.exceptionOrNull()?.also{
                // Undoes the load-more increment so the next attempt asks for the same page again.
                if (page > 1) page--
                binding.refresh.finishRefresh(
                    false
                )
                binding.refresh.finishLoadMore(false)
                Toast.makeText(requireActivity(),it.message,Toast.LENGTH_SHORT).show()
            }
        }

        // Each dictionary's options are handed to the adapter under its own code.
        dictViewModel.selectDictByCode(dictFlag){
            if (it.isSuccess){
                adapter.updateDictOptions(dictFlag,it.getOrNull()!!, binding.rv)
            }
            it.exceptionOrNull()?.also{

            }
        }
        dictViewModel.selectDictByCode(vehicleFlag){
            if (it.isSuccess){
                adapter.updateDictOptions(vehicleFlag,it.getOrNull()!!, binding.rv)
            }
            it.exceptionOrNull()?.also{

            }
        }

        binding.refresh.setOnRefreshListener { refreshLayout ->
            page=1
            driverPhoneViewModel.selectDriverPhoneListByPhoneId(phoneId, page, pageSize)
        }
        binding.refresh.setOnLoadMoreListener { refreshLayout ->
            page++
            driverPhoneViewModel.selectDriverPhoneListByPhoneId(phoneId, page, pageSize)
        }
        // Posting waits until the view is laid out; autoRefresh then fires the refresh listener,
        // which loads page 1.
        binding.root.post{
            binding.refresh.autoRefresh()
        }
    }

    /**
     * Returns a DriverManagerViewModel built on the activity's Application, cast to the requested
     * type.
     */
    private fun createTagViewModelFactory(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                DriverManagerViewModel(requireActivity().application) as T
        }
    }
}

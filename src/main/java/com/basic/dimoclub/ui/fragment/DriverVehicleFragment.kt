/*
 * Shows one driver's vehicles as a paged, pull-to-refresh list, filtered by a horizontal row of
 * two tags. loadData wires it all together: picking a tag stores carId and starts a refresh, the
 * refresh listener resets page to 1 and requests the list, and load-more increments page. The list
 * observer then replaces or appends records and sets the footer state from the total. Tag labels
 * are rebuilt with counts whenever statistics arrive, and binding or unbinding a car reloads both
 * the statistics and the list. onVisible starts a refresh each time the fragment becomes visible.
 */
package com.basic.dimoclub.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.LazyBindingFragment
import app.binding.FragmentDriverVehicleBinding
import com.basic.dimoclub.adapter.DriverVehicleListAdapter
import com.basic.dimoclub.adapter.PhoneSelectTagAdapter
import com.basic.dimoclub.model.DictByCodeItem
import com.basic.dimoclub.ui.activity.CreateVehicleActivity
import com.basic.dimoclub.ui.activity.VehicleInfoActivity
import com.basic.dimoclub.utils.StickyLiveDataBus
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.DriverVehicleVM
import com.basic.dimoclub.viewmodel.VehicleManagerVM

class DriverVehicleFragment: LazyBindingFragment<FragmentDriverVehicleBinding>() {

    private val driverVehicleViewModel by viewModels<DriverVehicleVM>()

    private val dictViewModel by viewModels<DictByCodeViewModel>()

    /**
     * Built through a custom factory that passes the activity's Application; only visibleTags is
     * read here, to choose which fields the list adapter shows.
     */
    val tagViewModel by viewModels<VehicleManagerVM> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return VehicleManagerVM(requireActivity().application) as T
            }
        }
    }

    /**
     * Written by the refresh and load-more listeners before each request and read back in the list
     * observer to choose between replacing and appending.
     */
    private var page : Int = 1
    private var pageSize : Int = 5
    /**
     * The selected tag's itemValue parsed as an integer and sent as the filter in every list
     * request; it becomes null if that value is not numeric.
     */
    private var carId : Int? = 0

    private lateinit var phoneSelectTagAdapter : PhoneSelectTagAdapter

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentDriverVehicleBinding {
        return FragmentDriverVehicleBinding.inflate(layoutInflater, parent, false)
    }

    override fun loadData() {
        // A missing argument yields 0L, which is then used for every statistics, bind and list
        // call.
        val driverId = arguments?.getLong("driverId") ?: 0L

        // Because the channel is sticky, a true value posted before this observer attached still
        // reloads the statistics and triggers a list refresh.
        StickyLiveDataBus.getChannel<Boolean>("refresh_vehicle_list").observeSticky(viewLifecycleOwner) {
            if (it==true){
                driverVehicleViewModel.getDriverCarStatistics(driverId){

                }
                binding.refresh.autoRefresh()
            }
        }

        binding.tagRv.itemAnimator = null
        val tagLayoutManager = LinearLayoutManager(binding.rv.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.tagRv.layoutManager = tagLayoutManager

        binding.rv.itemAnimator = null
        val layoutManager = LinearLayoutManager(binding.rv.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rv.layoutManager = layoutManager

        // Tag clicks store the tag's value as carId, so the refresh that follows requests the list
        // for that tag.
        phoneSelectTagAdapter = PhoneSelectTagAdapter { item ->
            carId = item.itemValue.toIntOrNull()
            // A refresh is started only when none is already in progress.
            if (!binding.refresh.isRefreshing) {
                binding.refresh.autoRefresh()
            }
        }
        // The first callback binds or unbinds: delFlag 0 sends 2, anything else sends 1. After the
        // result, the item's callBack runs, then statistics and the list reload. The second
        // callback opens the vehicle detail screen.
        val adapter = DriverVehicleListAdapter(
            { data, callBack ->
                driverVehicleViewModel.bindCar(if (data.delFlag==0)2 else 1,data.id,driverId){
                    callBack(it)
                    driverVehicleViewModel.getDriverCarStatistics(driverId){

                    }
                    binding.refresh.autoRefresh()
                }
            },
            { item->
                val intent = Intent(requireActivity(), VehicleInfoActivity::class.java).apply {
                    // CLEAR_TOP with SINGLE_TOP reuses an existing VehicleInfoActivity in the task
                    // instead of stacking a new one.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra("carId",item.id)
                    putExtra("driverId",driverId)
                    putExtra("carNumber",item.licensePlateNumber)
                }
                startActivity(intent)
            }
        )

        binding.tagRv.adapter = phoneSelectTagAdapter
        binding.rv.adapter = adapter

        driverVehicleViewModel.statisticsData.observe(viewLifecycleOwner){
            it.onSuccess {
                // Each count is appended to its label, so bdNum 3 gives the first label followed
                // by 3; the values stay "0" and "1".
                phoneSelectTagAdapter.submitList(listOf(
                    DictByCodeItem("绑定中"+it.bdNum,"0"),
                    DictByCodeItem("已解绑"+it.unBdNum,"1")
                ))
            }
        }

        driverVehicleViewModel.getDriverCarStatistics(driverId){

        }

        // Labels without counts are shown until statistics arrive; selecting position 0 matches
        // carId's initial value of 0.
        phoneSelectTagAdapter.submitList(listOf(
            DictByCodeItem("绑定中","0"),
            DictByCodeItem("已解绑","1")
        ))

        phoneSelectTagAdapter.selectPosition(0)

        tagViewModel.visibleTags.observe(viewLifecycleOwner){
            // Only tags with isTake set contribute their names.
            val tagNames = it.mapNotNull { tag ->
                if (tag.isTake) {
                    tag.name
                } else {
                    null
                }
            }
            adapter.setVisibleFields(tagNames)
        }

        driverVehicleViewModel.driverVehicleList.observe(viewLifecycleOwner){
            it.onSuccess {

                // Example with pageSize 5 and total 12: page 2 gives 5*1+5=10<12, so load-more
                // stays enabled; page 3 with 2 records gives 10+2=12, which is not less than 12,
                // so no more data is shown.
                if (it.total > it.size * (it.current - 1) + it.records.size) {
                    binding.refresh.setEnableLoadMore(true)
                    binding.refresh.finishRefresh()
                    binding.refresh.finishLoadMore(true)
                } else {
                    binding.refresh.finishLoadMoreWithNoMoreData()
                    binding.refresh.closeHeaderOrFooter()
                }

                // Page 1 replaces the list; later pages append to a mutable copy of the adapter's
                // current list.
                val finalList = if (page == 1) {
                    it.records
                } else {
                    val current = adapter.currentList.toMutableList()
                    current.addAll(it.records)
                    current
                }

                adapter.submitList(finalList){
                    // Runs after the diff is committed; it is posted so the scroll to the top
                    // happens after layout.
                    if (page==1) binding.rv.post { binding.rv.scrollToPosition(0) }
                }
            }
            it.onFailure {
                // On failure, load-more is disabled and both indicators finish as failed.
                binding.refresh.setEnableLoadMore(false)
                binding.refresh.finishRefresh(false)
                binding.refresh.finishLoadMore(false)
                Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
            }
        }

        // The three dictionaries load independently, and failures are silently ignored.
        dictViewModel.selectDictByCode("car_color"){
            it.onSuccess { adapter.setDictItems("car_color",it) }
            it.onFailure {  }
        }

        dictViewModel.selectDictByCode("plate_color"){
            it.onSuccess { adapter.setDictItems("plate_color",it) }
            it.onFailure {  }
        }

        dictViewModel.selectDictByCode("use_nature"){
            it.onSuccess { adapter.setDictItems("use_nature",it) }
            it.onFailure {  }
        }

        binding.refresh.setOnRefreshListener {
            // The reset must happen before the request so that the observer replaces the list
            // rather than appending to it.
            page = 1
            driverVehicleViewModel.selectDriverVehicleList(carId,driverId,page,pageSize){}
        }

        binding.refresh.setOnLoadMoreListener {
            // The page is incremented before the request so that the observer appends the result.
            page++
            driverVehicleViewModel.selectDriverVehicleList(carId,driverId,page,pageSize){}
        }

        // Throttled click: disabled for 500 ms after opening the create screen
        binding.clAdd.setOnClickListener {
            binding.clAdd.isClickable = false
            val intent = Intent(requireActivity(),CreateVehicleActivity::class.java)
            intent.putExtra("driverId",driverId)
            startActivity(intent)
            binding.clAdd.postDelayed({
                binding.clAdd.isClickable = true
            },500)
        }
    }

    override fun onVisible() {
        super.onVisible()
        // The refresh is skipped unless the fragment is attached and actually visible.
        if (!isAdded || !isVisible) return

        // Posting defers the refresh until the layout has processed its pending work.
        binding.refresh.post {
            binding.refresh.autoRefresh()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): DriverVehicleFragment {
            val fragment = DriverVehicleFragment()
            return fragment
        }
    }
}

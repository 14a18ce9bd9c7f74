/*
 * Shows the drivers linked to one vehicle as a paged list with pull-to-refresh and load-more. The
 * refresh and load-more listeners adjust the shared page counter and ask DriverVehicleVM for that
 * page. The observer on its LiveData then replaces or extends the adapter list and closes the
 * refresh indicators. Two more sources feed the adapter: the taken tag names from
 * DriverManagerViewModel, and two dictionaries looked up by code. Tapping a row opens
 * DriverInfoActivity for that driver.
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
import app.binding.FragmentVehicleDriverBinding
import com.basic.dimoclub.adapter.VehicleDriverListAdapter
import com.basic.dimoclub.model.VehicleCarInfoItem
import com.basic.dimoclub.ui.activity.DriverInfoActivity
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.DriverManagerViewModel
import com.basic.dimoclub.viewmodel.DriverVehicleVM

class VehicleDriverFragment : BaseBindingFragment<FragmentVehicleDriverBinding>() {
    
    companion object {
        @JvmStatic
        fun newInstance(
            onClickUnit: () -> Unit
        ): VehicleDriverFragment {
            return VehicleDriverFragment()
        }
    }

    private val vehicleListViewModel: DriverVehicleVM by viewModels()
    private val eventViewModel: DictByCodeViewModel by viewModels()
    /**
     * DriverManagerViewModel is built by a hand-made factory because its constructor takes the
     * Application.
     */
    private val driverTagViewModel: DriverManagerViewModel by viewModels { viewModelFactory() }

    private fun viewModelFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DriverManagerViewModel(requireActivity().application) as T
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?
    ): FragmentVehicleDriverBinding {
        return FragmentVehicleDriverBinding.inflate(inflater, container, false)
    }

    /**
     * The page is 1-based and shared by both listeners and the result observer. The failure branch
     * also uses it to undo a load-more.
     */
    private var page: Int = 1
    private var pageSize: Int = 5

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The 0 fallback applies only when there are no arguments at all. Bundle.getLong also
        // returns 0 when the key is absent.
        val carId = arguments?.getLong("carId") ?: 0.toLong()
        val driverId = arguments?.getLong("driverId")
        val carNumber = arguments?.getString("carNumber")

        binding.rv.itemAnimator = null
        binding.rv.layoutManager = LinearLayoutManager(binding.rv.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        val adapter = VehicleDriverListAdapter(
            onClick = { r ->
                openDriverInfo(r)
            }
        )
        
        binding.rv.adapter = adapter
        
        // 只显示已选中的标签
        driverTagViewModel.takenOrTopTags.observe(viewLifecycleOwner) { list ->
            val fields = list.mapNotNull { if (it.isTake) it.name else null }
            // Only the names of tags marked as taken reach the adapter, in list order.
            adapter.updateFields(fields, binding.rv)
        }

        vehicleListViewModel.vehicleCarInfoList.observe(viewLifecycleOwner) { result ->
            result.onSuccess { vehicleCarInfoList ->

                val currentTotal = vehicleCarInfoList.total
                // Counts the records loaded so far from the server's page size, current page and
                // this page's record count. For example, size 5, current 3 and 2 records give
                // 5*2+2=12. A total of 12 then ends paging, while a total of 20 keeps load-more
                // enabled.
                val loadedRecords = vehicleCarInfoList.size * (vehicleCarInfoList.current - 1) + vehicleCarInfoList.records.size

                // 判断是否还有更多数据
                if (currentTotal > loadedRecords) {
                    binding.refresh.finishRefresh(true)
                    binding.refresh.finishLoadMore(true)
                } else {
                    binding.refresh.finishRefreshWithNoMoreData()
                    binding.refresh.finishLoadMoreWithNoMoreData()
                }
                // The first page replaces the list. Later pages are appended to the adapter's
                // current list, so each page must arrive in order.
                if (page == 1) {
                    adapter.submitList(vehicleCarInfoList.records)
                } else {
                    val list = adapter.currentList + vehicleCarInfoList.records
                    adapter.submitList(list)
                }

            }.onFailure { throwable ->
                if (page > 1) page -= 1
                binding.refresh.finishRefresh(false)
                binding.refresh.finishLoadMore(false)
                Toast.makeText(requireActivity(), throwable.message, Toast.LENGTH_SHORT).show()
            }
        }
        
        // Each dictionary result is passed to the adapter under the same code used to fetch it.
        // Failures are ignored, so the adapter keeps whatever it had.
        eventViewModel.selectDictByCode("persona_license_flag") { result ->
            result.onSuccess { data ->
                adapter.updateDictionary("persona_license_flag", data, binding.rv)
            }
        }

        eventViewModel.selectDictByCode("quasi_driving_vehicle") { result ->
            result.onSuccess { data ->
                adapter.updateDictionary("quasi_driving_vehicle", data, binding.rv)
            }
        }

        binding.refresh.setOnRefreshListener {
            page = 1
            vehicleListViewModel.getDriverList(carId, page, pageSize)
        }
        binding.refresh.setOnLoadMoreListener {
            page += 1
            vehicleListViewModel.getDriverList(carId, page, pageSize)
        }
        // The refresh is posted to run on a later main-thread pass, after the view is attached. It
        // fires the refresh listener, which loads page 1.
        binding.root.post {
            binding.refresh.autoRefresh()
        }
    }
    
    // 打开司机信息页面
    private fun openDriverInfo(item: VehicleCarInfoItem) {
        val intent = Intent(requireActivity(), DriverInfoActivity::class.java).apply {
            // If DriverInfoActivity is already in the task, the activities above it are cleared.
            // The existing instance then receives the new extras instead of a second one being
            // created.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("name", item.driverName)
            putExtra("driverId", item.id)
        }
        startActivity(intent)
    }
}

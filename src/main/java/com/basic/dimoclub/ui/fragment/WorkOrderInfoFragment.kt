/*
 * Shows one work order's details and switches between a browse mode, where taps copy field text to
 * the clipboard, and an edit mode, where taps open picker activities and a commit button saves.
 * onViewCreated reads the arguments, registers the result launcher and observers, then requests
 * the order. The loaded order fills the views and seeds businessSegment, workOrderId and transfer,
 * which picker results may then overwrite and which the commit button sends to the view model. A
 * successful save posts a refresh on the sticky bus and returns to browse mode.
 */
package com.basic.dimoclub.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.base.BaseBindingFragment
import app.binding.FragmentWorkOrderInfoBinding
import com.basic.dimoclub.model.DictByCode
import com.basic.dimoclub.model.WorkOrderInfo
import com.basic.dimoclub.ui.activity.SelectDriverTagActivity
import com.basic.dimoclub.ui.activity.SelectTypeActivity
import com.basic.dimoclub.utils.StickyLiveDataBus
import com.basic.dimoclub.utils.getTextViewValueOrNull
import com.basic.dimoclub.utils.copyTextViewToClipboard
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.DriverWorkOrderVM

/**
 * 工单详情页 Fragment
 */
class WorkOrderInfoFragment : BaseBindingFragment<FragmentWorkOrderInfoBinding>() {

    /**
     * Assigned in setupObservers. All four picker listeners share it, so onSelectionResult tells
     * the two pickers apart only by which extras come back.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>
    private val orderViewModel: DriverWorkOrderVM by viewModels()
    private val dictViewModel: DictByCodeViewModel by viewModels()

    /**
     * Null until the order loads or a segment is picked. The commit button refuses to save while
     * it is null.
     */
    private var businessSegment: Int? = null
    /**
     * Holds the work order type id taken from info.workOrderType, not the order's own id. It is
     * sent as workOrderTypeId and handed to SelectTypeActivity.
     */
    private var workOrderId: String? = null
    /**
     * Read only by updateButtonVisibility. bindBrowseListeners sets it to true and setEditMode
     * sets it to false.
     */
    private var isBrowsing: Boolean = true
    /**
     * Copied from the loaded order and passed back unchanged on save.
     */
    private var transfer: String? = null
    private var transferName: String? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWorkOrderInfoBinding {
        return FragmentWorkOrderInfoBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getLong falls back to 0 when the key is missing. The result is null only when there are
        // no arguments at all, and setEditMode later turns that null into 0L.
        val id = arguments?.getLong("driverId", 0)
        val orderId = arguments?.getString("orderId")
        val driverName = arguments?.getString("driverName")

        // Runs during view creation, before the fragment is started, which
        // registerForActivityResult requires. Observers are attached before the request so its
        // result is not missed.
        setupObservers(orderId, driverName, id)

        // 加载数据
        orderId?.let { orderViewModel.getWorkOrderInfo(it) }
    }

    private fun setupObservers(orderId: String?, driverName: String?, driverId: Long?) {
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onSelectionResult(result)
        }
        // Tied to viewLifecycleOwner, so these observers are dropped when the view is destroyed.
        orderViewModel.saveWorkOrderResult.observe(viewLifecycleOwner) { result ->
            onSaveResult(result)
        }

        orderViewModel.workOrderInfo.observe(viewLifecycleOwner) { result ->
            onWorkOrderLoaded(driverName, driverId, result)
        }
    }

    /** 处理页面选择器返回结果 */
    private fun onSelectionResult(result: ActivityResult) {
        // A cancelled picker leaves all state and labels unchanged.
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data ?: return
        val itemText = data.getStringExtra("itemText")
        // Runs if either extra is non-empty. For example, itemValue "3" sets businessSegment to 3,
        // while a non-numeric value sets it to null, so commit then asks for a segment again.
        if (!itemText.isNullOrEmpty() || !data.getStringExtra("itemValue").isNullOrEmpty()) {
            val itemValue = data.getStringExtra("itemValue")
            businessSegment = itemValue?.toIntOrNull()
            binding.tvBusinessName.text = itemText
        }
        // Independent of the segment branch, so one result Intent could update both fields.
        // workOrderId may become null if only a name comes back.
        val workOrderName = data.getStringExtra("workOrderName")
        if (!workOrderName.isNullOrEmpty() || !data.getStringExtra("workOrderId").isNullOrEmpty()) {
            workOrderId = data.getStringExtra("workOrderId")
            binding.tvType.text = workOrderName
        }
    }

    /** 绑定工单详情数据到 UI */
    private fun onWorkOrderLoaded(
        driverName: String?,
        driverId: Long?,
        result: Result<WorkOrderInfo>
    ) {
        // A Result holds either a value or an exception, so only one of the two blocks below runs.
        result.getOrNull()?.let { info ->
            binding.tvType.text = info.workOrderTypeName
            businessSegment = info.businessSegment
            workOrderId = info.workOrderType
            transfer = info.transfer
            transferName = info.tranferName
            // The callback arrives after the other fields are set, so the segment label fills in
            // last.
            dictViewModel.selectDictByCode("business_segment") { r ->
                onBusinessSegmentLoaded(info, r)
            }
            binding.tvId.text = info.id
            binding.tvName.text = driverName ?: info.driverName
            // Every load starts in browse mode, which replaces any edit-mode listeners.
            bindBrowseListeners()
            binding.ivEdit.setOnClickListener {
                // Debounce pattern used by every listener: disable, act, then re-enable after 500
                // ms, so a second tap within that window is ignored.
                binding.ivEdit.isClickable = false
                // driverId and info.id are captured here and later reach saveWorkOrder through the
                // commit listener.
                setEditMode(driverId ?: 0L, info.id)
                binding.ivEdit.postDelayed({ binding.ivEdit.isClickable = true }, 500L)
            }
        }
        result.exceptionOrNull()?.let { e ->
            Toast.makeText(requireActivity(), e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /** 绑定业务板块名称到 UI */
    private fun onBusinessSegmentLoaded(info: WorkOrderInfo, result: Result<DictByCode>) {
        if (result.isSuccess) {
            // Takes the first dictionary entry whose itemValue parses to the order's segment. For
            // example, a segment of 2 with entries "1" and "2" shows the second entry's itemText.
            // With no match the label is cleared.
            val match = result.getOrNull()?.firstOrNull {
                it.itemValue?.toIntOrNull() == info.businessSegment
            }
            binding.tvBusinessName.text = match?.itemText
        }
        result.exceptionOrNull()?.let { e ->
            Toast.makeText(requireActivity(), e.message ?: "查询失败，请检查网络", Toast.LENGTH_SHORT).show()
        }
    }

    /** 保存成功后刷新列表并退出编辑模式 */
    private fun onSaveResult(result: Result<Any>) {
        if (result.isSuccess) {
            // Sticky channel, so a list screen that subscribes later still receives true.
            StickyLiveDataBus.getChannel<Boolean>("refresh_work_order_list").setValue(true)
            Toast.makeText(requireActivity(), "保存成功", Toast.LENGTH_SHORT).show()
            // Leaves edit mode by rebinding the copy listeners and hiding the commit button.
            bindBrowseListeners()
        }
        result.exceptionOrNull()?.let { e ->
            Toast.makeText(requireActivity(), e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Overwrites all six listeners set by setEditMode. Each container row copies the same text
     * view as its child label.
     */
    private fun bindBrowseListeners() {
        isBrowsing = true
        updateButtonVisibility()
        binding.tvName.setOnClickListener {
            binding.tvName.isClickable = false
            copyTextViewToClipboard(binding.tvName)
            binding.tvName.postDelayed({ binding.tvName.isClickable = true }, 500L)
        }
        binding.clName.setOnClickListener {
            binding.clName.isClickable = false
            copyTextViewToClipboard(binding.tvName)
            binding.clName.postDelayed({ binding.clName.isClickable = true }, 500L)
        }

        // Clears the hint so an empty field shows nothing while browsing.
        binding.tvBusinessName.hint = ""
        binding.tvBusinessName.setOnClickListener {
            binding.tvBusinessName.isClickable = false
            copyTextViewToClipboard(binding.tvBusinessName)
            binding.tvBusinessName.postDelayed({ binding.tvBusinessName.isClickable = true }, 500L)
        }
        binding.clPlatformName.setOnClickListener {
            binding.clPlatformName.isClickable = false
            copyTextViewToClipboard(binding.tvBusinessName)
            binding.clPlatformName.postDelayed({ binding.clPlatformName.isClickable = true }, 500L)
        }

        binding.tvType.hint = ""
        binding.tvType.setOnClickListener {
            binding.tvType.isClickable = false
            copyTextViewToClipboard(binding.tvType)
            binding.tvType.postDelayed({ binding.tvType.isClickable = true }, 500L)
        }
        binding.clType.setOnClickListener {
            binding.clType.isClickable = false
            copyTextViewToClipboard(binding.tvType)
            binding.clType.postDelayed({ binding.clType.isClickable = true }, 500L)
        }
    }

    private fun updateButtonVisibility() {
        // The picker arrows show only in edit mode, and clBrowse and btnCommit switch with them.
        binding.ivTo2.visibility = if (isBrowsing) View.GONE else View.VISIBLE
        binding.ivTo21.visibility = if (isBrowsing) View.GONE else View.VISIBLE
        binding.ivTo222.visibility = if (isBrowsing) View.GONE else View.VISIBLE

        binding.clBrowse.visibility = if (isBrowsing) View.VISIBLE else View.GONE
        binding.btnCommit.visibility = if (isBrowsing) View.GONE else View.VISIBLE
    }

    /**
     * Called from the edit icon. driverId and orderId are captured by the commit listener.
     */
    fun setEditMode(driverId: Long, orderId: String?) {
        isBrowsing = false
        updateButtonVisibility()

        // 阻止 Edit 模式下“查看型”点击，然后用 Intent 覆盖它们
        binding.tvName.setOnClickListener {
            binding.tvName.isClickable = false
            binding.tvName.postDelayed({ binding.tvName.isClickable = true }, 500L)
        }
        binding.clName.setOnClickListener {
            binding.clName.isClickable = false
            binding.clName.postDelayed({ binding.clName.isClickable = true }, 500L)
        }

        binding.tvBusinessName.setOnClickListener {
            binding.tvBusinessName.isClickable = false
            val intent = Intent(requireActivity(), SelectDriverTagActivity::class.java)
            intent.putExtra("type", "business_segment")
            // Sends the current label text so the picker can show it as selected.
            intent.putExtra("selected", binding.tvBusinessName.getTextViewValueOrNull())
            resultLauncher.launch(intent)
            binding.tvBusinessName.postDelayed({ binding.tvBusinessName.isClickable = true }, 500L)
        }
        binding.clPlatformName.setOnClickListener {
            binding.clPlatformName.isClickable = false
            val intent = Intent(requireActivity(), SelectDriverTagActivity::class.java)
            intent.putExtra("type", "business_segment")
            intent.putExtra("selected", binding.tvBusinessName.getTextViewValueOrNull())
            resultLauncher.launch(intent)
            binding.clPlatformName.postDelayed({ binding.clPlatformName.isClickable = true }, 500L)
        }

        binding.tvType.setOnClickListener {
            binding.tvType.isClickable = false
            val intent = Intent(requireActivity(), SelectTypeActivity::class.java)
            // Sends the current type id, which may still be the one from the loaded order.
            intent.putExtra("workOrderId", workOrderId)
            intent.putExtra("type", "工单类型")
            resultLauncher.launch(intent)
            binding.tvType.postDelayed({ binding.tvType.isClickable = true }, 500L)
        }
        binding.clType.setOnClickListener {
            binding.clType.isClickable = false
            val intent = Intent(requireActivity(), SelectTypeActivity::class.java)
            intent.putExtra("workOrderId", workOrderId)
            intent.putExtra("type", "工单类型")
            resultLauncher.launch(intent)
            binding.clType.postDelayed({ binding.clType.isClickable = true }, 500L)
        }

        binding.btnCommit.setOnClickListener {
            binding.btnCommit.isClickable = false
            // Checks the segment first, then the type. The save outcome arrives later through the
            // saveWorkOrderResult observer in onSaveResult.
            if (businessSegment == null) {
                Toast.makeText(requireActivity(), "请选择业务板块", Toast.LENGTH_SHORT).show()
            } else if (workOrderId.isNullOrEmpty()) {
                Toast.makeText(requireActivity(), "请选择工单类型", Toast.LENGTH_SHORT).show()
            } else {
                orderViewModel.saveWorkOrder(
                    driverId = driverId,
                    businessSegment = businessSegment,
                    workOrderTypeId = workOrderId,
                    transfer = transfer,
                    id = orderId,
                )
            }
            // Re-enabled after 500 ms whether validation failed or a save was started.
            binding.btnCommit.postDelayed({ binding.btnCommit.isClickable = true }, 500L)
        }
    }


    companion object {

        /**
         * Returns a fragment with no arguments, so onViewCreated reads null for all three keys and
         * requests no order.
         */
        @JvmStatic
        fun newInstance(onClickUnit: () -> Unit) = WorkOrderInfoFragment()

    }
}

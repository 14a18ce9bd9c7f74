/*
 * Shows the hand-off history of one work order as a vertical list with a horizontal row of status
 * tags, plus action buttons that open CreateWorkOrderActivity, delete the order or preview images.
 * onViewCreated reads the order and driver arguments and wires the adapters, observers and button
 * listeners, then asks DriverWorkOrderVM for the transfer list. Each list result flows through
 * bindTransferList, which fills the tags, the rows and the button visibility. The list item
 * callbacks read that visibility to decide what to launch. A successful return from
 * CreateWorkOrderActivity, or a successful delete, posts "refresh_work_order_list" on
 * StickyLiveDataBus; the first also re-fetches this list and the second finishes the host
 * activity.
 */
package com.basic.dimoclub.ui.fragment

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.basic.dimoclub.adapter.TagAdapter
import com.basic.dimoclub.adapter.WorkOrderFlowListAdapter
import com.basic.dimoclub.dialog.MessageDialog
import com.basic.dimoclub.model.DictByCodeItem
import com.basic.dimoclub.model.PostImageData
import com.basic.dimoclub.model.Transfer
import com.basic.dimoclub.model.TransferList
import com.basic.dimoclub.ui.activity.CreateWorkOrderActivity
import com.basic.dimoclub.ui.activity.PreviewActivity
import com.basic.dimoclub.utils.RecyclerViewScrollUtils
import com.basic.dimoclub.utils.StickyLiveDataBus
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.DriverWorkOrderVM
import app.base.BaseBindingFragment
import app.binding.WorkOrderFlowBinding

/**
 * Expects "driverId", "orderId" and "driverName" in its arguments; without a numeric "orderId" no
 * list is ever fetched.
 */
class WorkOrderFlowFragment : BaseBindingFragment<WorkOrderFlowBinding>() {
    private val workOrderViewModel by viewModels<DriverWorkOrderVM>()

    private val dictViewModel by viewModels<DictByCodeViewModel>()
    /**
     * Taken from the arguments as a string and parsed to a Long wherever it is sent; a value that
     * does not parse is sent as zero.
     */
    private var orderId: String? = null
    /**
     * Filled from the latest successful list result and null until then; only the restart button
     * sends it, together with createId.
     */
    private var transferId: String? = null
    private var createId: String? = null

    /**
     * Shared by every launch of CreateWorkOrderActivity so that all of them return through
     * onResultReceived.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    private lateinit var tagAdapter: TagAdapter

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): WorkOrderFlowBinding {
        return WorkOrderFlowBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val driverId = arguments?.getLong("driverId", 0)
        orderId = arguments?.getString("orderId")
        val driverName = arguments?.getString("driverName")
        // Registered in onViewCreated, which runs before the fragment is started, as the Activity
        // Result API requires.
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onResultReceived(result)
        }

        binding.run {
            // With a null animator, list updates and resubmitted tags appear without item
            // animations.
            tagRv.itemAnimator = null
            tagRv.layoutManager = LinearLayoutManager(rv.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            rv.itemAnimator = null
            rv.setItemViewCacheSize(7)
            rv.layoutManager = LinearLayoutManager(rv.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        }

        tagAdapter = TagAdapter(this::onTagClick)
        // The two trailing lambdas capture the driver values read above, because the list
        // callbacks need them but the adapter only passes back the clicked Transfer.
        val adapter = WorkOrderFlowListAdapter(requireActivity(), this::openPreview, this::onTransferClick, {
            launchMineCreate(driverId, driverName, it)
        }, {
            launchMineTransfer(driverId, driverName, it)
        })
        binding.tagRv.adapter = tagAdapter
        binding.rv.adapter = adapter

        workOrderViewModel.transferList.observe(viewLifecycleOwner) {
            bindTransferList(adapter, it)
        }
        // The delete result comes back here, not through the dialog, so the dialog's confirm only
        // starts the request.
        workOrderViewModel.deleteWorkOrderResult.observe(viewLifecycleOwner, this::onDeleteResult)

        binding.run {
            llRemove.setOnClickListener {
                // Each action button turns itself off and back on after 500 ms so that a quick
                // double tap does not launch twice; the delay runs even when nothing was shown.
                llRemove.isClickable = false
                // With a null orderId no dialog is shown and nothing is deleted.
                orderId?.let {
                    val message = MessageDialog.newInstance().setTitle("确认删除工单?")
                        .setListener(object : MessageDialog.Listener {
                            override fun onConfirm(dialog: MessageDialog) {
                                workOrderViewModel.deleteWorkOrder(orderId.toString())
                            }

                            override fun onCancel(dialog: MessageDialog) {
                            }

                        })
                    message.showIn(childFragmentManager)
                }
                
                llRemove.postDelayed({ llRemove.isClickable = true }, 500)
            }

            llSuspend.setOnClickListener {
                llSuspend.isClickable = false
                val intent = Intent(requireActivity(), CreateWorkOrderActivity::class.java)
                intent.putExtra("driverId", driverId)
                intent.putExtra("driverName", driverName)
                // The "type" extra picks the mode of CreateWorkOrderActivity: 4 here, 1 for
                // transfer, 2 for end and 3 for restart.
                intent.putExtra("type", 4)
                intent.putExtra("orderId", orderId?.toLongOrNull() ?: 0)
                resultLauncher.launch(intent)

                llSuspend.postDelayed({ llSuspend.isClickable = true }, 500)
            }

            llTrans.setOnClickListener {
                
                llTrans.isClickable = false
                val intent = Intent(requireActivity(), CreateWorkOrderActivity::class.java)
                intent.putExtra("driverId", driverId)
                intent.putExtra("driverName", driverName)
                intent.putExtra("type", 1)
                intent.putExtra("orderId", orderId?.toLongOrNull() ?: 0)
                resultLauncher.launch(intent)

                llTrans.postDelayed({ llTrans.isClickable = true }, 500)
            }

            llEnd.setOnClickListener {
                

                llEnd.isClickable = false
                val intent = Intent(requireActivity(), CreateWorkOrderActivity::class.java)
                intent.putExtra("driverId", driverId)
                intent.putExtra("driverName", driverName)
                intent.putExtra("type", 2)
                intent.putExtra("orderId", orderId?.toLongOrNull() ?: 0)
                resultLauncher.launch(intent)
                llEnd.postDelayed({ llEnd.isClickable = true }, 500)
            }

            llRestart.setOnClickListener {
                
                llRestart.isClickable = false
                val intent = Intent(requireActivity(), CreateWorkOrderActivity::class.java)
                intent.putExtra("driverId", driverId)
                // Restart is the only button that sends transferId and createId, which hold values
                // from the last loaded list and are null before it arrives.
                intent.putExtra("transferId", transferId)
                intent.putExtra("createId", createId)
                intent.putExtra("driverName", driverName)
                intent.putExtra("type", 3)
                intent.putExtra("orderId", orderId?.toLongOrNull() ?: 0)
                resultLauncher.launch(intent)
                llRestart.postDelayed({ llRestart.isClickable = true }, 500)
            }
        }
       

        // A missing or non-numeric orderId skips the first fetch, leaving the list and tags empty.
        orderId?.toLongOrNull()?.let {
            workOrderViewModel.getWorkOrderTransferList(it)
        }

        enterTransition = null
        exitTransition = null
    }

    /**
     * Launches only when the matching button is visible, so the button rules in bindTransferList
     * also limit row clicks. If the row was created by the current user it opens mode 4 while the
     * suspend button shows; otherwise it opens mode 1 with the row's transfer and creator and
     * "left" set to true while the transfer button shows. With status 2 both buttons are hidden,
     * so a click does nothing.
     */
    private fun launchMineCreate(driverId: Long?, driverName: String?, item: Transfer) {

        if (item.isMineCreate == true) {
            if (binding.llSuspend.visibility == View.VISIBLE) {
                val intent = Intent(requireActivity(), CreateWorkOrderActivity::class.java)
                 intent.putExtra("driverId", driverId)
                intent.putExtra("driverName", driverName)
                 intent.putExtra("type", 4)
                intent.putExtra("orderId", orderId?.toLongOrNull() ?: 0)
                resultLauncher.launch(intent)
            }
        } else {
            if (binding.llTrans.visibility == View.VISIBLE) {
                val intent = Intent(requireActivity(), CreateWorkOrderActivity::class.java)
                intent.putExtra("driverId", driverId)
                intent.putExtra("driverName", driverName)
                intent.putExtra("transferId", item.transfer)
                intent.putExtra("left", true)
                intent.putExtra("createId", item.createBy)
                intent.putExtra("driverName", driverName)
                intent.putExtra("type", 1)
                intent.putExtra("orderId", orderId?.toLongOrNull() ?: 0)
                resultLauncher.launch(intent)
            }
        }
    }

    /**
     * Same gating as launchMineCreate but keyed on isMineTranfer, and it sends "left" as false so
     * the called screen can tell which side of the row was tapped.
     */
    private fun launchMineTransfer(driverId: Long?, driverName: String?, item: Transfer) {
        if (item.isMineTranfer == true) {
            if (binding.llSuspend.visibility == View.VISIBLE) {
                val intent = Intent(requireActivity(), CreateWorkOrderActivity::class.java)
                intent.putExtra("driverId", driverId)
                intent.putExtra("driverName", driverName)
                intent.putExtra("type", 4)
                intent.putExtra("orderId", orderId?.toLongOrNull() ?: 0)
                resultLauncher.launch(intent)
            }
        } else {
            if (binding.llTrans.visibility == View.VISIBLE) {
                val intent = Intent(requireActivity(), CreateWorkOrderActivity::class.java)
                intent.putExtra("driverId", driverId)
                intent.putExtra("driverName", driverName)
                intent.putExtra("transferId", item.transfer)
                intent.putExtra("left", false)
                intent.putExtra("createId", item.createBy)
                intent.putExtra("driverName", driverName)
                intent.putExtra("type", 1)
                intent.putExtra("orderId", orderId?.toLongOrNull() ?: 0)
                resultLauncher.launch(intent)
            }
        }
    }

    private fun onResultReceived(result: ActivityResult) {
        // Cancelled results, or results with no data Intent, change nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                // Posted before the orderId check, so the list elsewhere refreshes even when this
                // screen cannot re-fetch.
                StickyLiveDataBus.getChannel("refresh_work_order_list").post(true)
                val type = it.getIntExtra("type", 0)

                val orderId = orderId?.toLongOrNull() ?: return
                workOrderViewModel.getWorkOrderTransferList(orderId)
            }
        }
    }

    /**
     * Called for every list emission, including the one after each successful return, so all tags
     * and buttons are rebuilt from the newest detail.
     */
    private fun bindTransferList(adapter: WorkOrderFlowListAdapter, result: Result<TransferList>) {

        if (result.isSuccess) {

            val detail = result.getOrNull() ?: return
            // Saved for the restart button, which runs outside this method.
            createId = detail.createBy
            transferId = detail.transfer
            // One list is shared by the type tag and both dictionary callbacks, so tag order
            // follows the order in which the lookups finish. Each submit passes a copy made with
            // toList(), because a ListAdapter skips a list that is the same instance as the
            // current one.
            val tags = ArrayList<DictByCodeItem>()

            //其他状态
            detail.workOrderTypeName?.let {
                if (it.isNotEmpty()) {
                    // The type name becomes a tag with item value "0"; an empty name adds no tag.
                    tags.add(DictByCodeItem(it, "0"))
                    tagAdapter.submitList(tags.toList())
                }
            }

            dictViewModel.selectDictByCode("business_segment") { res ->

                if (res.isSuccess) {

                    val list = res.getOrNull() ?: return@selectDictByCode
                    // Matches by parsing the dictionary value: itemValue "3" matches
                    // businessSegment 3, and a value that does not parse never matches, so no tag
                    // is added.
                    list.firstOrNull { dict ->
                        dict.itemValue.toIntOrNull() == detail.businessSegment
                    }?.let {
                        tags.add(it)
                        tagAdapter.submitList(tags.toList())
                    }
                }

                // A failed lookup only shows a toast; the other tags stay.
                res.onFailure {
                    Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
                }
            }

            dictViewModel.selectDictByCode("work_order_status") { res ->

                if (res.isSuccess) {

                    val list = res.getOrNull() ?: return@selectDictByCode
                    list.firstOrNull { dict ->
                        dict.itemValue.toIntOrNull() == detail.workOrderStatus
                    }?.let {
                        tags.add(it)

                        tagAdapter.submitList(tags.toList())
                    }
                }

                res.onFailure {
                    Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
                }
            }
            // The commit callback runs after the diff is applied, and the extra post waits for
            // layout, so the item count used for scrolling is the new one.
            adapter.submitList(detail.tranferList) {

                val list = detail.tranferList
                // For an empty or null list there is no scroll, and clCommit keeps the visibility
                // it had.
                if (list.isNullOrEmpty().not()) {
                    binding.rv.post {
                        scrollToEnd(adapter)
                    }
                }
            }

            binding.run {

                // Status 2 hides transfer and suspend and shows only restart; suspend shows just
                // for statuses 1 and 4.
                llTrans.visibility = if (detail.workOrderStatus == 2) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                llSuspend.visibility = if (detail.workOrderStatus == 1 || detail.workOrderStatus == 4) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                llEnd.visibility = if (detail.workOrderStatus != 2 && (detail.isCreateBy || detail.hasDeletePermission)) {
                    //工单状态不为结束，且为工单创建人或具备删除权限
                    View.VISIBLE
                } else {
                    View.GONE
                }

                llRestart.visibility = if (detail.workOrderStatus == 2) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // Delete depends only on the permission flag, not on the order status.
                llRemove.visibility = if (detail.hasDeletePermission) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

        }

        // Checked apart from isSuccess, so a failure shows its message and leaves the tags, rows
        // and buttons as they were.
        result.exceptionOrNull()?.let {
            Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only called for a non-empty list, so the target position is never negative: with 5 rows it
     * scrolls to index 4.
     */
    private fun scrollToEnd(adapter: WorkOrderFlowListAdapter) {
        binding.rv.run {
            RecyclerViewScrollUtils.scrollToPositionWhenVisible(this, adapter.itemCount - 1)
            // The commit area is shown only once a non-empty list has been laid out.
            binding.clCommit.visibility = View.VISIBLE
        }
    }

    /**
     * On success the host activity gets RESULT_OK with "updateDelete" set to true and is finished;
     * on failure only the message is shown.
     */
    private fun onDeleteResult(result: Result<Any?>) {
        if (result.isSuccess) {
            StickyLiveDataBus.getChannel("refresh_work_order_list").post(true)
            Toast.makeText(requireActivity(), "删除成功", Toast.LENGTH_SHORT).show()
            requireActivity().setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("updateDelete", true)
            })
            requireActivity().finish()
        }

        result.exceptionOrNull()?.let {
            Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onTagClick(item: DictByCodeItem) {

    }

    /**
     * Makes a shared-element transition to PreviewActivity and passes the whole image list plus
     * the index and row position.
     */
    private fun openPreview(
        imageView: ImageView,
        data: PostImageData,
        index: Int,
        list: java.util.ArrayList<PostImageData>,
        position: Int
    ) {
        // Naming by index gives each image in a row its own transition name, and the options below
        // read that name back from the view.
        val imageName = "previewImage_$index"
        imageView.transitionName = imageName

        val intent = Intent(requireActivity(), PreviewActivity::class.java)
        intent.putParcelableArrayListExtra("LIST", list)
        intent.putExtra("INDEX", index)
        intent.putExtra("pos", position)

        val options = ActivityOptions.makeSceneTransitionAnimation(
            requireActivity(),
            imageView,
            imageView.transitionName
        )

        startActivity(intent, options.toBundle())
    }

    private fun onTransferClick(item: Transfer) {
    }


    companion object {
        @JvmStatic
        fun newInstance(onClickUnit: () -> Unit): WorkOrderFlowFragment {
            return WorkOrderFlowFragment()
        }

    }
}

/*
 * Shows one work order and lets the user act on it according to entity.status. initView picks
 * which button group is visible, sets its label and attaches the click listeners. Those listeners
 * send the note, the uploaded media and the chosen transferee through
 * workOrderViewModel.operateWorkOrder. A transfer tap opens SelectTypeActivity through
 * selectLauncher; its result stores teamLeaderId and reapplies the button layout. All submit
 * listeners share the isSubmitting flag, so only one request goes out at a time, and the
 * workOrderResult observer either finishes the activity or allows another try.
 */
package com.basic.dimoclub.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.basic.dimoclub.adapter.EditPostImageAdapter
import com.basic.dimoclub.body.PubFileItemReq
import com.basic.dimoclub.databinding.ActivityCreateWorkOrderBinding
import com.basic.dimoclub.model.PostImageData
import com.basic.dimoclub.model.WorkOrderListRes
import com.basic.dimoclub.utils.getEditTextValueOrNull
import com.basic.dimoclub.viewmodel.DriverWorkOrderVM
import com.google.gson.Gson

class CreateWorkOrderActivity : BaseBussinessActivity<ActivityCreateWorkOrderBinding>() {

    private  val workOrderViewModel by viewModels<DriverWorkOrderVM>()
    private var imageAdapter: EditPostImageAdapter? = null
    /**
     * Keyed by Int and handed to EditPostImageAdapter at construction; the submit listeners read
     * the adapter's data list, not this map.
     */
    private val selectDetailsMap = mutableMapOf<Int, PostImageData>()
    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException;
     * initView reads its status, id and timeoutAlarm, so it must be set before initView runs.
     */
    lateinit var entity:WorkOrderListRes.RecordsDTO
    /**
     * Assigned in initView and shared by the three transfer listeners, which call launch on it.
     */
    lateinit var selectLauncher: ActivityResultLauncher<Intent>
    /**
     * Null until the picker returns RESULT_OK, then the returned extra, or an empty string when
     * that extra is absent. It is passed back to the picker as the current choice and sent with
     * submits.
     */
    private var teamLeaderId :String? = null
    /**
     * Set true just before operateWorkOrder is called and checked by every submit listener, so a
     * second tap while a request is pending sends nothing. It is cleared on failure, in onResume
     * and in onPause.
     */
    private var isSubmitting = false // 提交状态标记

    override fun initView() {
        imageAdapter = EditPostImageAdapter(selectDetailsMap, this)
        binding.rcvImgs.adapter = imageAdapter
        // Four columns, so eight items fill two rows.
        binding.rcvImgs.setLayoutManager(GridLayoutManager(baseContext, 4))
        // registerForActivityResult has to be called before the activity reaches STARTED. The
        // callback only changes visibility and labels, so the click listeners attached further
        // down stay in place after a transferee is picked.
        selectLauncher = registerForActivityResult(
            activityResultContract = ActivityResultContracts.StartActivityForResult(),
            callback = { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    teamLeaderId = result.data?.getStringExtra("teamLeaderId") ?: ""
                    // Once a transferee is chosen, the transfer row and the job status text are
                    // hidden.
                    binding.llTransfer.isVisible = false
                    binding.tvJobStatus.isVisible = false
                    // Same status mapping as below but without listeners. Status 1 shows the
                    // single start button, status 2 picks its label from the note field, and every
                    // other status, including 3 and 5, switches to the cslButton group.
                    when (entity.status) {
                        1 -> {
                            binding.tvButton.isVisible = true
                            binding.sllButton.isVisible = false
                            binding.cslButton.isVisible = false
                            binding.tvButton.text = "开始任务"
                        }

                        2 -> {
                            binding.tvButton.isVisible = true
                            binding.sllButton.isVisible = false
                            binding.cslButton.isVisible = false
                            binding.tvButton.text = if (isNotEmpty(binding.editHint)) {
                                "提交进度备注"
                            } else {
                                "开始任务"
                            }
                        }
                        else -> {
                            binding.tvButton.isVisible = false
                            binding.sllButton.isVisible = false
                            binding.cslButton.isVisible = true
                        }
                    }
                }

            },
        )
        //请求携带属性
        binding.llTransfer.setOnClickListener(
            ThrottledTransferClickListener(binding.llTransfer, 1000, this)
        )

//状态为1为待开始
        when (entity.status) {
            // Status 1 hides the note field and sends operationType 0 through SubmitOrderListener
            // with a 3000 ms tap lock.
            1 -> {
                binding.tvButton.isVisible = true
                binding.editHint.isVisible = false
                binding.sllButton.isVisible = false
                binding.cslButton.isVisible = false
                binding.tvButton.text = "开始任务"
                binding.tvButton.setOnClickListener(
                    SubmitOrderListener(
                        binding.tvButton,
                        3000,
                        this,
                        entity.id,
                        0
                    )
                )
            }

            //+转交给 提交进度备注 开始任务
            2 -> {
                // Unlike status 1, editHint stays visible here, so a note can go with the request.
                binding.tvButton.isVisible = true

                binding.sllButton.isVisible = false
                binding.cslButton.isVisible = false
                binding.tvButton.text = if (isNotEmpty(binding.editHint)) {
                    "提交进度备注"
                } else {
                    "开始任务"
                }
                binding.tvButton.setOnClickListener(
                    SubmitOrderListener(
                        binding.tvButton,
                    3000,
                        this,
                        entity.id,
                        0
                    )
                )

            }

            //取消  重派  和转交给下级
            3 -> {
                // Status 3 shows tvButton and the sllButton group together, but only
                // tvSubmitButton gets a listener here; it sends operationType 1 and always a null
                // teamLeaderId.
                binding.tvButton.isVisible = true
                binding.sllButton.isVisible = true
                binding.cslButton.isVisible = false
                binding.tvButton.text = "完成任务"
                binding.tvSubmitButton.setOnClickListener(
                    SubmitOrderWithoutTitleListener(
                        binding.tvSubmitButton,
                        3000,
                        this,
                        entity.id,
                        1
                    )
                )

                // A view keeps only its last OnClickListener, so this one is replaced by the
                // listener set on llTransfer after the when.
                binding.llTransfer.setOnClickListener(
                    ThrottledTransferClickListener2(
                        binding.llTransfer,
                        3000,
                        this
                    )
                )
            }

            //+提交完成备注 +提交取消备注   +转交给 超过时间后出现年
            4 -> {
                // Status 4 shows the cslButton group under the note title. tvCcButton only shows a
                // message and closes the screen; it makes no view model call.
                binding.tvButton.isVisible = false
                binding.sllButton.isVisible = false
                binding.cslButton.isVisible = true
                binding.tvTitle.text = "提交进度备注"
                binding.tvCcButton.setOnClickListener{
                    success("已取消任务")
                    finish()
                }
                binding.tvSubmitButton.setOnClickListener(
                    SubmitOrderListener(
                        binding.tvSubmitButton,
                        3000,
                        this,
                        entity.id,
                        1
                    )
                )
                // When timeoutAlarm equals 1, the cslButton group is hidden again and the transfer
                // row is shown instead.
                if (entity.timeoutAlarm == 1) {
                    binding.cslButton.isVisible = false
                    binding.llTransfer.isVisible = true
                    binding.llTransfer.setOnClickListener(
                        ThrottledTransferClickListener3(
                            binding.llTransfer,
                            3000,
                            this
                        )
                    )
                }
            }
            // Status 5 sends operationType 0 with a shorter 1000 ms tap lock.
            5->{
                binding.tvButton.isVisible = true
                binding.sllButton.isVisible = false
                binding.cslButton.isVisible = false
                binding.tvButton.text = "重新派出"
                binding.tvButton.setOnClickListener (SubmitOrderListener(
                    binding.tvButton,
                    1000,
                    this,
                    entity.id,
                    0
                ))
            }
            // Status 6 sends operationType 1 from tvButton with a 1000 ms lock.
            6->{
                binding.tvButton.isVisible = true
                binding.sllButton.isVisible = false
                binding.cslButton.isVisible = false
                binding.tvButton.text = "完成任务"
                binding.tvButton.setOnClickListener(SubmitOrderListener(binding.tvButton,1000,this,entity.id,1))
            }
            // Status 7 hides the whole button row and shows tvJobStatus; any status outside 1 to 7
            // leaves the layout as inflated.
            7->{
                binding.llButton.isVisible = false
                binding.tvJobStatus.isVisible = true

            }
        }
        // Runs for every status and is set last, so this 3000 ms listener is the one llTransfer
        // actually uses.
        binding.llTransfer.setOnClickListener(
            ThrottledTransferClickListener(
                binding.llTransfer,
                3000,
                this
            )
        )
        // Fires on every edit regardless of status, so typing replaces the label chosen above.
        // Empty text gives 开始任务 and any other text gives 提交完成进度.
        binding.editHint.doOnTextChanged { text, start, before, count ->
            binding.tvButton.text = if (text.isNullOrEmpty()) {
                "开始任务"
            } else {
                "提交完成进度"
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Cleared before observing, so coming back from the picker or another screen never leaves
        // submits blocked.
        isSubmitting = false
        setViewModels(workOrderViewModel)
        // On success the message is shown, startProgressLl is made visible and the activity
        // closes. On failure the error is shown and the flag is cleared so the user can submit
        // again.
        workOrderViewModel.workOrderResult.observe(this, Observer { result ->
            result.onSuccess {
                success(it)
                binding.startProgressLl.isVisible = true
                finish()
            }.onFailure {
                error(it)
                isSubmitting = false // 失败时重置标志
            }
        })


    }

    /**
     * 提交状态按钮
     */
    private class SubmitOrderListener(
        val view: View,
        private val delay: Long,
        private val context: CreateWorkOrderActivity,
        private val workOrderId: Long,
        private val operationType: Int
    ) : View.OnClickListener {
        /**
         * The tap lock is applied first and released after delay ms on every path, including the
         * upload toast. With 3000 ms, a tap at 0 ms blocks further taps until 3000 ms.
         */
        override fun onClick(v: View) {
            view.isClickable = false
            val dataList = ArrayList<PubFileItemReq>()
            // Only type 0 items count as media, and any one of them with a state other than 1
            // blocks the whole submit. Example: states 1, 1, 2 show the toast and send nothing.
            if ((context.imageAdapter?.data?.any { it.type == 0 && it.state != 1 }) == true) {
                // 存在上传中的图片
                Toast.makeText(context, "上传中,请稍后", Toast.LENGTH_SHORT).show()
            } else {
                // Each type 0 item becomes one PubFileItemReq. A 1080 by 1920 video gives kind 2
                // and size "1080,1920"; a still image gives kind 1.
                context.imageAdapter?.data?.forEach {
                    if (it.type == 0) {
                        dataList.add(
                            PubFileItemReq(
                                it.cover,
                                it.videoDuration,
                                if (it.isVideo) 2 else 1,
                                "${it.width},${it.height}",
                                it.imageUrl
                            )
                        )
                    }
                }
                // With no media, null is sent instead of an empty JSON array.
                val uploadMediaJson = if (dataList.isNotEmpty()) {
                    Gson().toJson(dataList)
                } else {
                    null
                }
                // Checked after the media scan, so the upload toast still appears while a request
                // is pending.
                if (!context.isSubmitting) {
                    context.isSubmitting = true
                    // The second argument is always null. The note comes from editHint, and
                    // teamLeaderId is still null if no transferee was picked.
                    context.workOrderViewModel.operateWorkOrder(workOrderId, null,uploadMediaJson, context.binding.editHint.getEditTextValueOrNull(), operationType,context.teamLeaderId)
                }
            }
            view.postDelayed(SubmitOrderListener.ViewReenableTask(view), delay)
        }

        /**
         * Holds the view only to make it clickable again; postDelayed runs it on the view's main
         * thread.
         */
        private class ViewReenableTask(val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * Same flow as SubmitOrderListener, except that teamLeaderId is always sent as null.
     */
    private class SubmitOrderWithoutTitleListener(
        val view: View,
        private val delay: Long,
        private val context: CreateWorkOrderActivity,
        private val workOrderId: Long,
        private val operationType: Int
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            view.isClickable = false
            val dataList = ArrayList<PubFileItemReq>()
            if ((context.imageAdapter?.data?.any { it.type == 0 && it.state != 1 }) == true) {
                // 存在上传中的图片
                Toast.makeText(context, "上传中,请稍后", Toast.LENGTH_SHORT).show()
            } else {
                context.imageAdapter?.data?.forEach {
                    if (it.type == 0) {
                        dataList.add(
                            PubFileItemReq(
                                it.cover,
                                it.videoDuration,
                                if (it.isVideo) 2 else 1,
                                "${it.width},${it.height}",
                                it.imageUrl
                            )
                        )
                    }
                }
                val uploadMediaJson = if (dataList.isNotEmpty()) {
                    Gson().toJson(dataList)
                } else {
                    null
                }
                if (!context.isSubmitting) {
                    context.isSubmitting = true
                    context.workOrderViewModel.operateWorkOrder(workOrderId, null,uploadMediaJson, context.binding.editHint.getEditTextValueOrNull(), operationType,null)
                }
            }
            view.postDelayed(SubmitOrderWithoutTitleListener.ViewReenableTask(view), delay)
        }

        private class ViewReenableTask(val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }



    }
    /**
     * Same media check and serialization as the other submit listeners, but it refuses to submit
     * while teamLeaderId is null or empty. An empty string can come from a picker result that
     * carried no extra.
     */
    private class SubmitOrderWithTransfereeListener(
        val view: View,
        private val delay: Long,
        private val context: CreateWorkOrderActivity,
        private val workOrderId: Long,
        private val operationType: Int
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            view.isClickable = false
            val dataList = ArrayList<PubFileItemReq>()
            if ((context.imageAdapter?.data?.any { it.type == 0 && it.state != 1 }) == true) {
                // 存在上传中的图片
                Toast.makeText(context, "上传中,请稍后", Toast.LENGTH_SHORT).show()
            } else {
                context.imageAdapter?.data?.forEach {
                    if (it.type == 0) {
                        dataList.add(
                            PubFileItemReq(
                                it.cover,
                                it.videoDuration,
                                if (it.isVideo) 2 else 1,
                                "${it.width},${it.height}",
                                it.imageUrl
                            )
                        )
                    }
                }
                val uploadMediaJson = if (dataList.isNotEmpty()) {
                    Gson().toJson(dataList)
                } else {
                    null
                }

                if (context.teamLeaderId.isNullOrEmpty()) {
                    Toast.makeText(context, "请选择转交人", Toast.LENGTH_SHORT).show()
                } else {
                    if (!context.isSubmitting) {
                        context.isSubmitting = true
                        // The isSubmitting guard sits inside the transferee check, so a missing
                        // transferee never sets the flag.
                        context.workOrderViewModel.operateWorkOrder(
                            workOrderId,
                            null,
                            uploadMediaJson,
                            context.binding.editHint.getEditTextValueOrNull(),
                            operationType,
                            context.teamLeaderId
                        )
                    }
                }
            }
            view.postDelayed(SubmitOrderWithTransfereeListener.ViewReenableTask(view), delay)
        }

        private class ViewReenableTask(val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * Launches SelectTypeActivity with the current teamLeaderId and the type extra, then blocks
     * repeat taps for delay ms so one tap cannot open two pickers. The result arrives in the
     * callback registered in initView.
     */
    private class ThrottledTransferClickListener(
        val view: View,
        private val delay: Long,
        private val context: CreateWorkOrderActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            view.isClickable = false
            context.selectLauncher.launch(
                 Intent(context,SelectTypeActivity::class.java).apply {
                     putExtra("teamLeaderId",context.teamLeaderId)
                     putExtra("type","转交给")
                 }
            )
            view.postDelayed(ViewReenableTask(view), delay)
        }

        private class ViewReenableTask(val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * Behaves like ThrottledTransferClickListener; only the name of its re-enable runnable
     * differs.
     */
    private class ThrottledTransferClickListener2(
        val view: View,
        private val delay: Long,
        private val context: CreateWorkOrderActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            view.isClickable = false
            context.selectLauncher.launch(
                Intent(context,SelectTypeActivity::class.java).apply {
                    putExtra("teamLeaderId",context.teamLeaderId)
                    putExtra("type","转交给")
                }
            )
            view.postDelayed(ClickableResetRunnable(view), delay)
        }

        private class ClickableResetRunnable(val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * Also identical to ThrottledTransferClickListener apart from the runnable name; it is
     * attached only for status 4 orders with timeoutAlarm 1.
     */
    private class ThrottledTransferClickListener3(
        val view: View,
        private val delay: Long,
        private val context: CreateWorkOrderActivity
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            view.isClickable = false
            context.selectLauncher.launch(
                Intent(context,SelectTypeActivity::class.java).apply {
                    putExtra("teamLeaderId",context.teamLeaderId)
                    putExtra("type","转交给")
                }
            )
            view.postDelayed(ClickableResetRunnable(view), delay)
        }

        private class ClickableResetRunnable(val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared along with the reset in onResume, so leaving the screen mid-request does not
        // keep submits blocked on return.
        isSubmitting = false // 页面暂停时重置标志
    }
}

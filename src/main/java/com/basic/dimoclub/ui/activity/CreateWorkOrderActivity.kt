/*
 * Builds a work-order screen that collects a business segment, a work order type, a transfer
 * recipient, a remark and uploaded media, then submits them through DriverWorkOrderTypeViewModel.
 * Picker results come back through one result launcher, which fills the three id fields and their
 * labels. The button flSend1 validates every selection and calls operateWorkOrder, while flSend
 * calls handleWorkOrder and checks only uploads. Both buttons share the isSubmitting flag, which
 * is set just before a view model call and cleared by the success and error observers. Each click
 * handler is wrapped in ThrottledClickListener, which ignores repeat taps for a delay.
 */
package com.basic.dimoclub.ui.activity

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.basic.dimoclub.R
import com.basic.dimoclub.adapter.PostImageAdapter
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.body.PubFileItemReq
import com.basic.dimoclub.databinding.ActivityWorkOrderCreateBinding
import com.basic.dimoclub.utils.getEditTextValueOrNull
import com.basic.dimoclub.utils.getTextViewValueOrNull
import com.basic.dimoclub.viewmodel.DriverWorkOrderTypeViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar

/**
 * Custom click listener with throttling to prevent rapid repeated clicks.
 */
private class ThrottledClickListener(
    private val delayMillis: Long = 1500L,
    private val onClickAction: (View) -> Unit
) : View.OnClickListener {

    /**
     * Posted by onClick and run after the delay to make the held view clickable again.
     */
    private class ReenableClickTask(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }

    /**
     * Turns the view unclickable before running the action, so taps during the delay are ignored;
     * with the 1500 ms default, a tap at t=0 blocks further taps until the task runs at t=1500 ms.
     */
    override fun onClick(v: View) {
        v.isClickable = false
        onClickAction(v)
        v.postDelayed(ReenableClickTask(v), delayMillis)
    }
}

/**
 * Keeps the picker selections in fields that selectLauncher writes and the flSend1 handler reads.
 */
class CreateWorkOrderActivity : BaseActivity<ActivityWorkOrderCreateBinding, DriverWorkOrderTypeViewModel>() {


    /**
     * An empty string means no recipient is chosen, and flSend1 refuses to submit until the picker
     * returns an id.
     */
    private var teamLeaderId: String = ""
    /**
     * Stays null until a segment is picked; toIntOrNull also leaves it null when the returned id
     * is not numeric, which keeps flSend1 blocked.
     */
    private var businessSegmentId: Int? = null
    private var workOrderTypeId: String = ""


    /**
     * Both submit handlers read this adapter's data list, and items whose type is 0 are the media
     * sent as files.
     */
    private val postImageAdapter by lazy {
        PostImageAdapter()
    }

       // 选择器

    // One launcher serves all pickers; the returned "type" tells which field to fill
    private val selectLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != RESULT_OK) return@registerForActivityResult
            // A result without an intent changes nothing; missing name or id extras become empty
            // strings.
            val data = result.data ?: return@registerForActivityResult
            val name = data.getStringExtra("name") ?: ""
            val id = data.getStringExtra("id") ?: ""
            // Matches the result's "type" extra against the keys used at launch, and any other
            // value leaves all fields unchanged.
            when (data.getStringExtra("type")) {
                "business_segment" -> {
                    businessSegmentId = id.toIntOrNull()
                    mBinding.tvBusinessName.text = name
                    // Switches the label to color p_p1 once a choice is made.
                    mBinding.tvBusinessName.setTextColor(
                        ContextCompat.getColor(
                            this, R.color.p_p1
                        )
                    )
                }
                "工单类型" -> {
                    workOrderTypeId = id
                    mBinding.tvWorkOrderType.text = name
                    mBinding.tvWorkOrderType.setTextColor(
                        ContextCompat.getColor(
                            this, R.color.p_p1
                        )
                    )
                }
                "转交给" -> {
                    teamLeaderId = id
                    mBinding.tvTransferTo.text = name
                    mBinding.tvTransferTo.setTextColor(
                        ContextCompat.getColor(
                            this, R.color.p_p1
                        )
                    )
                }
            }
        }
    override fun initParam() {
        // On success the screen finishes, and the flag is cleared for both outcomes so another
        // submit can start.
        mViewModel.submitSuccess.observe(this) {
            finish()
            isSubmitting = false
        }
        mViewModel.submitError.observe(this) {
            // Shows the view model's error text as given.
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            isSubmitting = false
        }
    }

    /**
     * Shared by both submit buttons; only the observers in initParam set it back to false.
     */
    private var isSubmitting = false
    override fun initListener() {
        // Defaults to 0 when the extra is absent and is sent as taskId.
        val workId = intent.getLongExtra("workId", 0L)
        mBinding.imgBack.setOnClickListener(ThrottledClickListener {
            finish()
        })
        mBinding.flSend1.setOnClickListener(
            ThrottledClickListener {
                val positionItem = mutableListOf<PubFileItemReq>()
                // Any type-0 item whose state is not 1 blocks submission with a toast; for
                // example, two images with states 1 and 0 stop here.
                val mediaLoadState =
                    postImageAdapter.data.firstOrNull { it.type == 0 && it.state != 1 }
                when {
                    mediaLoadState != null -> {
                        Toast.makeText(this, "上传中,请稍后", Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                        // Each type-0 item becomes a PubFileItemReq with kind 2 for video and 1
                        // otherwise, and size "width,height"; for example, 720 by 1280 gives
                        // "720,1280".
                        postImageAdapter.data.filter { data -> data.type == 0 }.forEach {
                            positionItem.add(
                                PubFileItemReq(
                                    it.cover,
                                    it.videoDuration,
                                    if (it.isVideo) 2 else 1,
                                    "${it.width},${it.height}",
                                    it.imageUrl
                                )
                            )
                        }
                        // Checks run in the order segment, type, recipient, remark; the first
                        // missing one shows its toast and nothing is sent.
                        when (businessSegmentId) {
                            null -> {
                                Toast.makeText(this, "请选择业务板块", Toast.LENGTH_SHORT).show()
                            }
                            else -> {
                                when {
                                    workOrderTypeId.isNullOrEmpty() -> {
                                        Toast.makeText(this, "请选择工单类型", Toast.LENGTH_SHORT).show()
                                    }
                                    teamLeaderId.isNullOrEmpty() -> {
                                        Toast.makeText(this, "请选择转交人", Toast.LENGTH_SHORT).show()
                                    }
                                    mBinding.editHint.text.isNullOrEmpty() -> {
                                        Toast.makeText(this, "请输入备注", Toast.LENGTH_SHORT).show()
                                    }

                                    else -> {
                                        // Serialized even when no media exists, so files is always
                                        // a JSON array here, "[]" when the list is empty.
                                        val editText = Gson().toJson(positionItem)
                                        // The guard comes after validation, so a failed check
                                        // never sets the flag.
                                        if (isSubmitting) return@ThrottledClickListener
                                        isSubmitting = true
                                        // Creates the order with workOrderId, taskType, driverId
                                        // and title left null, and takes the remark from the edit
                                        // field.
                                        mViewModel.operateWorkOrder(
                                            workOrderId = null,
                                            taskId = workId,
                                            taskType = null,
                                            workOrderType = workOrderTypeId,
                                            leaderId = teamLeaderId,
                                            driverId = null,
                                            title = null,
                                            files = editText,
                                            businessSegmentIds = businessSegmentId,
                                            remark = mBinding.editHint.getEditTextValueOrNull()
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            })
        // The row and its label open the same picker and pass the current workOrderTypeId under
        // "workOrderId".
        mBinding.llWorkOrderType.setOnClickListener(
            ThrottledClickListener {
                selectLauncher.launch(
                    Intent(
                        this@CreateWorkOrderActivity, SelectTypeActivity::class.java
                    ).putExtra("workOrderId", workOrderTypeId).putExtra("type", "工单类型")
                )
            }
        )
        mBinding.tvWorkOrderType.setOnClickListener(
            ThrottledClickListener {
                selectLauncher.launch(
                    Intent(
                        this@CreateWorkOrderActivity, SelectTypeActivity::class.java
                    ).putExtra("workOrderId", workOrderTypeId).putExtra("type", "工单类型")
                )
            }
        )
        // The label and the row below open the recipient picker and pass the current teamLeaderId.
        mBinding.tvTransferTo.setOnClickListener(
            ThrottledClickListener {
                selectLauncher.launch(
                    Intent(
                        this@CreateWorkOrderActivity, SelectTypeActivity::class.java
                    ).putExtra("teamLeaderId", teamLeaderId).putExtra("type", "转交给")
                )
            }
        )
        mBinding.llTransferTo.setOnClickListener(
            ThrottledClickListener {
                selectLauncher.launch(
                    Intent(
                        this@CreateWorkOrderActivity, SelectTypeActivity::class.java
                    ).putExtra("teamLeaderId", teamLeaderId).putExtra("type", "转交给")
                )
            }
        )
        // The segment picker receives the label's current text as "selected", which
        // getTextViewValueOrNull may turn into null.
        mBinding.tvBusinessName.setOnClickListener(
            ThrottledClickListener {
                selectLauncher.launch(
                    Intent(
                        this@CreateWorkOrderActivity, SelectDriverTagActivity::class.java
                    ).putExtra("type", "business_segment")
                        .putExtra("selected", mBinding.tvBusinessName.getTextViewValueOrNull())
                )
            }
        )
        mBinding.llBusinessName.setOnClickListener(
            ThrottledClickListener {
                selectLauncher.launch(
                    Intent(
                        this@CreateWorkOrderActivity, SelectDriverTagActivity::class.java
                    ).putExtra("type", "business_segment")
                        .putExtra("selected", mBinding.tvBusinessName.getTextViewValueOrNull())
                )
            }
        )

    }

    /**
     * Empty; no data is loaded when the screen opens.
     */
    override fun requestData() {
    }

    override fun getViewModel(): Class<DriverWorkOrderTypeViewModel> {
        return DriverWorkOrderTypeViewModel::class.java
    }

    override fun getViewBinding(): ActivityWorkOrderCreateBinding {
        return ActivityWorkOrderCreateBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Sets the status bar to color p_p22 with dark font and turns off dark navigation icons.
        ImmersionBar.with(this).navigationBarDarkIcon(false) // Toggle for dark navigation bar icons.
            .statusBarColor(R.color.p_p22).statusBarDarkFont(true) // Toggle for dark status bar icons.
            .init()
        // Reads workId separately from initListener; taskBeanType defaults to 0 when absent.
        val workId = intent.getLongExtra("workId", 0L)
        val taskBeanType = intent.getIntExtra("taskBeanType", 0)
        // Handles an existing work order: files are optional, remark is sent as entered
        mBinding.flSend.setOnClickListener(
            ThrottledClickListener {
                val positionItem = mutableListOf<PubFileItemReq>()
                val mediaLoadState =
                    postImageAdapter.data.firstOrNull { it.type == 0 && it.state != 1 }
                // Applies the same pending-upload check as flSend1 before anything is sent.
                if (mediaLoadState != null) {
                    Toast.makeText(this, "上传中,请稍后", Toast.LENGTH_SHORT).show()
                } else {
                    postImageAdapter.data.filter { data -> data.type == 0 }.forEach {
                        positionItem.add(
                            PubFileItemReq(
                                it.cover,
                                it.videoDuration,
                                if (it.isVideo) 2 else 1,
                                "${it.width},${it.height}",
                                it.imageUrl
                            )
                        )
                    }
                    // Unlike flSend1, this handler sends null when no media exists and checks no
                    // selection fields.
                    val files = if (positionItem.isNotEmpty()) Gson().toJson(positionItem) else null
                    // Returns early while a submission is still running, since only the observers
                    // clear the flag.
                    if (isSubmitting) return@ThrottledClickListener
                    isSubmitting = true
                    // Sends workId, files, the remark and taskBeanType, and passes null in the
                    // second and last positions.
                    mViewModel.handleWorkOrder(
                        workId,
                        null,
                        files,
                        mBinding.editHint.getEditTextValueOrNull(),
                        taskBeanType,
                        null
                    )
                }
            }
        )
    }
    /**
     * Empty; the observers are registered in initParam instead.
     */
    override fun startObserver() {
    }
}

/*
 * Collects a new platform attachment record for the driver passed in the intent and submits it
 * through DriverPlatFormViewModel. Four selector rows open SelectTypeActivity through one shared
 * result launcher, whose callback copies the returned ids and names into the activity's fields and
 * labels, while a calendar dialog fills the first registration date. Pressing commit starts a
 * coroutine that checks the platform and status locally, then suspends on the view model's usage
 * check, which may insert a hint row under the platform or ID row, and only then calls
 * saveDriverPlatform. The committing flag is set on commit and cleared on every early return and
 * on a failed save, while a successful save signals a list refresh, returns RESULT_OK and
 * finishes.
 */
package com.basic.dimoclub.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.CreateDriverPlatformBinding
import app.binding.LayoutErrorViewBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.model.PlatFormHas
import com.basic.dimoclub.utils.StickyLiveDataBus
import com.basic.dimoclub.utils.addOnTextChangedListener as addTextChangeCallback
import com.basic.dimoclub.utils.addTouchDelegateOnParent
import com.basic.dimoclub.utils.bindEditTextClick as bindEditText
import com.basic.dimoclub.utils.getEditTextValueOrNull
import com.basic.dimoclub.utils.getTextViewValueOrNull
import com.basic.dimoclub.utils.showKeyboard
import com.basic.dimoclub.viewmodel.DriverPlatFormViewModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import com.github.gzuliyujiang.calendarpicker.CalendarPicker as DatePickDialog
import com.github.gzuliyujiang.calendarpicker.OnSingleDatePickListener as DatePickedListener

/**
 * Description:  新增挂靠信息 页面
 *
 */
class CreateDriverPlatFormActivity : BaseActivity<CreateDriverPlatformBinding>() {

    // 平台id
    private var platformId: String? = null

    // 当前状态
    private var platFormStatus: Int = 0

    // 所属车队
    private var teamId: String? = null

    // 所属队长
    private var teamLeaderId: String? = null

    /**
     * Supplies two paths used below: the result LiveData that ends the screen or shows an error,
     * and the callback-based checkPlatFormHasUse that editValidateIdNumber waits on.
     */
    private val viewModel by viewModels<DriverPlatFormViewModel>()

    override fun inflateBinding(inflater: LayoutInflater) = CreateDriverPlatformBinding.inflate(inflater)

    /**
     * Holds the single hint row currently inserted into llParent; each place that adds or clears
     * it removes the old view first and nulls the field, so at most one hint is shown.
     */
    private var hintView: View? = null

    // 提交进行中，期间忽略再次点击
    private var committing = false

    /**
     * The title adds the driver name in parentheses when the driverName extra is non-empty, for
     * example 新增挂靠(A), and otherwise shows the bare title.
     */
    private fun initTitleBar() {
        binding.appBar.barTitle.text = buildString {
            if (intent.getStringExtra("driverName").isNullOrEmpty().not()) {
                append("新增挂靠(${intent.getStringExtra("driverName")})")
            } else {
                append("新增挂靠")
            }
        }
        binding.appBar.barBackIv.visibility = View.VISIBLE
        binding.appBar.barBackIv.setImageResource(R.mipmap.ic_back)
        binding.appBar.barBackIv.addTouchDelegateOnParent()
        // 点击后 500ms 内不可再次点击
        binding.appBar.barBackIv.setOnClickListener { view ->
            view.isClickable = false
            finish()
            view.postDelayed({ view.isClickable = true }, 500L)
        }

        // Both extra toolbar icons are hidden because this screen has no actions besides back.
        binding.appBar.barSetIv1.visibility = View.GONE
        binding.appBar.barSetIv2.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing driverId extra becomes 0, and that value is passed unchanged to both the usage
        // check and the save.
        val driverId = intent.getLongExtra("driverId", 0)
        val driverRealName = intent.getStringExtra("driverName")

        initTitleBar()

        binding.editName.setText(driverRealName)

        binding.editName.bindEditText(false, "") { }

        // On failure, committing is cleared so the user can retry; on success it stays true, so no
        // second submit can start before finish() takes effect.
        viewModel.result.observe(this) { result ->
            result.onSuccess {
                Toast.makeText(this, "成功", Toast.LENGTH_SHORT).show()
                // Pushes true onto the refresh_plat_form_list channel so whoever observes it can
                // reload its list after the new record is saved.
                StickyLiveDataBus.getChannel("refresh_plat_form_list").value = true
                val intent = Intent()
                intent.putExtra("updateAdd", true)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }.onFailure {
                committing = false
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            }
        }

        // Any edit to the ID field drops the current hint, since it described the number that was
        // checked before the edit.
        binding.editId.addTextChangeCallback { _, _, _, _ ->
            hintView?.let {
                binding.llParent.removeView(it)
                hintView = null
            }
        }

        // Each selector row sends its current selection and a type string naming the list to pick
        // from; all four results return to activityResultLauncher, and the click is disabled for
        // 500 ms so one tap cannot open the picker twice.
        binding.clPlatformName.setOnClickListener { view ->
            view.isClickable = false
            // 平台名称
            val intent = Intent(this@CreateDriverPlatFormActivity, SelectTypeActivity::class.java).apply {
                putExtra("platformId", platformId)
                putExtra("type", "平台名称")
            }
            activityResultLauncher.launch(intent)
            view.postDelayed({ view.isClickable = true }, 500L)
        }

        binding.clStatus.setOnClickListener { view ->
            view.isClickable = false
            // 当前状态
            val intent = Intent(this@CreateDriverPlatFormActivity, SelectTypeActivity::class.java).apply {
                putExtra("platFormStatus", platFormStatus)
                putExtra("type", "当前状态")
            }
            activityResultLauncher.launch(intent)
            view.postDelayed({ view.isClickable = true }, 500L)
        }

        binding.clBelongTeam.setOnClickListener { view ->
            view.isClickable = false
            // 所属车队
            val intent = Intent(this@CreateDriverPlatFormActivity, SelectTypeActivity::class.java).apply {
                putExtra("teamId", teamId)
                putExtra("type", "所属车队")
            }
            activityResultLauncher.launch(intent)
            view.postDelayed({ view.isClickable = true }, 500L)
        }

        binding.clCaptain.setOnClickListener { view ->
            view.isClickable = false
            // 所属队长
            val intent = Intent(this@CreateDriverPlatFormActivity, SelectTypeActivity::class.java).apply {
                putExtra("teamLeaderId", teamLeaderId)
                putExtra("type", "所属队长")
            }
            activityResultLauncher.launch(intent)
            view.postDelayed({ view.isClickable = true }, 500L)
        }

        // Calendar months are zero-based, so 0 is January and 11 is December, giving a picker
        // range from 1900-01-01 to 2100-12-31; the time of day is taken from the current moment.
        val dateStart = Calendar.getInstance()
        dateStart.set(1900, 0, 1)
        val dateEnd = Calendar.getInstance()
        dateEnd.set(2100, 11, 31)

        binding.clFirstRegDate.setOnClickListener { view ->
            view.isClickable = false
            val dialog = DatePickDialog(this)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setDateRange(dateStart.time, dateEnd.time)
            // The dialog always opens on today, not on a date chosen earlier.
            dialog.setSelectedDate(System.currentTimeMillis())
            dialog.setOnSingleDatePickListener(object : DatePickedListener {
                override fun onDateChanged(date: Date) {
                }

                override fun onDatePicked(date: Date) {
                    // The chosen date is stored only as label text in yyyy-MM-dd form, and the
                    // save reads it back from tvFirstRegDate.
                    binding.tvFirstRegDate.text =
                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                }
            })
            dialog.show()
            view.postDelayed({ view.isClickable = true }, 500L)
        }

        binding.btnCommit.setOnClickListener { view ->
            if (committing) return@setOnClickListener
            // committing is the real guard while the coroutine runs, because the button becomes
            // clickable again after 500 ms even if the check and save are still pending.
            committing = true
            view.isClickable = false
            // The checks run in a fixed order: platform first, then status, then the remote ID
            // check. Each failure returns early and resets committing, so the save is reached only
            // after all three pass.
            lifecycleScope.launch {
                // 平台
                if (platformId.isNullOrEmpty()) {
                    Toast.makeText(this@CreateDriverPlatFormActivity, "请选择平台", Toast.LENGTH_SHORT).show()
                    committing = false
                    return@launch
                }
                // 当前状态
                if (platFormStatus == 0 || binding.tvStatus.text.isNullOrEmpty()) {
                    Toast.makeText(this@CreateDriverPlatFormActivity, "请选择当前状态", Toast.LENGTH_SHORT).show()
                    committing = false
                    return@launch
                }
                // Suspends until the view model's callback resumes; false means a hint or toast
                // has already told the user why.
                val validateIdNumber = editValidateIdNumber(driverId)
                if (validateIdNumber.not()) {
                    committing = false
                    return@launch
                }

                // platformId is known to be non-empty here, so toString() yields the real id;
                // committing stays true until the result observer handles the outcome.
                viewModel.saveDriverPlatform(
                    currentStatus = platFormStatus,
                    driverId = driverId,
                    platformId = platformId.toString(),
                    identificationNumber = getEditTextValueOrNull(binding.editId),
                    regTime = binding.tvFirstRegDate.getTextViewValueOrNull(),
                    leaderId = teamLeaderId,
                    remark = getEditTextValueOrNull(binding.editHint),
                    teamId = teamId
                )
            }
            // Runs as soon as the coroutine is launched, not when it finishes.
            view.postDelayed({ view.isClickable = true }, 500L)
        }
    }

    /**
     * Scrolls the container to the ID row, asks for its whole rectangle to be shown immediately,
     * then opens the keyboard on it; this is reached only from a type 2 hint.
     */
    private fun scrollToIdField() {
        binding.ns.scrollToY(binding.editId.top)
        binding.editId.requestRectangleOnScreen(
            Rect(
                0,
                0,
                binding.editId.width,
                binding.editId.height
            ),
            true
        )
        binding.editId.showKeyboard()
    }

    private fun scrollToPlatformField() {
        binding.ns.scrollToY(binding.tvPlatformName.top)
        binding.tvPlatformName.requestRectangleOnScreen(
            Rect(
                0,
                0,
                binding.tvPlatformName.width,
                binding.tvPlatformName.height
            ),
            true
        )
    }

    /**
     * Registered in a property initializer so registration happens while the activity is
     * constructed, before it starts, as the Activity Result API requires. Each section below
     * updates only when its own extra is present, so a result from one picker leaves the other
     * fields as they were.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // 平台名称
                if (result.data?.getStringExtra("platformId")
                        .isNullOrEmpty()
                        .not()
                ) {
                    platformId = result.data?.getStringExtra("platformId").orEmpty()
                    binding.tvPlatformName.text = result.data?.getStringExtra("platformName").orEmpty()
                    // Choosing a platform removes whatever hint is showing, because that hint came
                    // from a check against the previous platform.
                    hintView?.let {
                        binding.llParent.removeView(it)
                        hintView = null
                    }
                }

                // When the status extra is 0 or absent, the status changes only if a status name
                // also came back, so a result from the team picker, which carries neither, leaves
                // it alone. A non-zero status always overwrites both the field and the label.
                if (result.data?.getIntExtra("platFormStatus", 0) == 0) {
                    // 当前状态
                    if (result.data?.getStringExtra("platFormStatusName")
                            .isNullOrEmpty()
                            .not()
                    ) {
                        platFormStatus = result.data?.getIntExtra("platFormStatus", 0) ?: 0
                        binding.tvStatus.text = result.data?.getStringExtra("platFormStatusName").orEmpty()
                    }
                } else {
                    platFormStatus = result.data?.getIntExtra("platFormStatus", 0) ?: 0
                    binding.tvStatus.text = result.data?.getStringExtra("platFormStatusName").orEmpty()
                }

                // 所属车队
                if (result.data?.getStringExtra("teamId").isNullOrEmpty().not()) {
                    teamId = result.data?.getStringExtra("teamId").orEmpty()
                    binding.tvBelongTeam.text = result.data?.getStringExtra("teamName").orEmpty()
                }

                // 所属队长
                if (result.data?.getStringExtra("teamLeaderId")
                        .isNullOrEmpty()
                        .not()
                ) {
                    teamLeaderId = result.data?.getStringExtra("teamLeaderId").orEmpty()
                    binding.tvCaptain.text = result.data?.getStringExtra("teamLeaderName").orEmpty()
                }
            }
        }

    /**
     * Turns the callback-based usage check into a suspend call that is true only when checkStatus
     * is 0. The check result is always passed to showHintView, which clears the hint for statuses
     * other than 1 and 2. A failed request shows a toast and gives false. CancellationException is
     * rethrown so that cancelling lifecycleScope ends the coroutine instead of showing a toast,
     * and any other exception becomes a toast and false.
     */
    private suspend fun editValidateIdNumber(driverId: Long): Boolean =
        try {
            suspendCancellableCoroutine { continuation ->
                viewModel.checkPlatFormHasUse(
                    id = null,
                    dentificationNumber = getEditTextValueOrNull(binding.editId),
                    driverId = driverId,
                    platformId = platformId.toString()
                ) {
                    it.onSuccess { checkHas: PlatFormHas ->
                        val status = checkHas.checkStatus == 0
                        showHintView(checkHas.checkMsg, checkHas.checkStatus)
                        continuation.resume(status)
                    }
                    it.onFailure { e ->
                        Toast.makeText(this, e.message ?: "网络请求失败", Toast.LENGTH_SHORT).show()
                        continuation.resume(false)
                    }
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Toast.makeText(this, e.message ?: "校验异常", Toast.LENGTH_SHORT).show()
            false
        }

    /**
     * 1 在平台名称下方显示提示
     * 2 在 ID 输入框下方显示提示
     * 其他 移除提示并返回 true
     */
    private fun showHintView(text: String?, type: Int): Boolean {
        // Clears the previous hint first, so switching between a type 1 and a type 2 result never
        // leaves two rows on screen.
        hintView?.let {
            binding.llParent.removeView(it)
            hintView = null
        }
        return when (type) {
            1 -> {
                // Inflated without attaching, so the row can be inserted at a chosen index below.
                val binding1 = LayoutErrorViewBinding.inflate(
                    LayoutInflater.from(binding.llParent.context),
                    binding.llParent,
                    false
                )
                binding1.tvTint.text = text
                binding1.ivTo1.visibility = View.GONE
                // Tapping a platform hint does nothing except the 500 ms click lock.
                binding1.root.setOnClickListener { view ->
                    view.isClickable = false
                    view.postDelayed({ view.isClickable = true }, 500L)
                }
                hintView = binding1.root
                // The hint goes directly after the platform row; if that row is not a direct child
                // of llParent, the index is -1 and the hint is stored but never added.
                val indexOfChild = binding.llParent.indexOfChild(binding.clPlatformName)
                if (indexOfChild != -1) {
                    binding.llParent.addView(hintView, indexOfChild + 1)
                }
                // Posted so the scroll runs after the current callback, once the inserted row has
                // been handled by the view tree.
                binding.ns.post {
                    scrollToPlatformField()
                }
                false
            }

            2 -> {
                val binding1 = LayoutErrorViewBinding.inflate(
                    LayoutInflater.from(binding.llParent.context),
                    binding.llParent,
                    false
                )
                binding1.tvTint.text = text
                binding1.ivTo1.visibility = View.GONE
                binding1.root.setOnClickListener { view ->
                    view.isClickable = false
                    // Tapping an ID hint brings the keyboard back to the ID field so the number
                    // can be corrected.
                    binding.editId.showKeyboard()
                    view.postDelayed({ view.isClickable = true }, 500L)
                }
                hintView = binding1.root
                // Same insertion rule as type 1, but anchored after clId, the row that holds the
                // ID field.
                val indexOfChild = binding.llParent.indexOfChild(binding.clId)
                if (indexOfChild != -1) {
                    binding.llParent.addView(hintView, indexOfChild + 1)
                }
                binding.ns.post {
                    scrollToIdField()
                }
                false
            }

            else -> {
                // Status 0 and any other unhandled type show no hint; the removal at the top has
                // already cleared it, so this only repeats that step before returning true.
                hintView?.let {
                    binding.llParent.removeView(it)
                    hintView = null
                }
                true
            }
        }
    }


}

/*
 * Shows and edits one driver's platform record. On view creation it reads ddpId and driverName
 * from the arguments, registers a picker result callback that copies the chosen platform, status,
 * team and leader into the rows, and asks the driver view model to load the record. Each loaded
 * record fills the rows, turns currentStatus into text through the current_status dictionary and
 * switches to the read-only layout with setupEditMode; setupViewMode swaps in hints, picker
 * listeners and the commit listener. editValidateIdNumber wraps the server check in a suspend call
 * and, through showPlatFormTag, keeps a single warning row under the platform or ID row.
 * platformId, teamId, leaderId and currentStatus are shared by the picker callback, the loaded
 * record and the public accessors.
 */
package com.basic.dimoclub.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.basic.dimoclub.utils.StickyLiveDataBus
import com.basic.dimoclub.utils.bindEditText
import com.basic.dimoclub.utils.getEditTextValueOrNull
import com.basic.dimoclub.utils.hideKeyboard
import com.basic.dimoclub.utils.setOnClickListener
import com.basic.dimoclub.utils.showKeyboard
import com.basic.dimoclub.utils.addOnTextChangedListener as watchTextChange
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.DriverPlatFormViewModel
import app.base.BaseBindingFragment
import app.binding.FragmentPlatFormInfoBinding
import app.binding.LayoutErrorViewBinding
import java.util.Calendar
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * newInstance sets no arguments, so the record only loads when a caller supplies a ddpId argument
 * some other way.
 */
class PlatFormInfoFragment : BaseBindingFragment<FragmentPlatFormInfoBinding>() {

    /**
     * True while the record is shown read-only (set by setupEditMode), false once setupViewMode
     * opens the inputs; updateArrowVisibility derives arrow, browse and commit visibility from it.
     */
    private var editable: Boolean = true
    /**
     * Selected ids come from either the loaded record or the picker result. The picker overwrites
     * an id only when the returned extra is non-empty, so a blank result keeps the previous
     * selection.
     */
    var platformId: String? = null
    var teamId: String? = null
    var leaderId: String? = null
    private val driverViewModel by viewModels<DriverPlatFormViewModel>()
    private val dictViewModel by viewModels<DictByCodeViewModel>()
    /**
     * lateinit and assigned in onViewCreated, so reading resultLauncher before the view is created
     * throws.
     */
    private lateinit var pickPlatFormLauncher: ActivityResultLauncher<Intent>
    private var platFormTagView: View? = null
    /**
     * Stays 0 until a record loads or the picker returns a status.
     */
    var currentStatus = 0
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPlatFormInfoBinding {
        return FragmentPlatFormInfoBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ddpId = arguments?.getString("ddpId")
        val driverName = arguments?.getString("driverName")
        // The picker result is ignored unless it comes back RESULT_OK with data.
        pickPlatFormLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    val platformId = data.getStringExtra("platformId")
                    // Choosing a platform also removes any warning row, so a message from an
                    // earlier check no longer shows under the new selection.
                    if (!platformId.isNullOrEmpty()) {
                        this.platformId = data.getStringExtra("platformId")
                        val platformName = data.getStringExtra("platformName")
                        binding.tvPlatformName.text = platformName ?: ""
                        platFormTagView?.let {
                            binding.parentLayout.removeView(it)
                            platFormTagView = null
                        }
                    }
                    // A status of 0 (or a missing extra) is applied only when a name comes with
                    // it, while any non-zero status is applied even without a name. Example:
                    // status 0 with no name leaves currentStatus and tvStatus unchanged; status 3
                    // with no name sets currentStatus to 3 and clears the text.
                    if (data.getIntExtra("platFormStatus", 0) == 0) {
                        val platformStatus = data.getStringExtra("platFormStatusName")
                        if (!platformStatus.isNullOrEmpty()) {
                            currentStatus = data.getIntExtra("platFormStatus", 0)
                            binding.tvStatus.text = data.getStringExtra("platFormStatusName") ?: ""
                        }
                    } else {
                        currentStatus = data.getIntExtra("platFormStatus", 0)
                        binding.tvStatus.text = data.getStringExtra("platFormStatusName") ?: ""
                    }
                    // Team and leader follow the same rule as the platform: an empty or missing id
                    // leaves the current team or captain untouched.
                    val teamId = data.getStringExtra("teamId")
                    if (!teamId.isNullOrEmpty()) {
                        this.teamId = data.getStringExtra("teamId")
                        val teamName = data.getStringExtra("teamName")
                        binding.tvBelongTeam.text = teamName ?: ""
                    }
                    val leaderId = data.getStringExtra("teamLeaderId")
                    if (!leaderId.isNullOrEmpty()) {
                        this.leaderId = data.getStringExtra("teamLeaderId")
                        val leaderName = data.getStringExtra("teamLeaderName")
                        binding.tvCaptain.text = leaderName ?: ""
                    }
                }

            }
        }
        binding.editName.setText(driverName)
        // The name field is bound non-editable with no hint, and tapping it clears the warning
        // row.
        bindEditText(binding.editName,
            editable = false,
            hintText = "",
            onClick = {
                platFormTagView?.let {
                    binding.parentLayout.removeView(it)
                    platFormTagView = null
                }
            })
        // The registered text watcher does nothing.
        binding.editId.watchTextChange { _, _, _, _ -> }
        // Save result: on success it sets the sticky refresh_plat_form_list channel to true, shows
        // a success toast and returns to the read-only layout. On failure it shows a toast with
        // the error message.
        driverViewModel.result.observe(viewLifecycleOwner, Observer {
            it.onSuccess {
                StickyLiveDataBus.getChannel("refresh_plat_form_list").value = true
                Toast.makeText(requireActivity(), "保存成功", Toast.LENGTH_SHORT).show()
                setupEditMode()
            }
            it.onFailure {
                Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
            }
        })
        // Each successful load fills every row and the id fields, then calls setupEditMode and
        // shows clCommit. A failure only shows a toast and leaves the views as they were.
        driverViewModel.driverPlatFormInfo.observe(viewLifecycleOwner, Observer {
            it.getOrNull()?.let { info ->
                binding.tvPlatformName.text = info.platformName
                platformId = info.platformId
                currentStatus = info.currentStatus
                // The status text is the first dictionary item whose itemValue parses to the same
                // Int. Example: currentStatus 2 matches itemValue "2"; no match, or only
                // non-numeric values, sets the text to null and leaves the view empty.
                dictViewModel.selectDictByCode("current_status") { dictResult ->
                    dictResult.getOrNull()?.let { dict ->
                        binding.tvStatus.text = dict.firstOrNull { item ->
                            item.itemValue.toIntOrNull() == info.currentStatus
                        }?.itemText
                    }
                    dictResult.exceptionOrNull()?.let { e ->
                        Toast.makeText(requireActivity(), e.message, Toast.LENGTH_SHORT).show()
                    }
                }
                binding.editId.setText(info.identificationNumber)
                binding.tvBelongTeam.text = info.teamName
                teamId = info.teamId
                binding.tvCaptain.text = info.leaderName
                binding.tvFirstRegDate.text = info.regTime
                binding.editHint.setText(info.remark)
                leaderId = info.leaderId
                setupEditMode()
                binding.clCommit.isVisible = true
                // The edit icon gets a listener built from the icon, 500L, this fragment and the
                // loaded info.
                binding.ivEdit.setOnClickListener(DriverPlatFormInfoClickListener(binding.ivEdit, 500L, this, info))
            }
            it.exceptionOrNull()?.let {
                Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
            }
        })
        // Without a ddpId argument nothing is requested, and the rows keep their inflated state.
        if (ddpId != null) {
            driverViewModel.getDriverPlatformInfo(ddpId)
        }
    }

    /**
     * Read-only layout: ID and remark are bound non-editable with empty hints. Each container row
     * forwards its click to its text view, and those text views only hide the keyboard, so no
     * picker opens from here.
     */
    private fun setupEditMode() {
        editable = true
        updateArrowVisibility()
        bindEditText(binding.editId, false, "") {
            binding.editId.hideKeyboard()
        }
        binding.clId.setOnClickListener(500) {
            binding.editId.hideKeyboard()
        }
        bindEditText(binding.editHint, editable = false, hintText = "") {
            binding.editHint.hideKeyboard()
        }
        binding.tvPlatformName.hint = ""
        binding.tvPlatformName.setOnClickListener(500) {
            binding.editId.hideKeyboard()
        }
        binding.clPlatformName.setOnClickListener(500) {
            binding.tvPlatformName.performClick()
        }

        binding.tvStatus.hint = ""
        binding.tvStatus.setOnClickListener(500) {
            binding.editId.hideKeyboard()
        }
        binding.clStatus.setOnClickListener(500) {
            binding.tvStatus.performClick()
        }

        binding.tvBelongTeam.hint = ""
        binding.tvBelongTeam.setOnClickListener(500) {
            binding.editId.hideKeyboard()
        }
        binding.clBelongTeam.setOnClickListener(500) {
            binding.tvBelongTeam.performClick()
        }

        binding.tvCaptain.hint = ""
        binding.tvCaptain.setOnClickListener(500) {
            binding.editId.hideKeyboard()
        }
        binding.clCaptain.setOnClickListener(500) {
            binding.tvCaptain.performClick()
        }

        binding.tvFirstRegDate.hint = ""
        binding.tvFirstRegDate.setOnClickListener(500) {
            binding.editId.hideKeyboard()
        }
        binding.clFirstRegDate.setOnClickListener(500) {
            binding.tvFirstRegDate.performClick()
        }
        // Tapping the name row only takes focus away from the name field.
        binding.clName.setOnClickListener(500) {
            binding.editName.clearFocus()
        }
    }

    /**
     * Opens the form for input: ID and remark become editable with the 请输入 hint, and the picker
     * rows get 请选择. Each container row forwards its click to a text view whose listener receives
     * this fragment. ddpId and providerDriverId are used only by the commit listener.
     */
    fun setupViewMode(ddpId: String, providerDriverId: Long) {
        editable = false
        updateArrowVisibility()
        // Empty handlers replace the keyboard-hiding handlers set on these rows in read-only mode.
        binding.clId.setOnClickListener(500L) {}
        binding.clName.setOnClickListener(500L) {}
        bindEditText(binding.editId, editable = true, hintText = "请输入", onClick = {})
        bindEditText(binding.editHint, editable = true, hintText = "请输入", onClick = {})
        binding.tvCaptain.hint = "请选择"
        binding.tvStatus.hint = "请选择"
        binding.tvBelongTeam.hint = "请选择"
        binding.tvFirstRegDate.hint = "请选择"
        binding.tvPlatformName.hint = "请选择"
        binding.tvPlatformName.setOnClickListener(PlatFormNameClickListener(binding.tvPlatformName, 500L, this))
        binding.clPlatformName.setOnClickListener(500L) { binding.tvPlatformName.performClick() }
        binding.clStatus.setOnClickListener(500L) { binding.tvStatus.performClick() }
        binding.tvStatus.setOnClickListener(PlatFormStatusClickListener(binding.tvStatus, 500L, this))
        binding.clBelongTeam.setOnClickListener(500L) { binding.tvBelongTeam.performClick() }
        binding.tvBelongTeam.setOnClickListener(TeamIdClickListener(binding.tvBelongTeam, 500L, this))

        binding.clCaptain.setOnClickListener(500L) { binding.tvCaptain.performClick() }
        binding.tvCaptain.setOnClickListener(TeamLeaderClickListener(binding.tvCaptain, 500L, this))
        // Both date listeners get the range 1 January 1900 to 31 December 2100. Only the date
        // fields are set, so hour, minute and second keep the current time from getInstance.
        val startDate = Calendar.getInstance().apply {
            set(1900, Calendar.JANUARY, 1)
        }

        val endDate = Calendar.getInstance().apply {
            set(2100, Calendar.DECEMBER, 31)
        }
        binding.tvFirstRegDate.setOnClickListener(StartDatePickClickListener(binding.tvFirstRegDate, 500L, this, startDate, endDate))
        // Unlike the other rows, the date row gets its own listener instead of forwarding its
        // click to tvFirstRegDate.
        binding.clFirstRegDate.setOnClickListener(EndDatePickClickListener(binding.clFirstRegDate, 500L, this, startDate, endDate))
        binding.btnCommit.setOnClickListener(ScheduledLaunchClickListener(binding.btnCommit, 500L, this, ddpId, providerDriverId))
    }

    /**
     * Turns the callback-based check into a suspend call. It resumes true only when checkStatus is
     * 0. A request failure shows a toast and resumes false. A coroutine CancellationException is
     * rethrown; anything else thrown is caught here and also yields false.
     */
    suspend fun editValidateIdNumber(
        id: String,
        driverId: Long
    ): Boolean = try {
        // The request sends the current ID text, which may be null, and platformId converted to
        // text; a null platformId is therefore sent as "null". Each branch of the callback resumes
        // the continuation once.
        suspendCancellableCoroutine { continuation ->
            driverViewModel.checkPlatFormHasUse(
                id,
                binding.editId.getEditTextValueOrNull(),
                driverId,
                platformId.toString()
            ) { result ->
                result.onSuccess {
                    // Only checkStatus 0 passes, and the return value of showPlatFormTag is not
                    // used. Example: status 3 shows no warning row but still yields false. The row
                    // is updated before the coroutine resumes.
                    val passed = it.checkStatus == 0
                    showPlatFormTag(it.checkMsg, it.checkStatus)
                    continuation.resume(passed)
                }
                result.onFailure {
                    Toast.makeText(requireActivity(), it.message ?: "网络请求失败", Toast.LENGTH_SHORT)
                        .show()
                    continuation.resume(false)
                }
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Toast.makeText(requireActivity(), e.message ?: "校验异常", Toast.LENGTH_SHORT).show()
        false
    }

    /**
     * Arrows ivTo2 to ivTo6 and btnCommit show only while input is open; clBrowse shows only in
     * the read-only layout.
     */
    private fun updateArrowVisibility() {
        binding.ivTo2.isVisible = !editable
        binding.ivTo3.isVisible = !editable
        binding.ivTo5.isVisible = !editable
        binding.ivTo4.isVisible = !editable
        binding.ivTo6.isVisible = !editable
        binding.clBrowse.isVisible = editable
        binding.btnCommit.isVisible = !editable
    }

    // 根据校验状态在对应行下方插入提示，通过时返回 true
    private fun showPlatFormTag(result: String?, status: Int): Boolean {
        // 先移除旧的提示
        platFormTagView?.let {
            binding.parentLayout.removeView(it)
            platFormTagView = null
        }

        // Status 1 places the message under the platform row. Status 2 places it under the ID row
        // and opens the keyboard on the ID field. Any other status adds no row and returns true.
        // Example: status 2 with message m inserts m right after clId and returns false.
        when (status) {
            1 -> {
                // The row is inflated without attaching, then added at the anchor's index plus one
                // so it sits directly under that row. If the anchor is not a direct child of
                // parentLayout, the row is not added, but platFormTagView still refers to it.
                val tagBinding = LayoutErrorViewBinding.inflate(
                    LayoutInflater.from(binding.parentLayout.context),
                    binding.parentLayout,
                    false
                )
                tagBinding.tvTint.text = result
                tagBinding.ivTo1.isVisible = false
                tagBinding.root.setOnClickListener(500) {
                }
                platFormTagView = tagBinding.root
                val index = binding.parentLayout.indexOfChild(binding.clPlatformName)
                if (index != -1) {
                    binding.parentLayout.addView(platFormTagView, index + 1)
                }
                // Posted so that scrolling runs on a later main-thread pass, after addView
                // returns. requestRectangleOnScreen with immediate set to true asks the parents to
                // bring the whole text view into view without animation.
                binding.scrollView.post {
                    binding.scrollView.smoothScrollTo(0, binding.tvPlatformName.top)
                    val rect = Rect(0, 0, binding.tvPlatformName.width, binding.tvPlatformName.height)
                    binding.tvPlatformName.requestRectangleOnScreen(rect, true)
                }
                return false
            }

            2 -> {
                val tagBinding = LayoutErrorViewBinding.inflate(
                    LayoutInflater.from(binding.parentLayout.context),
                    binding.parentLayout,
                    false
                )
                tagBinding.tvTint.text = result
                tagBinding.ivTo1.isVisible = false
                tagBinding.root.setOnClickListener(500) {
                }
                platFormTagView = tagBinding.root
                val index = binding.parentLayout.indexOfChild(binding.clId)
                if (index != -1) {
                    binding.parentLayout.addView(platFormTagView, index + 1)
                }
                binding.scrollView.post {
                    binding.scrollView.smoothScrollTo(0, binding.editId.top)
                    val rect = Rect(0, 0, binding.editId.width, binding.editId.height)
                    binding.editId.requestRectangleOnScreen(rect, true)
                    // The keyboard opens on the ID field so the flagged number can be retyped at
                    // once.
                    showKeyboard(binding.editId)
                }
                return false
            }
        }

        // 默认情况也要清理旧提示
        platFormTagView?.let {
            binding.parentLayout.removeView(it)
            platFormTagView = null
        }
        return true
    }


    // The picker launcher, view model and checks under the names the listeners and submitDriverAction use.
    val resultLauncher get() = pickPlatFormLauncher
    val driverViewModelEntry get() = driverViewModel
    val idOfLeader get() = leaderId
    val idOfTeam get() = teamId
    suspend fun editValidateIdNumberEntry(id: String, driverId: Long) = editValidateIdNumber(id, driverId)
    /**
     * A null id becomes an empty string before it reaches setupViewMode.
     */
    fun setupViewModeEntry(id: String?, driverId: Long) = setupViewMode(id.orEmpty(), driverId)

    companion object {
        /**
         * 获取新的实例
         */
        @JvmStatic
        fun newInstance(): PlatFormInfoFragment {
            // The empty apply block sets nothing, so the fragment starts with no arguments.
            return PlatFormInfoFragment().apply {
            }
        }
    }

}

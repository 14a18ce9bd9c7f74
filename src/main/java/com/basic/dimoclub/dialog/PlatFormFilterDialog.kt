/*
 * Lets the user edit one filter entry, a PlatFormTagConfig, in a dialog: the operator
 * (isFilterType), the value (isFilterValue) and the isFilter flag are written straight into that
 * entry as the user works. newInstance parks the entry in a companion field that every method
 * reads, and dismiss clears it, so the commit listener must run before dismissing. onViewCreated
 * builds the operator choices from isFilterEqType and shows any stored value, turning ids into
 * names through DictByCodeViewModel lookups chosen by the entry's value field. It then sets up the
 * value box as a date picker, a pick list or free text according to isFilterFieldType, and wires
 * the commit, clear and operator-list buttons.
 */
package com.basic.dimoclub.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseDialog
import app.binding.FilterDialogBinding
import app.binding.FilterMenuBinding
import com.basic.dimoclub.adapter.FilterAdapter
import com.basic.dimoclub.model.DictByCode
import com.basic.dimoclub.model.FilterType
import com.basic.dimoclub.model.FilterTypeEnum
import com.basic.dimoclub.model.PlatFormTagConfig
import com.basic.dimoclub.model.SelectPlatFormList
import com.basic.dimoclub.model.SelectStaffList
import com.basic.dimoclub.model.SelectTeamList
import com.basic.dimoclub.utils.hideKeyboard
import com.basic.dimoclub.utils.addOnTextChangedListener as setTextChangeCallback
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.github.gzuliyujiang.calendarpicker.CalendarPicker as DatePickDialog
import com.github.gzuliyujiang.calendarpicker.OnSingleDatePickListener as DatePickedListener
import com.github.gzuliyujiang.calendarpicker.OnRangeDatePickListener as RangeDatePickedListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PlatFormFilterDialog : BaseDialog() {

    /**
     * Receives the edited entry on commit; while null, commit only dismisses the dialog.
     */
    private var listener: FilterCommitListener? = null

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setListener(listener: FilterCommitListener): PlatFormFilterDialog {
        this.listener = listener
        return this
    }

    /**
     * The item passed is the same shared entry the dialog mutated, not a copy, and it is null if
     * the slot was already cleared.
     */
    fun interface FilterCommitListener {
        fun onFilterCommitted(dialog: PlatFormFilterDialog, item: PlatFormTagConfig?)
    }

    private lateinit var binding: FilterDialogBinding

    private val viewModel: DictByCodeViewModel by viewModels<DictByCodeViewModel>()

    /**
     * Operator choices for the entry, appended in onViewCreated from the comma-separated
     * isFilterEqType; each id is the raw token and each name is its FilterTypeEnum display name.
     * Its size decides how the "string" field type behaves.
     */
    val filterTypes = arrayListOf<FilterType>()

    companion object {
        // Companion field, so it is one slot shared by every instance: newInstance overwrites it
        // and dismiss sets it to null, and all reads in this class go through it.
        private var sharedListItem: PlatFormTagConfig? = null

        @JvmStatic
        fun newInstance(item: PlatFormTagConfig): PlatFormFilterDialog {
            val fragment = PlatFormFilterDialog().apply {
                // Inside apply this assigns the companion field, not a property of the new
                // fragment.
                sharedListItem = item
            }
            return fragment
        }
    }

    /**
     * Opens a drop-down under anchor listing candidate values, fetched according to the field the
     * entry's value names: teams, system users, platforms or the current_status dictionary.
     * Picking a row goes to onTypeSelected; for any other field nothing is fetched and the list
     * stays empty.
     */
    private fun showTypePopup(anchor: View) {
        val popupBinding = FilterMenuBinding.inflate(layoutInflater)
        // The final true makes the popup focusable, so it takes input while shown.
        val popupWindow = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        val adapter = FilterAdapter { filterType, position ->
                // 点击事件逻辑（可直接在此处理）
            onTypeSelected(
                popupWindow,
                filterType,
                position
            )
            }
        val layoutManager = LinearLayoutManager(requireActivity())
        layoutManager.orientation = RecyclerView.VERTICAL
        popupBinding.rv.layoutManager = layoutManager
        popupBinding.rv.adapter = adapter

        // "leaderId", "updateBy" and "createBy" all share the system user list; only
        // "currentStatus" maps to a dictionary code.
        when (sharedListItem?.value) {
            "teamId" -> {
                popupBinding.popProgressBar.show()
                viewModel.selectTeamList { _result ->
                    populateTeamList(popupBinding, adapter, _result)
                }
            }

            "leaderId","updateBy","createBy" -> {
                popupBinding.popProgressBar.show()
                viewModel.selectSysUserList { _result ->
                    populateStaffList(popupBinding, adapter, _result)
                }
            }

            "platformId" -> {
                popupBinding.popProgressBar.show()
                viewModel.selectPlatformList { _result ->
                    populatePlatformList(popupBinding, adapter, _result)
                }
            }

            else -> {
                var code = ""
                if (sharedListItem?.value == "currentStatus") {
                    code = "current_status"
                }
                // code stays empty for every other field, and then neither the progress bar nor a
                // fetch is started.
                if (code != "") {
                    popupBinding.popProgressBar.show()
                    viewModel.selectDictByCode(code) { _result ->
                        populateDictList(popupBinding, adapter, _result)
                    }
                }
            }
        }

        popupWindow.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // Measuring with UNSPECIFIED gives the content its natural size before showAsDropDown
        // places it under the anchor with no offset.
        popupWindow.contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        popupWindow.showAsDropDown(anchor, 0, 0)
    }

    /**
     * Shows the chosen row's name but stores its id. The id is written after setText, so if the
     * text-change callback runs on setText and copies the name into isFilterValue, the id still
     * wins.
     */
    private fun onTypeSelected(popupWindow: PopupWindow, filterType: FilterType, position: Int) {
        binding.editTv.setText(filterType.name)
        sharedListItem?.also {
            it.isFilter = true
            it.isFilterValue = filterType.id
        }
        popupWindow.dismiss()
    }

    private fun populateStaffList(
        popupBinding: FilterMenuBinding,
        adapter: FilterAdapter,
        result: Result<SelectStaffList>
    ) {
        // The progress bar is hidden on both outcomes; a failure shows the error message as a
        // toast and leaves the list as it was.
        result.onSuccess { data: SelectStaffList ->
            popupBinding.popProgressBar.hide()
            val list = arrayListOf<FilterType>()
            data.forEach {
                // Rows are named by realname with username as id, so the stored filter value is
                // the username.
                list.add(FilterType(it.realname, it.username))
            }
            adapter.updateData(list)
            scrollToCurrentValue(popupBinding, adapter)
        }.onFailure { e ->
            popupBinding.popProgressBar.hide()
            Toast.makeText(requireActivity(), e.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun populatePlatformList(
        popupBinding: FilterMenuBinding,
        adapter: FilterAdapter,
        result: Result<SelectPlatFormList>
    ) {
        result.onSuccess { data: SelectPlatFormList ->
            popupBinding.popProgressBar.hide()
            val list = arrayListOf<FilterType>()
            data.forEach {
                // Rows are named by platformName with platformId as id.
                list.add(FilterType(it.platformName, it.platformId))
            }
            adapter.updateData(list)

            scrollToCurrentValue(popupBinding, adapter)
        }.onFailure { e ->
            popupBinding.popProgressBar.hide()
            Toast.makeText(requireActivity(), e.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun populateTeamList(
        popupBinding: FilterMenuBinding,
        adapter: FilterAdapter,
        result: Result<SelectTeamList>
    ) {
        result.onSuccess { data: SelectTeamList ->
            popupBinding.popProgressBar.hide()
            val list = arrayListOf<FilterType>()
            data.forEach {
                // Rows are named by teamName with the team id as id.
                list.add(FilterType(it.teamName, it.id))
            }
            adapter.updateData(list)
            scrollToCurrentValue(popupBinding, adapter)
        }.onFailure { e ->
            popupBinding.popProgressBar.hide()
            Toast.makeText(requireActivity(), e.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun populateDictList(
        popupBinding: FilterMenuBinding,
        adapter: FilterAdapter,
        result: Result<DictByCode>
    ) {
        result.onSuccess { data: DictByCode ->
            popupBinding.popProgressBar.hide()
            val list = arrayListOf<FilterType>()
            data.forEach {
                // Rows are named by itemText with itemValue as id.
                list.add(FilterType(it.itemText, it.itemValue))
            }
            adapter.updateData(list)
            scrollToCurrentValue(popupBinding, adapter)
        }.onFailure { e ->
            popupBinding.popProgressBar.hide()
            Toast.makeText(requireActivity(), e.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun scrollToCurrentValue(popupBinding: FilterMenuBinding, adapter: FilterAdapter) {
        // indexOfFirst yields -1 when nothing matches, the same value as NO_POSITION, so the list
        // falls back to the top; with ids a, b, c and a stored value of b it scrolls to 1.
        val index = adapter.data.indexOfFirst { it.id == sharedListItem?.isFilterValue }
        val safeIndex = if (index == RecyclerView.NO_POSITION) 0 else index
        popupBinding.rv.scrollToPosition(safeIndex)
    }

    /**
     * Shows the name of the team whose id equals the stored value. value and filter are saved
     * before setText and written back after, undoing anything onFilterTextChanged writes (the
     * display name rather than the id). With no match the box gets null text while the stored id
     * is kept.
     */
    private fun applyTeamResult(item: PlatFormTagConfig, result: Result<SelectTeamList>) {
        result.onSuccess { data ->
            val value = item.isFilterValue
            val filter = item.isFilter
            val selected = data.find { it.id == value }
            binding.editTv.setText(selected?.teamName)
            item.isFilterValue = value
            item.isFilter = filter
        }.onFailure { e ->
            Toast.makeText(requireActivity(), e.message, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Same save, show and restore as applyTeamResult, matching itemValue and showing itemText.
     */
    private fun applyDictResult(item: PlatFormTagConfig, result: Result<DictByCode>) {
        result.onSuccess { data ->
            val value = item.isFilterValue
            val filter = item.isFilter
            val selected = data.find { it.itemValue == value }
            binding.editTv.setText(selected?.itemText)
            item.isFilterValue = value
            item.isFilter = filter
        }.onFailure { e ->
            Toast.makeText(requireActivity(), e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same save, show and restore pattern, matching username and showing realname.
     */
    private fun applyStaffResult(item: PlatFormTagConfig, result: Result<SelectStaffList>) {
        result.onSuccess { data ->
            val value = item.isFilterValue
            val filter = item.isFilter
            val selected = data.find { it.username == value }
            binding.editTv.setText(selected?.realname)
            item.isFilterValue = value
            item.isFilter = filter
        }.onFailure { e ->
            Toast.makeText(requireActivity(), e.message, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Same save, show and restore pattern, matching platformId and showing platformName.
     */
    private fun applyPlatformResult(item: PlatFormTagConfig, result: Result<SelectPlatFormList>) {
        result.onSuccess { data ->
            val value = item.isFilterValue
            val filter = item.isFilter
            val selected = data.find { it.platformId == value }
            binding.editTv.setText(selected?.platformName)
            item.isFilterValue = value
            item.isFilter = filter
        }.onFailure { e ->
            Toast.makeText(requireActivity(), e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Keeps the entry in step with the box text: isFilterValue gets the raw text, isFilter is true
     * only for non-empty text, and isFilterType is looked up from the operator label on screen,
     * becoming null when fromDisplayName finds no match. Only text is read of the four arguments.
     */
    private fun PlatFormFilterDialog.onFilterTextChanged(
        text: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        sharedListItem?.also {
            it.isFilterValue = text.toString()
            it.isFilter = !text.isNullOrEmpty()
            val fte = FilterTypeEnum.fromDisplayName(this@onFilterTextChanged.binding.tvFilterType.text.toString())
            it.isFilterType = fte?.id
        }
    }

    /**
     * Opens a drop-down of operator choices taken from filterTypes with no fetch, after hiding the
     * keyboard from the value box; picking one goes to onValueSelected.
     */
    private fun showValuePopup(anchor: View) {
        hideKeyboard(this@PlatFormFilterDialog.binding.editTv)
        val popupBinding = FilterMenuBinding.inflate(layoutInflater)
        val popupWindow = PopupWindow(
            popupBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        val adapter = FilterAdapter { filterType, position ->
            // 点击事件逻辑（可直接在此处理）
            onValueSelected(
                popupWindow,
                filterType,
                position
            )
        }
        val layoutManager = LinearLayoutManager(requireActivity())
        layoutManager.orientation = RecyclerView.VERTICAL
        popupBinding.rv.layoutManager = layoutManager
        popupBinding.rv.adapter = adapter
        // Hands over the dialog's own filterTypes list, not a copy made here.
        adapter.updateData(this@PlatFormFilterDialog.filterTypes)

        popupWindow.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        popupWindow.contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        popupWindow.showAsDropDown(anchor, 0, 0)
    }

    /**
     * Sets the operator label and clears the value box. isFilter and isFilterType are written
     * after the clear, so they take effect after any text-change handling the clear causes.
     */
    private fun onValueSelected(popupWindow: PopupWindow, filterType: FilterType, position: Int) {
        binding.tvFilterType.setText(filterType.name)
        binding.editTv.text.clear()
        sharedListItem?.also {
            it.isFilter = true
            it.isFilterType = filterType.id
        }
        popupWindow.dismiss()
    }

    /**
     * The shared slot is emptied after the dialog closes; any later read of sharedListItem
     * anywhere in the class sees null.
     */
    override fun dismiss() {
        super.dismiss()
        sharedListItem = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so it must be set here before onViewCreated or any click handler
        // touches it.
        binding = FilterDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Lets back press and outside taps close the dialog; that path reaches no listener call.
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: an isFilterEqType of "eq,like" adds two rows with ids "eq" and "like". Nothing
        // is added when the slot or that string is null.
        sharedListItem?.also {
            it.isFilterEqType?.split(",")?.forEach { _type ->
                filterTypes.add(
                    FilterType(
                        FilterTypeEnum.Companion.fromId(_type)?.displayName.toString(),
                        _type
                    )
                )
            }

            val type = it.isFilterType
            // An entry with no operator yet defaults to "eq", and the label shows that operator's
            // display name.
            it.isFilterType = type ?: "eq"
            binding.tvFilterType.setText(FilterTypeEnum.Companion.fromId(it.isFilterType)?.displayName)
            when {
                // Only a non-empty stored value is shown; otherwise the box keeps its layout text.
                !it.isFilterValue.isNullOrEmpty() -> {
                    when (sharedListItem?.value) {

                        "teamId" -> {
                            viewModel.selectTeamList { _result ->
                                applyTeamResult(it, _result)
                            }
                        }

                        "leaderId", "updateBy", "createBy" -> {
                            viewModel.selectSysUserList { _result ->
                                applyStaffResult(it, _result)
                            }
                        }

                        "platformId" -> {
                            viewModel.selectPlatformList { _result ->
                                applyPlatformResult(it, _result)
                            }
                        }

                        else -> {
                            if (sharedListItem?.value == "currentStatus") {
                                viewModel.selectDictByCode(
                                    "current_status"
                                ) { _result ->
                                    applyDictResult(it, _result)
                                }
                            } else {
                                // Fields with no lookup show the stored value as it is.
                                binding.editTv.setText(it.isFilterValue)
                            }
                        }
                    }
                }
            }
        }
        binding.apply {
            // Field types other than date, time and string get no special setup and keep the box's
            // layout behaviour.
            when (sharedListItem?.isFilterFieldType) {
                "date", "time" -> {
                    // 日期选择器所需 Calendar 实例
                    val minDate = Calendar.getInstance().apply {
                        set(1900, 0, 1)
                    }
                    // Calendar months are zero-based, so month 0 above and month 11 here bound the
                    // picker to the first day of 1900 and the last day of 2100.
                    val maxDate = Calendar.getInstance().apply {
                        set(2100, 11, 31)
                    }
                    // Seven days back from now; this and the end date only seed range mode.
                    val selectedStartDate = Calendar.getInstance().apply {
                        add(Calendar.DATE, -7) // 默认起始日期为7天前
                    }
                    val selectedEndDate = Calendar.getInstance() // 默认结束日期为当前日期

                    editTv.hint = "请选择"
                    // Without focus or cursor, a tap opens the picker instead of the keyboard.
                    editTv.isCursorVisible = false
                    editTv.isClickable = true
                    editTv.setFocusable(false);
                    editTv.setFocusableInTouchMode(false)
                    editTv.setOnClickListener {
                        // Blocks repeat taps; the postDelayed below re-enables the box 500 ms
                        // later.
                        editTv.isClickable = false
                        // Range mode is picked only when the whole isFilterEqType string equals
                        // "like", so "eq,like" still gets a single date.
                        if (sharedListItem?.isFilterEqType == "like") {
                            // 范围选择模式
                            val dialog = DatePickDialog(requireActivity()).apply {
                                setCanceledOnTouchOutside(true)
                                setDateRange(minDate.time, maxDate.time)
                                setSelectedRange(selectedStartDate.time, selectedEndDate.time)
                                setOnRangeDatePickListener(object : RangeDatePickedListener {
                                    override fun onDateChanged(date: Date) {
                                        // 起始日期变更回调
                                    }

                                    // For time fields the range becomes "yyyy-MM-dd
                                    // 00:00:00~yyyy-MM-dd 23:59:59", covering both whole days;
                                    // date fields get "yyyy-MM-dd~yyyy-MM-dd".
                                    override fun onRangePicked(startDate: Date, endDate: Date) {
                                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                        if (sharedListItem?.isFilterFieldType == "time") {
                                            start@ run {
                                                val start = "${
                                                    sdf.format(startDate)
                                                } 00:00:00"

                                                end@ run {
                                                    val end = "${
                                                        sdf.format(endDate)
                                                    } 23:59:59"
                                                    editTv.setText("$start~$end")
                                                }
                                            }
                                        } else {
                                            val start = "${sdf.format(startDate)}"

                                            end@ run {
                                                val end = "${
                                                    sdf.format(endDate)
                                                }"
                                                editTv.setText("$start~$end")
                                            }
                                        }
                                    }
                                })
                            }
                            dialog.show()
                        } else {
                            // 单日期选择模式
                            val dialog = DatePickDialog(requireActivity()).apply {
                                setCanceledOnTouchOutside(true)
                                setDateRange(minDate.time, maxDate.time)
                                // Preselects today rather than any stored value.
                                setSelectedDate(System.currentTimeMillis())
                                setOnSingleDatePickListener(object : DatePickedListener {
                                    override fun onDateChanged(date: Date) {
                                        // 日期选中变化回调
                                    }

                                    // Time fields get midnight appended, giving "yyyy-MM-dd
                                    // 00:00:00"; date fields get the bare day.
                                    override fun onDatePicked(date: Date) {
                                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

                                        if (sharedListItem?.isFilterFieldType == "time") {
                                            val tk = sdf.format(date)

                                            start@ run {
                                                val start = "$tk 00:00:00"
                                                editTv.setText(start)
                                            }

                                        } else {
                                            editTv.setText(sdf.format(date))
                                        }
                                    }
                                })
                            }
                            dialog.show()
                        }

                        // 500 毫秒后恢复点击状态
                        editTv.postDelayed({
                            editTv.isClickable = true
                        }, 500)
                    }
                }

                "string" -> {
                    // 仅有一种筛选方式时，改为从下拉列表中选择值
                    if (filterTypes.size == 1) {
                        // The box becomes a tap target as in the date case, and showTypePopup
                        // fills its list according to the entry's value field.
                        editTv.hint = "请选择"
                        editTv.isCursorVisible = false
                        editTv.isClickable = true
                        editTv.setFocusable(false);
                        editTv.setFocusableInTouchMode(false)
                        editTv.setOnClickListener {
                            editTv.isClickable = false
                            showTypePopup(editTv)
                            // 500 毫秒后恢复点击状态
                            editTv.postDelayed({
                                editTv.isClickable = true
                            }, 500)

                        }
                    } else {
                        // 可直接输入内容
                        editTv.setFocusableInTouchMode(true)
                        // Free text: the box takes focus and the keyboard, and onFilterTextChanged
                        // stores whatever is typed.
                        editTv.isFocusable = true
                        editTv.isCursorVisible = true
                        editTv.isClickable = true
                        editTv.hint = "请输入内容"

                    }
                }
            }

            // Registered after the direct setText in the raw-value branch, so that call does not
            // reach onFilterTextChanged; view-model callbacks may run later, which is why the
            // apply methods restore the entry's fields.
            editTv.setTextChangeCallback { text, start, before, count ->
                this@PlatFormFilterDialog.onFilterTextChanged(text, start, before, count)
            }
            // The listener is called before dismiss because dismiss sets sharedListItem to null;
            // in the other order the listener would receive null.
            btnCommit.setOnClickListener {
                btnCommit.isClickable = false
                listener?.onFilterCommitted(this@PlatFormFilterDialog, sharedListItem)
                dismiss()
                // 500 毫秒后恢复点击状态
                btnCommit.postDelayed({
                    btnCommit.isClickable = true
                }, 500)

            }

            // Opens the operator list anchored under this row, with the same 500 ms tap guard.
            clSp.setOnClickListener {
                clSp.isClickable = false
                showValuePopup(clSp)
                clSp.postDelayed({
                    // 500 毫秒后恢复点击状态
                    clSp.isClickable = true
                }, 500)
            }

            // Clears the label and box, then resets the entry; the resets come after the clear so
            // any text-change handling of the clear is overwritten with false and nulls.
            tvClear.setOnClickListener {
                tvClear.isClickable = false
                tvFilterType.text = null
                editTv.text.clear()
                sharedListItem?.let {
                    it.isFilter = false
                    it.isFilterValue = null
                    it.isFilterType = null
                }

                tvClear.postDelayed({
                    tvClear.isClickable = true
                }, 500)
            }
        }
    }
}

/*
 * A filter dialog lets the user choose a comparison type and a value for one work order field,
 * then hands the edited config back to the caller. The caller creates it through newInstance,
 * which stores the config in a shared companion field, and onViewCreated wires every widget to
 * that object. Typing, date picks and popup picks all write straight into that same config; remote
 * lookups through DictByCodeViewModel turn stored ids into readable names and fill the value list.
 * Commit passes the config to the listener and then dismisses, and dismiss clears the shared
 * field.
 */
package com.basic.dimoclub.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseDialog
import app.binding.FilterDialogBinding
import app.binding.FilterMenuBinding
import com.basic.dimoclub.adapter.FilterAdapter
import com.basic.dimoclub.model.DictByCode
import com.basic.dimoclub.model.FilterType
import com.basic.dimoclub.model.FilterTypeEnum
import com.basic.dimoclub.model.SelectStaffList
import com.basic.dimoclub.model.WorkOrderTagConfig
import com.basic.dimoclub.model.WorkOrderTypeList
import com.basic.dimoclub.utils.hideKeyboard
import com.basic.dimoclub.utils.addOnTextChangedListener as setOnTextChanged
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.github.gzuliyujiang.calendarpicker.CalendarPicker as DatePickDialog
import com.github.gzuliyujiang.calendarpicker.OnSingleDatePickListener as DatePickedListener
import com.github.gzuliyujiang.calendarpicker.OnRangeDatePickListener as DateRangePickListener
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The config is edited in place as the user acts, so the caller's object already holds the changes
 * before onCommit runs.
 */
class WorkOrderFilterDialog: BaseDialog() {

    /**
     * This is inflated in onCreateView and used by every handler, so no handler may run before the
     * view exists.
     */
    private lateinit var binding: FilterDialogBinding

    /**
     * This stays null unless setListener is called; with null, commit still dismisses but reports
     * nothing.
     */
    private var listener: OnCommitListener? = null

    /**
     * The view model is scoped to this fragment and serves the dictionary, user list and work
     * order type list lookups.
     */
    private val viewModel: DictByCodeViewModel by viewModels()

    /**
     * Each entry holds a display name and an id taken from the comma-separated isFilterEqType; the
     * entry count decides whether a string field is typed or picked.
     */
    val filterTypes = ArrayList<FilterType>()

    /**
     * It returns the dialog so it can be chained after newInstance.
     */
    fun setListener(listener: OnCommitListener): WorkOrderFilterDialog {
        this.listener = listener
        return this
    }

    interface OnCommitListener {
        /**
         * The config may be null if the shared field was cleared before commit.
         */
        fun onCommit(dialog: WorkOrderFilterDialog, config: WorkOrderTagConfig?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        this.binding = FilterDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The dialog can be closed by back press or an outside touch.
     */
    override fun onStart() {
        super.onStart()
        this.isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each id is looked up in FilterTypeEnum; an unknown id still gets an entry, whose name is
        // the text "null" from toString on a null displayName.
        currentConfig?.isFilterEqType?.let {
            val filterTypes = it.split(",")
            for (filterType in filterTypes) {
                val t = FilterTypeEnum.fromId(filterType)
                this.filterTypes.add(FilterType(t?.displayName.toString(), filterType))
            }
        }
        currentConfig?.let {
            // A missing comparison type is set to "eq" here, so the header label and later text
            // changes start from a known id.
            it.isFilterType = it.isFilterType ?: "eq"
            val tName =  FilterTypeEnum.fromId(it.isFilterType)
            binding.tvFilterType.text = tName?.displayName
            // A stored value is an id or username; for lookup fields it is swapped for a readable
            // name before it is shown.
            if (!it.isFilterValue.isNullOrEmpty()) {
                when (currentConfig?.value){
                    "workOrderStatus", "driverLabelName", "businessSegment" -> {
                        // Each field maps to the dictionary code whose items hold its values; else
                        // returns "" only so the when is exhaustive.
                        val dictKey = when (currentConfig?.value) {
                            "workOrderStatus" -> "work_order_status"
                            "driverLabelName" -> "driver_label"
                            "businessSegment" -> "business_segment"
                            else -> ""
                        }
                        if (dictKey!="") {
                            viewModel.selectDictByCode(dictKey) { result ->
                                if (result.isSuccess) {
                                    // If no item's itemValue matches, name is null and the edit
                                    // box shows empty text.
                                    val name = result.getOrDefault(emptyList()).firstOrNull { t ->
                                        t.itemValue == it.isFilterValue
                                    }?.itemText
                                    // setText fires the text listener set up below, which would
                                    // replace the stored id with the display name and reset
                                    // isFilter, so both are saved and restored around it.
                                    val stored = it.isFilterValue
                                    val filtered = it.isFilter
                                    binding.editTv.setText(name)
                                    it.isFilterValue = stored
                                    it.isFilter = filtered
                                }
                                // A failed lookup shows its message and leaves the edit box
                                // unchanged.
                                result.exceptionOrNull()?.let { t ->
                                    Toast.makeText(
                                        requireActivity(),
                                        t.message,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        }
                    }
                    "createBy","updateBy","transfer","currTransfer" -> {
                        // Users are matched by username, and the realname is shown.
                        viewModel.selectSysUserList { result ->
                            if (result.isSuccess) {
                                val name = result.getOrDefault(emptyList()).firstOrNull { t ->
                                    t.username == it.isFilterValue
                                }?.realname
                                val stored = it.isFilterValue
                                val filtered = it.isFilter
                                binding.editTv.setText(name)
                                it.isFilterValue = stored
                                it.isFilter = filtered
                            }
                            result.exceptionOrNull()?.let { t ->
                                Toast.makeText(
                                    requireActivity(), t.message, Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                    "workOrderTypeName" -> {
                        // Work order types are matched by id, and the name is shown.
                        viewModel.selectWorkOrderTypeList { result ->
                            if (result.isSuccess) {
                                val name = result.getOrDefault(emptyList()).firstOrNull { t ->
                                    t.id == it.isFilterValue
                                }?.name
                                val stored = it.isFilterValue
                                val filtered = it.isFilter
                                binding.editTv.setText(name)
                                it.isFilterValue = stored
                                it.isFilter = filtered
                            }
                            result.exceptionOrNull()?.let { t ->
                                Toast.makeText(
                                    requireActivity(),
                                    t.message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                    else -> {
                        // This runs before the text listener is attached, so the raw value is
                        // shown without rewriting the config.
                        binding.editTv.setText(it.isFilterValue)
                    }
                }
            }
        }

        binding.editTv.apply {
            // Every edit marks the filter active only if text is present. It copies the text as
            // the value and takes the type id back from the label shown, so a blank or unknown
            // label gives a null type.
            setOnTextChanged { s, start, before, count ->
                currentConfig?.let {
                    it.isFilter = !s.isNullOrEmpty()
                    it.isFilterValue = s.toString()
                    val filterType = FilterTypeEnum.fromDisplayName(binding.tvFilterType.text.toString())
                    it.isFilterType = filterType?.id
                }
            }
            // Date and time fields open pickers instead of the keyboard, and string fields depend
            // on how many comparison types exist; for any other field type the box stays as the
            // layout sets it.
            when (currentConfig?.isFilterFieldType){
                "date","time" -> {

                    // Calendar months count from zero, so this range runs from 1 January 1900 to
                    // 31 December 2100.
                    val minDate: Calendar = Calendar.getInstance().apply {
                        set(1900, 0, 1)
                    }
                    val maxDate: Calendar = Calendar.getInstance().apply {
                        set(2100, 11, 31)
                    }

                    // The range picker starts with the last seven days, ending today.
                    val startDate: Calendar = Calendar.getInstance().apply {
                        add(Calendar.DAY_OF_MONTH, -7)
                    }
                    val endDate: Calendar = Calendar.getInstance()

                    setHint("请选择")
                    // The box cannot take focus or show a cursor, so a tap reaches the click
                    // listener and never opens the keyboard.
                    isFocusable = false
                    isFocusableInTouchMode = false
                    isCursorVisible = false
                    isClickable = true
                    setOnClickListener {
                        // The view is blocked and then re-enabled after 500 ms to stop a double
                        // tap from opening two pickers.
                        this.isClickable = false
                        // The range picker is used only when the whole isFilterEqType string is
                        // exactly "like"; any other value, including a list, gets the single date
                        // picker.
                        if (currentConfig?.isFilterEqType == "like") {
                            val rangeDatePickDialog = DatePickDialog(requireActivity())
                            //初始化时间选择控件
                            rangeDatePickDialog.setCanceledOnTouchOutside(true)
                            rangeDatePickDialog.setDateRange(minDate.time, maxDate.time)
                            rangeDatePickDialog.setSelectedRange(startDate.time, endDate.time)
                            rangeDatePickDialog.setOnRangeDatePickListener(object :
                                DateRangePickListener {
                                override fun onDateChanged(date: Date) {}
                                // A range becomes "start~end", and for time fields it spans from
                                // 00:00:00 on the first day to 23:59:59 on the last. setText then
                                // stores this string as the value through the text listener.
                                override fun onRangePicked(startDate: Date, endDate: Date) {
                                    val dateFormat: DateFormat =
                                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                    if (currentConfig?.isFilterFieldType == "time") {
                                        var startDateStr = dateFormat.format(startDate)
                                        startDateStr = "$startDateStr 00:00:00"
                                        var endDateStr = dateFormat.format(endDate)
                                        endDateStr = "$endDateStr 23:59:59"
                                        binding.editTv.setText("$startDateStr~$endDateStr")
                                    } else {
                                        val startDateStr = dateFormat.format(startDate)
                                        val endDateStr = dateFormat.format(endDate)
                                        binding.editTv.setText("$startDateStr~$endDateStr")
                                    }
                                }
                            })
                            rangeDatePickDialog.show()
                        } else {
                            val datePickDialog = DatePickDialog(requireActivity())
                            //初始化时间选择控件
                            datePickDialog.setCanceledOnTouchOutside(true)
                            datePickDialog.setDateRange(minDate.time, maxDate.time)
                            // The single picker starts on today's date.
                            datePickDialog.setSelectedDate(System.currentTimeMillis())
                            datePickDialog.setOnSingleDatePickListener(object : DatePickedListener {
                                override fun onDateChanged(date: Date) {}
                                override fun onDatePicked(date: Date) {
                                    val dateFormat: DateFormat =
                                        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                    // Time fields get a midnight time added, so the stored value
                                    // has the form yyyy-MM-dd 00:00:00.
                                    if (currentConfig?.isFilterFieldType == "time") {
                                        var dateStr = dateFormat.format(date)
                                        dateStr = "$dateStr 00:00:00"
                                        binding.editTv.setText(dateStr)
                                    } else {
                                        val dateStr = dateFormat.format(date)
                                        binding.editTv.setText(dateStr)
                                    }
                                }
                            })
                            datePickDialog.show()
                        }
                        this.postDelayed({ this.isClickable = true }, 500)
                    }
                }
                "string" -> {
                    // With exactly one comparison type the value comes from a remote list in a
                    // popup; with none or several it is typed freely.
                    if (filterTypes.size == 1) {
                        setHint("请选择")
                        isFocusable = false
                        isFocusableInTouchMode = false
                        isCursorVisible = false
                        isClickable = true
                        setOnClickListener {
                            this.isClickable = false
                            // The popup's pick handler writes both the shown name and the stored
                            // id.
                            showValuePopup(this)
                            this.postDelayed({ this.isClickable = true }, 500)
                        }
                    } else {
                        isFocusableInTouchMode = true
                        isFocusable = true
                        isCursorVisible = true
                        isClickable = true
                        setHint("请输入内容")
                    }
                }
            }
        }

        // The listener gets the config before dismiss clears the shared field, and is also
        // debounced for 500 ms.
        binding.btnCommit.setOnClickListener{
            it.isClickable = false
            listener?.onCommit(this@WorkOrderFilterDialog, currentConfig)
            dismiss()
            it.postDelayed({ it.isClickable = true }, 500)
        }

        // This opens the comparison type menu anchored to the tapped view.
        binding.clSp.setOnClickListener{
            it.isClickable = false
            showTextPopup(it)
            it.postDelayed({ it.isClickable = true }, 500)
        }

        binding.tvClear.setOnClickListener{
            it.isClickable = false
            // Clearing the box fires the text listener, which sets an empty value and looks up the
            // now blank label; the lines after it then reset all three fields to a plain off
            // state.
            binding.tvFilterType.text = null
            binding.editTv.text.clear()
            currentConfig?.let{ it1 ->
                it1.isFilter = false
                it1.isFilterValue = null
                it1.isFilterType = null
            }
            it.postDelayed({ it.isClickable = true }, 500)
        }
    }

    /**
     * The popup appears at once with a progress bar, and its list fills when the lookup for the
     * current field returns. Fields with no matching branch get an empty list.
     */
    private fun showValuePopup(anchorView: View) {
        val popupBinding = FilterMenuBinding.inflate(layoutInflater)
        val popupWindow = PopupWindow(
            popupBinding.root,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        )

        // setText first stores the name through the text listener, and the lines after it then
        // replace that with the item id and mark the filter active, so this order must be kept.
        val adapter = FilterAdapter { item, pos ->
            binding.editTv.setText(item.name)
            currentConfig?.let{
                it.isFilter = true
                it.isFilterValue = item.id
            }
            popupWindow.dismiss()
        }
        val layoutManager = LinearLayoutManager(requireActivity())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        popupBinding.rv.layoutManager = layoutManager
        popupBinding.rv.adapter = adapter

        // These three local helpers differ only in the model mapped into FilterType; each hides
        // the progress bar on either outcome.
        fun populateStaffList(result: Result<SelectStaffList>) {
            if (result.isSuccess) {
                val list = result.getOrThrow().map {
                    FilterType(it.realname, it.username)
                }
                popupBinding.popProgressBar.hide()
                adapter.updateData(list)
                // The list scrolls to the current selection if it is present and to the top if
                // not; a success result and an exception never occur together.
                val index = adapter.data.indexOfFirst {
                    it.id == currentConfig?.isFilterValue
                }
                popupBinding.rv.scrollToPosition(if (index == -1) 0 else index)
            }
            result.exceptionOrNull()?.let {
                popupBinding.popProgressBar.hide()
                Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
            }
        }

        fun populateTypeList(result: Result<WorkOrderTypeList>) {
            if (result.isSuccess) {
                val list = result.getOrThrow().map {
                    FilterType(it.name, it.id)
                }
                popupBinding.popProgressBar.hide()
                adapter.updateData(list)
                val index = adapter.data.indexOfFirst {
                    it.id == currentConfig?.isFilterValue
                }
                popupBinding.rv.scrollToPosition(if (index == -1) 0 else index)
            }
            result.exceptionOrNull()?.let {
                popupBinding.popProgressBar.hide()
                Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
            }
        }

        fun populateDictList(result: Result<DictByCode>) {
            if (result.isSuccess) {
                val list = result.getOrThrow().map {
                    FilterType(it.itemText, it.itemValue)
                }
                popupBinding.popProgressBar.hide()
                adapter.updateData(list)
                val index = adapter.data.indexOfFirst {
                    it.id == currentConfig?.isFilterValue
                }
                popupBinding.rv.scrollToPosition(if (index == -1) 0 else index)
            }
            result.exceptionOrNull()?.let {
                popupBinding.popProgressBar.hide()
                Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
            }
        }

        // The field-to-source mapping here must match the one used in onViewCreated, or names
        // shown there will not match ids picked here.
        when (currentConfig?.value) {
            "workOrderStatus", "driverLabelName", "businessSegment" -> {
                val dictKey = when (currentConfig?.value) {
                    "workOrderStatus" -> "work_order_status"
                    "driverLabelName" -> "driver_label"
                    "businessSegment" -> "business_segment"
                    else -> ""
                }
                if (dictKey!="") {
                    popupBinding.popProgressBar.show()
                    // The callback is passed as a function reference, so the result arrives in
                    // populateDictList.
                    viewModel.selectDictByCode(dictKey, ::populateDictList)
                }
            }
            "createBy","updateBy","transfer","currTransfer" -> {
                popupBinding.popProgressBar.show()
                viewModel.selectSysUserList(::populateStaffList)
            }
            "workOrderTypeName" -> {
                popupBinding.popProgressBar.show()
                viewModel.selectWorkOrderTypeList(::populateTypeList)
            }
        }
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Measuring with zero specs sizes the content to its natural wrap size before it is shown
        // under the anchor.
        popupWindow.contentView.measure(0, 0)
        popupWindow.showAsDropDown(anchorView, 0, 0)
    }

    /**
     * The keyboard is hidden first so the menu is not covered.
     */
    private fun showTextPopup(anchorView: View) {
        binding.editTv.apply {
            hideKeyboard()
        }
        val popupBinding = FilterMenuBinding.inflate(layoutInflater)
        val popupWindow = PopupWindow(
            popupBinding.root,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        )

        // Clearing the box goes through the text listener, which wipes the value. The lines after
        // it then set the picked type id and keep the filter active, even though the value is now
        // empty.
        val adapter = FilterAdapter { item, pos ->
            binding.tvFilterType.text = item.name
            binding.editTv.text.clear()
            currentConfig?.let{
                it.isFilter = true
                it.isFilterType = item.id
            }
            popupWindow.dismiss()
        }

        val layoutManager = LinearLayoutManager(requireActivity())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        popupBinding.rv.layoutManager = layoutManager
        popupBinding.rv.adapter = adapter
        // The menu lists the types built from isFilterEqType in onViewCreated.
        adapter.updateData(filterTypes)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.contentView.measure(0, 0)
        popupWindow.showAsDropDown(anchorView, 0, 0)
    }

    companion object {
        /**
         * The field is shared by every instance, so opening a second dialog replaces the config of
         * the first, and it holds a live reference to the caller's object.
         */
        private var currentConfig: WorkOrderTagConfig? = null

        /**
         * This must be used instead of the constructor, because onViewCreated reads the config
         * from the shared field.
         */
        @JvmStatic
        fun newInstance(item: WorkOrderTagConfig): WorkOrderFilterDialog {
            currentConfig = item
            return WorkOrderFilterDialog()
        }
    }

    /**
     * The shared config is cleared after dismissal, so a later dialog cannot see a stale config.
     */
    override fun dismiss() {
        super.dismiss()
        currentConfig = null
    }
}

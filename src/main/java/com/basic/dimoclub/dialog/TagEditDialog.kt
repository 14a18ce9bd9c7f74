/*
 * Edits the filter on one field of a shared DriverTagConfig: an operator picked from a popup and a
 * value that is typed, picked from a date picker or chosen from a list. The config lives in a
 * companion field that newInstance sets and dismiss clears, and every handler changes that object
 * in place. onViewCreated builds the operator list, binds a text watcher that copies the input
 * into the config, turns stored codes back into labels through the view model, and sets the input
 * mode from isFilterFieldType. Popup picks return through onValuePicked and onFilterTypePicked,
 * and confirm hands the same object to the listener.
 */
package com.basic.dimoclub.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseDialog
import app.binding.FilterDialogBinding
import app.binding.FilterMenuBinding
import com.basic.dimoclub.adapter.FilterAdapter
import com.basic.dimoclub.model.DictByCode
import com.basic.dimoclub.model.DriverTagConfig
import com.basic.dimoclub.model.FilterType
import com.basic.dimoclub.model.FilterTypeEnum
import com.basic.dimoclub.model.SelectStaffList
import com.basic.dimoclub.utils.addOnTextChangedListener as bindTextChange
import com.basic.dimoclub.utils.hideKeyboard
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic
import com.github.gzuliyujiang.calendarpicker.CalendarPicker as DatePickDialog
import com.github.gzuliyujiang.calendarpicker.OnSingleDatePickListener as DatePickedListener
import com.github.gzuliyujiang.calendarpicker.OnRangeDatePickListener as RangeDatePickedListener

/**
 * Relies on newInstance having set currentConfig first; with no config, the dialog shows but
 * nothing is written anywhere.
 */
class TagEditDialog : BaseDialog() {

    /**
     * Assigned in onCreateView, so every handler below may touch it only after the view exists.
     */
    private lateinit var binding: FilterDialogBinding
    /**
     * When no listener is set, confirm only dismisses, and the edits stay on the config object.
     */
    private var listener: OnConfirmListener? = null
    val viewModel: DictByCodeViewModel by viewModels()
    /**
     * Operator options shown by showFilterTypePopup, filled once in onViewCreated from the
     * comma-separated isFilterEqType, so "eq,like" yields two entries.
     */
    val filterTypes = ArrayList<FilterType>()

    companion object {

        // 保存当前配置
        private var currentConfig: DriverTagConfig? = null

        @JvmStatic
        fun newInstance(config: DriverTagConfig): TagEditDialog {
            val dialog = TagEditDialog()

            // 保存配置
            currentConfig = config

            return dialog
        }
    }

    interface OnConfirmListener {
        fun onConfirm(dialog: TagEditDialog, config: DriverTagConfig?)
    }

    /**
     * Returns this, so newInstance(config).setListener(l) can be chained.
     */
    fun setListener(listener: OnConfirmListener): TagEditDialog {
        this.listener = listener
        return this
    }

    fun setOnConfirmListener(listener: OnConfirmListener) = setListener(listener)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FilterDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Lets back press and outside taps close the dialog; those paths do not call the listener.
     */
    override fun onStart() {
        super.onStart()
        this.setCancelable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 配置过滤类型列表
        currentConfig?.isFilterEqType?.let { filterEqType ->
            filterEqType.split(",").forEach { typeId ->
                filterTypes.add(FilterType(FilterTypeEnum.fromId(typeId)?.displayName.toString(), typeId))
            }
        }

        // 绑定文本变化监听
        binding.editTv.bindTextChange { text, _, _, _ ->
            currentConfig?.let { config ->
                Log.d("wz", "onViewCreated: $text")
                // The watcher fires on every change, including setText calls made by code below,
                // so any programmatic label would overwrite the stored value unless it is restored
                // afterwards.
                config.isFilter = !text.isNullOrEmpty()
                config.isFilterValue = text.toString()
                // The operator id is read back from the displayed label, so it follows whatever
                // tvFilterType shows; a label with no match gives null.
                config.isFilterType = FilterTypeEnum.fromDisplayName(binding.tvFilterType.text.toString())?.id
            }
        }

        // Writes the "eq" default into the config itself, so confirming without touching the
        // operator still sends an operator.
        currentConfig?.let { config ->
            // 设置过滤类型
            config.isFilterType = config.isFilterType ?: "eq"
            binding.tvFilterType.text = FilterTypeEnum.fromId(config.isFilterType)?.displayName

            // 设置字段值
            config.isFilterValue?.takeIf { it.isNotEmpty() }?.let { filterValue ->
                when (currentConfig?.value) {
                    "createBy", "updateBy" -> {
                        // createBy and updateBy store a username, so the list of system users is
                        // loaded to show the matching realname instead.
                        viewModel.selectSysUserList { result ->
                            result.onSuccess { staffInfo ->
                                val staffName = staffInfo.find { it.username == config.isFilterValue }?.realname
                                // The setText on the next line runs the watcher, which would store
                                // the display name and reset isFilter; saving and restoring both
                                // fields keeps the stored username.
                                val storedValue = config.isFilterValue
                                val storedFilter = config.isFilter
                                binding.editTv.setText(staffName)
                                config.isFilterValue = storedValue
                                config.isFilter = storedFilter
                            }
                            // On failure the input stays empty, but the config keeps its stored
                            // value.
                            result.onFailure { error ->
                                Toast.makeText(requireActivity(), error.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                    else -> {
                       // 获取对应的字典编码
                        val dictKey = when (currentConfig?.value) {
                            "quasiDrivingVehicle" -> "quasi_driving_vehicle"
                            "driverLabelName" -> "driver_label"
                            "personLlicenseFlag" -> "persona_license_flag"
                            else -> {
                                // Fields outside the three dictionary codes show the raw stored
                                // value right here, and the empty key skips the lookup below.
                                binding.editTv.setText(filterValue)
                                ""
                            }
                        }


                        // An empty key means the raw value was already shown above.
                        if (dictKey != "") {
                            // 查询字典
                            viewModel.selectDictByCode(dictKey) { result ->
                                result.onSuccess { dictItems ->
                                    val matchedName = dictItems.find { it.itemValue == config.isFilterValue }?.itemText
                                    // If no item matches, matchedName is null and the input
                                    // becomes empty; the watcher would then set isFilter false and
                                    // the value "", which the next lines undo.
                                    val storedValue = config.isFilterValue
                                    val storedFilter = config.isFilter
                                    binding.editTv.setText(matchedName)
                                    config.isFilterValue = storedValue
                                    config.isFilter = storedFilter
                                }
                                result.onFailure { error ->
                                    Toast.makeText(requireActivity(), error.message, Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        }
                }
            }
        }
        // 根据字段类型设置输入方式
        when (currentConfig?.isFilterFieldType) {
            "date", "time" -> {
                // Calendar months are zero-based, so these bounds are 1 January 1900 and 31
                // December 2100.
                val minDate = Calendar.getInstance().apply { set(1900, 0, 1) }
                val maxDate = Calendar.getInstance().apply { set(2100, 11, 31) }
                // The default range covers the seven days before now up to today.
                val startRangeDate = Calendar.getInstance().apply { add(Calendar.DATE, -7) }
                val endRangeDate = Calendar.getInstance()

                with(binding.editTv) {
                    hint = "请选择"
                    // Typing is disabled so that the value can only come from the picker.
                    isFocusable = false
                    isFocusableInTouchMode = false
                    isCursorVisible = false
                    isClickable = true
                    setOnClickListener {
                        // Blocks repeat taps for 500 ms so that two pickers cannot open at once.
                        this.isClickable = false

                        // Compares the whole isFilterEqType string, not the chosen operator, so
                        // only a list of exactly "like" gets the range picker.
                        when (currentConfig?.isFilterEqType) {
                            "like" -> {
                                DatePickDialog(requireActivity()).apply {
                                    setCanceledOnTouchOutside(true)
                                    setDateRange(minDate.time, maxDate.time)
                                    setSelectedRange(startRangeDate.time, endRangeDate.time)
                                    setOnRangeDatePickListener(object : RangeDatePickedListener {
                                        override fun onDateChanged(date: Date?) {
                                            // 暂不处理
                                        }

                                        // The text set here goes through the watcher, so the range
                                        // string becomes isFilterValue and isFilter turns true.
                                        override fun onRangePicked(startDate: Date, endDate: Date) {
                                            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                            if (currentConfig?.isFilterFieldType == "time") {
                                                // For "time" fields the range is widened to whole
                                                // days, from 00:00:00 on the start day to 23:59:59
                                                // on the end day, joined by "~".
                                                val startTime = dateFormat.format(startDate) + " 00:00:00"
                                                val endTime = dateFormat.format(endDate) + " 23:59:59"
                                                binding.editTv.setText("$startTime~$endTime")
                                            } else {
                                                val startDateStr = dateFormat.format(startDate)
                                                val endDateStr = dateFormat.format(endDate)
                                                binding.editTv.setText("$startDateStr~$endDateStr")
                                            }
                                        }
                                    })
                                }.show()
                            }
                            else -> {
                                DatePickDialog(requireActivity()).apply {
                                    setCanceledOnTouchOutside(true)
                                    setDateRange(minDate.time, maxDate.time)
                                    // The single-date picker opens on today's date.
                                    setSelectedDate(System.currentTimeMillis())
                                    setOnSingleDatePickListener(object : DatePickedListener {
                                        override fun onDateChanged(date: Date?) {
                                            // 暂不处理
                                        }

                                        // As with the range, the chosen date reaches the config
                                        // only through the text watcher.
                                        override fun onDatePicked(date: Date) {
                                            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                            if (currentConfig?.isFilterFieldType == "time") {
                                                // A "time" field with one date is stored as that day
                                                // at 00:00:00.
                                                val selectedTime = dateFormat.format(date) + " 00:00:00"
                                                binding.editTv.setText(selectedTime)
                                            } else {
                                                val selectedDate = dateFormat.format(date)
                                                binding.editTv.setText(selectedDate)
                                            }
                                        }
                                    })
                                }.show()
                            }
                        }

                        postDelayed({
                            this.isClickable = true
                        }, 500)
                    }
                }
            }

            "string" -> {
                // With only one operator, the value has to come from the list popup; with more
                // than one, free text is allowed.
                if (filterTypes.size == 1) {
                    // 禁止手动输入，从列表中选择
                    with(binding.editTv) {
                        hint = "请选择"
                        isFocusable = false
                        isFocusableInTouchMode = false
                        isCursorVisible = false
                        isClickable = true
                        setOnClickListener {
                            this.isClickable = false
                            showValuePopup(this)
                            postDelayed({
                                this.isClickable = true
                            }, 500)
                        }
                    }
                } else {
                    // 允许手动输入
                    with(binding.editTv) {
                        // Resets focus and cursor in full, so that free text works whatever state
                        // the view was in.
                        isFocusableInTouchMode = true
                        isFocusable = true
                        isCursorVisible = true
                        isClickable = true
                        hint = "请输入内容"
                    }
                }
            }
        }

        // 确认按钮点击事件
        binding.btnCommit.setOnClickListener {
            binding.btnCommit.isClickable = false
            // The listener gets the shared config while it is still set; dismiss on the next line
            // clears the static field but does not change the object passed here.
            listener?.onConfirm(this, currentConfig)
            dismiss()
            // The delay re-enables the button after a double-tap window; the dialog is already
            // dismissing by then.
            binding.btnCommit.postDelayed({
                binding.btnCommit.isClickable = true
            }, 500)
        }

        // 当字段类型改变， 清空之前的输入
        binding.clSp.setOnClickListener {
            binding.clSp.isClickable = false
            // Opens the operator list; picking from it clears the typed value.
            showFilterTypePopup(it)
            binding.clSp.postDelayed({
                binding.clSp.isClickable = true
            }, 500)
        }

        // 清空信息
        binding.tvClear.setOnClickListener {
            binding.tvClear.isClickable = false
            // Clearing the text fires the watcher, which sets isFilterValue to "" and looks up an
            // operator from the now empty label; the lines below then set both fields to null.
            binding.tvFilterType.text = null
            binding.editTv.text.clear()
            if (currentConfig != null) {
                currentConfig?.isFilter = false
                // 清空字段值
                currentConfig?.isFilterValue = null
                // 清空操作类型
                currentConfig?.isFilterType = null
            }
            binding.tvClear.postDelayed({
                binding.tvClear.isClickable = true
            }, 500)
        }
    }

    /**
     * 显示字段特殊值弹出菜单
     */
    private fun showValuePopup(anchorView: View) {
        val menuBinding = FilterMenuBinding.inflate(layoutInflater)
        // The last argument makes the popup focusable, so it takes touches and back presses until
        // it is closed.
        val popupWindow = PopupWindow(
            menuBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // A tap on an item stores its id as the value and closes the popup.
        val filterAdapter = FilterAdapter { valueType, _ ->
            onValuePicked(valueType, popupWindow)
        }

        // 设置RecyclerView
        with(menuBinding.rv) {
            layoutManager = LinearLayoutManager(requireActivity()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = filterAdapter
        }

        // Uses the same field-to-source mapping as the value restore in onViewCreated; other
        // fields get an empty list and no progress bar.
        when (currentConfig?.value) {
            "createBy", "updateBy" -> {
                // The spinner stays visible until onStaffListLoaded or the failure branch hides
                // it.
                menuBinding.popProgressBar.show()
                // 获取人员信息
                viewModel.selectSysUserList { result ->
                    result.onSuccess { staffInfo ->
                        onStaffListLoaded(menuBinding, filterAdapter, staffInfo)
                    }
                    result.onFailure { error ->
                        menuBinding.popProgressBar.hide()
                        Toast.makeText(requireActivity(), error.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> {
                // 获取对应的字典编码
                val dictKey = when (currentConfig?.value) {
                    "quasiDrivingVehicle" -> "quasi_driving_vehicle"
                    "driverLabelName" -> "driver_label"
                    "personLlicenseFlag" -> "persona_license_flag"
                    else -> ""
                    }

                if (dictKey != "") {
                    menuBinding.popProgressBar.show()
                    // 查询字典
                    viewModel.selectDictByCode(dictKey) { result ->
                        result.onSuccess { dictItems ->
                            onDictListLoaded(menuBinding, filterAdapter, dictItems)
                        }
                        result.onFailure { error ->
                            menuBinding.popProgressBar.hide()
                            Toast.makeText(requireActivity(), error.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }

            }
        }

        popupWindow.apply {
            // A background drawable is set so that outside taps can close the popup; measuring at
            // size 0 uses the unspecified mode, so the content takes its natural size before it is
            // shown.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            contentView.measure(0, 0)
            showAsDropDown(anchorView, 0, 0)
        }
    }

    /**
     * 处理人员列表数据加载结果
     */
    private fun onStaffListLoaded(
        menuBinding: FilterMenuBinding,
        adapter: FilterAdapter,
        staffInfo: SelectStaffList
    ) {
        menuBinding.popProgressBar.hide()

        // Users map to the list as realname shown and username stored.
        adapter.updateData(staffInfo.map {
            FilterType(it.realname, it.username)
        })

        // 找到当前选中项的位置并滚动
        val selectedValue = currentConfig?.isFilterValue
        // Finds the stored value among the ids, giving -1 when none matches or nothing is stored.
        val position = adapter.data.indexOfFirst {
            it.id == selectedValue
        }
        // Posted so that the scroll runs after the RecyclerView has laid out the new data.
        menuBinding.rv.post {
            scrollStaffToIndex(menuBinding, position)
        }

    }

    /**
     * 滚动到指定位置
     */
    private fun scrollStaffToIndex(menuBinding: FilterMenuBinding, position: Int) {
        // A missing selection (-1) scrolls to the top.
        menuBinding.rv.scrollToPosition(if (position == -1) 0 else position)
    }

    /**
     * 处理字典数据加载结果
     */
    private fun onDictListLoaded(
        menuBinding: FilterMenuBinding,
        adapter: FilterAdapter,
        dictItems: DictByCode
    ) {
        menuBinding.popProgressBar.hide()

        // Dictionary items map as itemText shown and itemValue stored.
        adapter.updateData(dictItems.map {
            FilterType(it.itemText, it.itemValue)
        })

        // 找到当前选中项的位置并滚动
        val selectedValue = currentConfig?.isFilterValue
        val position = adapter.data.indexOfFirst {
            it.id == selectedValue
        }
        // Posted for the same reason as the staff list: the scroll must wait for layout.
        menuBinding.rv.post {
            scrollDictToIndex(menuBinding, position)
        }
    }

    /**
     * 滚动到指定位置
     */
    private fun scrollDictToIndex(menuBinding: FilterMenuBinding, position: Int) {
        // A missing selection (-1) scrolls to the top.
        menuBinding.rv.scrollToPosition(if (position == -1) 0 else position)
    }

    /**
     * 处理字段值选择
     */
    private fun onValuePicked(valueType: FilterType, popupWindow: PopupWindow) {
        // setText fires the watcher first and stores the label, so the next lines must run after
        // it to replace it with the id.
        binding.editTv.setText(valueType.name)
        currentConfig?.let {
            it.isFilter = true
            it.isFilterValue = valueType.id
        }
        popupWindow.dismiss()
    }

    /**
     * 关闭弹窗时清除当前配置
     */
    override fun dismiss() {
        // Clears the static config after the dialog is dismissed, so a later dialog starts without
        // it unless newInstance is called again.
        super.dismiss()
        currentConfig = null
    }

    /**
     * 显示过滤类型选择弹出菜单
     */
    private fun showFilterTypePopup(anchorView: View) {
        // Hides the keyboard so that it does not cover the dropdown anchored under the operator
        // row.
        binding.editTv.hideKeyboard()
        val menuBinding = FilterMenuBinding.inflate(layoutInflater)
        val popupWindow = PopupWindow(
            menuBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        val filterAdapter = FilterAdapter { filterType, _ ->
            onFilterTypePicked(filterType, popupWindow)
        }

        // 设置RecyclerView
        with(menuBinding.rv) {
            layoutManager = LinearLayoutManager(requireActivity()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            adapter = filterAdapter
        }

        // The popup shows the same list built in onViewCreated.
        filterAdapter.updateData(filterTypes)

        popupWindow.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            contentView.measure(0, 0)
            showAsDropDown(anchorView, 0, 0)
        }
    }

    /**
     * 处理过滤类型选择
     */
    private fun onFilterTypePicked(filterType: FilterType, popupWindow: PopupWindow) {
        // The label is set before clearing, so the watcher fired by clear reads the new operator;
        // it also sets isFilter false and the value to "".
        binding.tvFilterType.text = filterType.name
        binding.editTv.text.clear()
        currentConfig?.let {
            // Restores isFilter to true after the watcher cleared it, so the config is left with
            // the new operator and an empty value.
            it.isFilter = true
            it.isFilterType = filterType.id
        }
        popupWindow.dismiss()
    }
}

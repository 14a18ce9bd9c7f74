/*
 * Shows a filter dialog for one vehicle list column, where the user picks a comparison type and a
 * value that are written into a shared VehicleTagConfig. newInstance stores that config in a
 * companion field read by every instance. onViewCreated builds the type list, restores the saved
 * value (looking up display text through DictByCodeViewModel for staff and dictionary fields) and
 * sets up the value field as a date picker, a dropdown or free text. Two popups fill a
 * FilterAdapter and write chosen ids back into the config; confirm passes that same object to the
 * listener.
 */
package com.basic.dimoclub.dialog

import android.graphics.Color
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
import com.basic.dimoclub.model.SelectStaffList
import com.basic.dimoclub.model.VehicleTagConfig
import com.basic.dimoclub.utils.hideKeyboard
import com.basic.dimoclub.utils.onTextChanged
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.github.gzuliyujiang.calendarpicker.OnRangeDatePickListener
import com.github.gzuliyujiang.calendarpicker.OnSingleDatePickListener

class VehicleFilterDialog : BaseDialog() {

    private lateinit var binding: FilterDialogBinding
    /**
     * Optional; when unset, confirming only dismisses the dialog.
     */
    private var listener: OnFilterConfirmListener? = null
    private val viewModel: DictByCodeViewModel by viewModels()
    /**
     * Comparison types offered by the type popup, built once in onViewCreated from the
     * comma-separated isFilterEqType; its size also decides whether a "string" field uses a
     * dropdown.
     */
    val filterTypes = arrayListOf<FilterType>()

    companion object {
        // Shared by every instance of this dialog and edited in place, so the caller sees changes
        // through its own reference as well as through onConfirm.
        private var currentConfig: VehicleTagConfig? = null

        @JvmStatic
        fun newInstance(item: VehicleTagConfig): VehicleFilterDialog {
            currentConfig = item
            return VehicleFilterDialog()
        }
    }

    interface OnFilterConfirmListener {
        fun onConfirm(dialog: VehicleFilterDialog, config: VehicleTagConfig?)
    }

    fun setListener(listener: OnFilterConfirmListener): VehicleFilterDialog {
        this.listener = listener
        return this
    }


    /**
     * Runs on every edit of editTv, so the config always mirrors the visible text: empty text
     * turns isFilter off, and the type is recovered by matching tvFilterType's current text
     * against FilterTypeEnum display names.
     */
    private fun onValueTextChanged(
        sequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        currentConfig?.apply {
            isFilter = !sequence.isNullOrEmpty()
            isFilterValue = sequence.toString()
            isFilterType = FilterTypeEnum.fromDisplayName(binding.tvFilterType.text.toString())?.id
        }
    }

    /**
     * Turns a saved staff username into the person's real name for display; if no entry matches,
     * the field is set to null text and shows empty.
     */
    private fun onStaffLoaded(
        config: VehicleTagConfig,
        result: Result<SelectStaffList>,
    ) {
        if (result.isSuccess) {
            result.getOrNull().apply {
                // The saved fields are written back after setText so the config keeps the stored
                // username rather than what onValueTextChanged derives from the displayed real
                // name.
                val savedValue = config.isFilterValue
                val savedFilter = config.isFilter
                val savedType = config.isFilterType
                binding.editTv.setText(
                    this?.firstOrNull { item -> item.username == config.isFilterValue }?.realname
                )
                config.isFilterValue = savedValue
                config.isFilter = savedFilter
                config.isFilterType = savedType
            }
        }
        // Failure only shows the exception message; the field keeps whatever text it had.
        result.exceptionOrNull()?.let { e ->
            Toast.makeText(requireActivity(), e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same restore pattern as onStaffLoaded, but matches a dictionary item's itemValue and
     * displays its itemText.
     */
    private fun onDictLoaded(config: VehicleTagConfig, result: Result<DictByCode>) {
        if (result.isSuccess) {
            result.getOrNull().apply {
                val savedValue = config.isFilterValue
                val savedFilter = config.isFilter
                val savedType = config.isFilterType
                binding.editTv.setText(
                    this?.firstOrNull { item -> item.itemValue == config.isFilterValue }?.itemText
                )
                config.isFilterValue = savedValue
                config.isFilter = savedFilter
                config.isFilterType = savedType
            }
        }
        result.exceptionOrNull()?.let { e ->
            Toast.makeText(requireActivity(), e.message, Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Builds a value dropdown anchored under view, filled asynchronously: staff fields load system
     * users, and the listed column names map to a dictionary code. Any other column leaves code
     * empty, sends no request and shows an empty list.
     */
    private fun showValuePopup(view: View) {
        val popupView = FilterMenuBinding.inflate(layoutInflater)
        // Focusable, so the popup takes input focus; with the transparent background set below, a
        // touch outside dismisses it.
        val popupWindow = PopupWindow(
            popupView.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        val adapter = FilterAdapter { item, position ->
            this.onValuePicked(popupWindow, item, position)
        }
        val layoutManager = LinearLayoutManager(requireActivity())
        layoutManager.orientation = RecyclerView.VERTICAL
        popupView.rv.layoutManager = layoutManager
        popupView.rv.adapter = adapter
        currentConfig?.value?.let { value ->
            var code = ""
            when (value) {
                "createBy", "updateBy" -> {
                    // The progress bar is hidden again by onStaffListLoaded or onDictListLoaded on
                    // either success or failure.
                    popupView.popProgressBar.show()
                    viewModel.selectSysUserList {
                        this.onStaffListLoaded(popupView, adapter, it)
                    }
                }
                else -> {
                    when (value) {
                        "carLabelName" -> {
                            code = "driver_label"
                        }
                        "useNature" -> {
                            code = "use_nature"
                        }
                        "carColor" -> {
                            code = "car_color"
                        }
                        "licenseFlag" -> {
                            code = "car_license_flag"
                        }
                        "plateColor" -> {
                            code = "plate_color"
                        }
                    }
                    if (code != "") {
                        popupView.popProgressBar.show()
                        viewModel.selectDictByCode(code) {
                            this.onDictListLoaded(popupView, adapter, it)
                        }
                    }
                }
            }
        }
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupView.root.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        popupWindow.showAsDropDown(view, 0, 0)
    }

    /**
     * setText runs first because it fires onValueTextChanged, which stores the display name; the
     * following assignments then replace that with the item's id, so the config holds the code,
     * not the label.
     */
    private fun onValuePicked(p: PopupWindow, item: FilterType, position: Int) {
        binding.editTv.setText(item.name)
        currentConfig?.isFilter = true
        currentConfig?.isFilterValue = item.id
        p.dismiss()
    }


    /**
     * Converts each staff entry into a FilterType with realname as label and username as id, so a
     * pick stores the username.
     */
    private fun onStaffListLoaded(
        popupView: FilterMenuBinding,
        adapter: FilterAdapter,
        result: Result<SelectStaffList>,
    ) {
        if (result.isSuccess) {
            result.getOrNull()?.let { list ->
                popupView.popProgressBar.hide()
                val newList = arrayListOf<FilterType>()
                list.forEach { item ->
                    newList.add(
                        FilterType(item.realname, item.username)
                    )
                }
                adapter.updateData(newList)
                // Looks for the entry whose id equals currentConfig's value; when none matches,
                // indexOfFirst gives -1, which becomes 0 so the list opens at the top.
                val targetPosition =
                    adapter.data.indexOfFirst { item -> item.id == currentConfig?.value }

                val finalPosition = if (targetPosition == -1) 0 else targetPosition

                // 滚动到目标位置
                popupView.rv.scrollToPosition(finalPosition)
            }
        }
        // Kept separate from the success branch, so a failed Result only hides the spinner and
        // shows its message.
        result.exceptionOrNull()?.let { e ->
            popupView.popProgressBar.hide()
            Toast.makeText(requireActivity(), e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Same flow as onStaffListLoaded for dictionary items: itemText becomes the label and
     * itemValue the stored id.
     */
    private fun onDictListLoaded(
        popupView: FilterMenuBinding,
        adapter: FilterAdapter,
        result: Result<DictByCode>,
    ) {
        if (result.isSuccess) {
            result.getOrNull()?.let { list ->
                popupView.popProgressBar.hide()
                val newList = arrayListOf<FilterType>()
                list.forEach { item ->
                    newList.add(
                        FilterType(item.itemText, item.itemValue)
                    )
                }
                adapter.updateData(newList)

                val targetPosition =
                    adapter.data.indexOfFirst { item -> item.id == currentConfig?.value }

                val finalPosition = if (targetPosition == -1) 0 else targetPosition

                // 滚动到目标位置
                popupView.rv.scrollToPosition(finalPosition)

            }
        }
        result.exceptionOrNull()?.let { e ->
            popupView.popProgressBar.hide()
            Toast.makeText(requireActivity(), e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Unlike the value popup, this one is filled synchronously from filterTypes, so it needs no
     * progress bar.
     */
    private fun showTypePopup(view: View) {
        // The keyboard is dismissed from editTv before the popup opens over the form.
        hideKeyboard(binding.editTv)

        val popupView = FilterMenuBinding.inflate(layoutInflater)
        val popupWindow = PopupWindow(
            popupView.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        val adapter = FilterAdapter { item, position ->
            this.onTypePicked(popupWindow, item, position)
        }
        val layoutManager = LinearLayoutManager(requireActivity())
        layoutManager.orientation = RecyclerView.VERTICAL
        popupView.rv.layoutManager = layoutManager
        popupView.rv.adapter = adapter
        adapter.updateData(filterTypes)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupView.root.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        popupWindow.showAsDropDown(view, 0, 0)
    }

    /**
     * Clearing editTv fires onValueTextChanged, which sets isFilter false and an empty value;
     * isFilter and isFilterType are set afterwards so the picked type wins. The chosen type
     * therefore marks the config as filtering even with an empty value.
     */
    private fun onTypePicked(popup: PopupWindow, item: FilterType, position: Int) {
        binding.tvFilterType.setText(item.name)
        binding.editTv.text.clear()
        currentConfig?.isFilter = true
        currentConfig?.isFilterType = item.id
        popup.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FilterDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Lets the back key and outside touches cancel the dialog without calling the listener.
        this.setCancelable(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentConfig?.apply {
            // Each comma-separated id becomes one type entry labelled with its FilterTypeEnum
            // display name, for example "eq,like" yields two entries.
            isFilterEqType?.let { typeStr ->
                typeStr.split(",").forEach { s ->
                    filterTypes.add(
                        FilterType(
                            FilterTypeEnum.fromId(s)?.displayName.toString(),
                            s
                        )
                    )
                }

            }
        }
        currentConfig?.let { config ->
            if (config.isFilterType == null) config.isFilterType = "eq"


            binding.tvFilterType.setText(FilterTypeEnum.fromId(config.isFilterType)?.displayName)
            // With no saved value there is nothing to resolve, so the remaining lookup is skipped
            // but the listeners below are still attached.
            if (config.isFilterValue.isNullOrEmpty())
                return@let

            // This when evaluates to a dictionary code or null: the staff branch starts its own
            // request and yields null, unknown columns display the raw saved value and yield null,
            // and only a non-null code triggers selectDictByCode.
            when (config.value) {
                "createBy", "updateBy" -> {
                    viewModel.selectSysUserList { onStaffLoaded(config, it) }
                    null //do nothing
                }
                else -> {
                    when (config.value) {
                        "carLabelName" -> {
                            "driver_label"
                        }
                        "useNature" -> {
                            "use_nature"
                        }
                        "carColor" -> {
                            "car_color"
                        }
                        "licenseFlag" -> {
                            "car_license_flag"
                        }
                        "plateColor" -> {
                            "plate_color"
                        }
                        else -> {
                            binding.editTv.setText(config.isFilterValue)
                            null
                        }
                    }
                }
            }?.let { code ->
                viewModel.selectDictByCode(code) {
                    onDictLoaded(config, it)
                }
            }
        }

        // Registered after the saved value is placed into editTv here, so only later changes,
        // including the asynchronous lookups above, reach onValueTextChanged.
        binding.editTv.onTextChanged { sequence, start, before, count ->
            this.onValueTextChanged(sequence, start, before, count)
        }
        binding.apply {
            // Field types other than "date", "time" and "string" keep editTv as laid out, with no
            // picker or dropdown.
            when (currentConfig?.isFilterFieldType) {
                "date", "time" -> {
                    // Calendar months are zero-based, so the pickable range is 1 January 1900
                    // through 31 December 2100; maxDate stays a Calendar and is converted with
                    // .time where used.
                    val minDate = Calendar.getInstance().apply { set(1900, 0, 1) }.time
                    val maxDate = Calendar.getInstance().apply { set(2100, 11, 31) }
                    val minCalendar = Calendar.getInstance()
                    // The default range for the range picker is the last seven days up to now.
                    minCalendar.add(Calendar.DAY_OF_MONTH, -7)
                    val startDate = minCalendar.time
                    val cl = Calendar.getInstance()
                    val endDate = cl.time
                    editTv.apply {
                        hint = "请选择"
                        // Making the field unfocusable keeps the keyboard away, so text comes only
                        // from the date picker.
                        isFocusable = false
                        isFocusableInTouchMode = false
                        isCursorVisible = false
                        isClickable = true
                        setOnClickListener {
                            // Clicks are ignored for 500 ms after each tap so a quick double tap
                            // cannot open two pickers.
                            isClickable = false
                            // Range mode only when isFilterEqType is exactly "like"; a comma list
                            // containing like still gets a single-date picker.
                            if (currentConfig?.isFilterEqType == "like") {
                                val datePickerDialog = CalendarPicker(requireActivity())
                                datePickerDialog.setCanceledOnTouchOutside(true)
                                datePickerDialog.setDateRange(minDate, maxDate.time)
                                datePickerDialog.setSelectedRange(startDate, endDate)
                                datePickerDialog.setOnRangeDatePickListener(object :
                                    OnRangeDatePickListener {
                                    override fun onDateChanged(date: Date?) {

                                    }

                                    override fun onRangePicked(
                                        startDate: Date,
                                        endDate: Date,
                                    ) {
                                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                        // 构建日期范围字符串
                                        val rangeText = buildString {
                                            // "time" fields get whole-day bounds, giving text of
                                            // the form "yyyy-MM-dd 00:00:00~yyyy-MM-dd 23:59:59";
                                            // "date" fields give "yyyy-MM-dd~yyyy-MM-dd".
                                            when {
                                                currentConfig?.isFilterFieldType == "time" -> {
                                                    val startPart = sdf.format(startDate) + " 00:00:00"
                                                    val endPart = sdf.format(endDate) + " 23:59:59"
                                                    append("$startPart~$endPart")
                                                }

                                                else -> {
                                                    val startPart = sdf.format(startDate)
                                                    val endPart = sdf.format(endDate)
                                                    append("$startPart~$endPart")
                                                }
                                            }
                                        }
                                        // Setting the text goes through onValueTextChanged, which
                                        // stores this range string as the filter value.
                                        binding.editTv.setText(rangeText)
                                    }


                                })
                                datePickerDialog.show()

                            } else {
                                val datePickerDialog = CalendarPicker(requireActivity())
                                datePickerDialog.setCanceledOnTouchOutside(true)
                                datePickerDialog.setDateRange(minDate, maxDate.time)
                                // The single picker always preselects today, not the saved value.
                                datePickerDialog.setSelectedDate(System.currentTimeMillis())
                                datePickerDialog.setOnSingleDatePickListener(object :
                                    OnSingleDatePickListener {
                                    override fun onDateChanged(date: Date?) {}

                                    override fun onDatePicked(date: Date) {
                                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                        val s1 = buildString {
                                            // A "time" field's single date is padded to midnight,
                                            // for example "yyyy-MM-dd 00:00:00"; a "date" field
                                            // stores only the date.
                                            when {
                                                currentConfig?.isFilterFieldType == "time" -> {

                                                    append(sdf.format(date) + " 00:00:00")
                                                }

                                                else -> {
                                                    append(sdf.format(date))
                                                }
                                            }
                                        }
                                        binding.editTv.setText(s1)
                                    }

                                })
                                datePickerDialog.show()
                            }

                            this.postDelayed({
                                isClickable = true
                            }, 500) // 0.5秒后重新启用
                        }
                    }
                }

                "string" -> {
                    // With exactly one comparison type the value must come from the dropdown; with
                    // several, free text is typed instead.
                    if (filterTypes.size == 1) {
                        editTv.apply {
                            hint = "请选择"
                            isFocusable = false
                            isFocusableInTouchMode = false
                            isCursorVisible = false
                            isClickable = true
                            setOnClickListener {
                                isClickable = false
                                // showValuePopup gets the tapped view as anchor, so the list drops
                                // down under the field.
                                showValuePopup(it)
                                this.postDelayed({
                                    isClickable = true
                                }, 500) // 0.5秒后重新启用
                            }
                        }
                    } else {
                        editTv.apply {
                            isFocusableInTouchMode = true
                            isFocusable = true
                            isCursorVisible = true
                            isClickable = true
                            hint = "请输入内容"
                        }
                    }
                }
            }


            // The confirm handler passes the config as edited so far; field values are written on
            // each change, so nothing is collected here.
            btnCommit.setOnClickListener {
                // 暂时禁用按钮
                btnCommit.isClickable = false

                listener?.onConfirm(this@VehicleFilterDialog, currentConfig)
                this@VehicleFilterDialog.dismiss()

                btnCommit.postDelayed({
                    btnCommit.isClickable = true
                }, 500) // 0.5秒后重新启用

            }
            clSp.setOnClickListener {
                // 暂时禁用按钮
                clSp.isClickable = false

                // clSp is the anchor for the type popup, so the list appears under the type row.
                this@VehicleFilterDialog.showTypePopup(it)

                clSp.postDelayed({
                    clSp.isClickable = true
                }, 500) // 0.5秒后重新启用

            }

            tvClear.setOnClickListener {
                // 暂时禁用按钮
                tvClear.isClickable = false
                // The type label is blanked first, so the text-change triggered by clearing editTv
                // finds no matching type; the explicit nulls below then overwrite what that
                // callback stored.
                binding.tvFilterType.setText(null)
                binding.editTv.text.clear()
                currentConfig?.apply {
                    isFilter = false
                    isFilterValue = null
                    isFilterType = null
                }

                tvClear.postDelayed({
                    tvClear.isClickable = true
                }, 500) // 0.5秒后重新启用
            }
        }

    }
}

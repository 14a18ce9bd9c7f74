/*
 * A dialog fragment for editing one phone-list filter condition held in a shared static
 * PhoneTagConfig, which newInstance stores and dismiss clears. onViewCreated builds the list of
 * comparison types from the config, restores any saved value (looking up user or dictionary
 * display text through DictByCodeViewModel), and sets the value field up as free text, a popup
 * picker or a date picker based on the field type. Every edit writes straight into the config
 * through the text listener or the popup callbacks. Commit hands the same config to
 * OnConfirmListener before dismissal nulls it.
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
import app.base.BaseDialog
import app.binding.FilterDialogBinding
import app.binding.FilterMenuBinding
import com.basic.dimoclub.adapter.FilterAdapter
import com.basic.dimoclub.model.DictByCode
import com.basic.dimoclub.model.FilterType
import com.basic.dimoclub.model.FilterTypeEnum
import com.basic.dimoclub.model.PhoneTagConfig
import com.basic.dimoclub.model.SelectStaffList
import com.basic.dimoclub.utils.addOnTextChangedListener as addTextChangeListener
import com.basic.dimoclub.utils.hideKeyboard
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import com.github.gzuliyujiang.calendarpicker.CalendarPicker as DatePickDialog
import com.github.gzuliyujiang.calendarpicker.OnSingleDatePickListener as DatePickedListener
import com.github.gzuliyujiang.calendarpicker.OnRangeDatePickListener as RangeDatePickedListener

class PhoneFilterDialog : BaseDialog() {
    /**
     * Receives the edited config on commit. It is set through setListener, and nothing is reported
     * when it is null.
     */
    private var listener: OnConfirmListener? = null
    /**
     * Set in onCreateView, so it must not be read before the view exists. The popup methods
     * declare a local binding of the same name that hides this one.
     */
    private lateinit var binding: FilterDialogBinding
    private val viewModel: DictByCodeViewModel by viewModels()
    /**
     * Comparison types offered by the type popup, filled once in onViewCreated from the config's
     * comma-separated isFilterEqType.
     */
    val filterTypes:ArrayList<FilterType> = ArrayList()
    /**
     * Mirrors every edit of the value field into the config. Empty text clears isFilter, and the
     * type is recovered by mapping the label shown in tvFilterType back to an enum id.
     */
    private fun onFilterTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        currentConfig?.let { config ->
            config.isFilter = !s.isNullOrEmpty()
            config.isFilterValue = s.toString()
            val type = FilterTypeEnum.fromDisplayName(binding.tvFilterType.text.toString())
            config.isFilterType = type?.id
        }
    }
   /**
    * Shows the real name of the stored username. setText fires onFilterTextChanged, which would
    * overwrite isFilterValue with the display name, so the flag and value are saved first and
    * written back afterwards.
    */
   private fun onStaffLoaded(currentConfig: PhoneTagConfig, result: Result<SelectStaffList>) {
        result.onSuccess { staffList ->
            val targetItem = staffList.find { it.username == currentConfig.isFilterValue }
            val storedFilter = currentConfig.isFilter
            val storedValue = currentConfig.isFilterValue
            binding.editTv.setText(targetItem?.realname)
            currentConfig.apply { isFilter = storedFilter; isFilterValue = storedValue }
        }.onFailure { e ->
            Toast.makeText(requireActivity(), e.message, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Same restore pattern as onStaffLoaded, but the stored itemValue is shown as its dictionary
     * itemText. Without the save and restore, the config would keep the label instead of the code.
     */
    private fun onDictLoaded(currentConfig: PhoneTagConfig, result: Result<DictByCode>) {
        result.onSuccess { dictItems ->
            val targetItem = dictItems.find { it.itemValue == currentConfig.isFilterValue }
            val storedFilter = currentConfig.isFilter
            val storedValue = currentConfig.isFilterValue
            binding.editTv.setText(targetItem?.itemText)
            currentConfig.apply { isFilter = storedFilter; isFilterValue = storedValue }
        }.onFailure { e ->
            Toast.makeText(requireActivity(), e.message, Toast.LENGTH_SHORT).show()
        }
    }
   /**
    * Fills a dropdown with the allowed values for the current field. Users are loaded for createBy
    * and updateBy, and dictionary items for status and wxFlag. Any other field gets no request and
    * an empty list.
    */
   private fun showFilterPopup(view: View) {
        val binding = FilterMenuBinding.inflate(layoutInflater)
        val popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // Each row click goes to onFilterItemSelected, which also needs the popup so it can close
        // it.
        val adapter = FilterAdapter { item, position ->
            onFilterItemSelected(popupWindow, item, position)
        }
        binding.rv.layoutManager = LinearLayoutManager(requireActivity()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rv.adapter = adapter
        when (currentConfig?.value) {
            "createBy", "updateBy" -> {
                binding.popProgressBar.show()
                viewModel.selectSysUserList { result ->
                    result.onSuccess { staff ->
                        binding.popProgressBar.hide()
                        val filterList = staff.map { FilterType(it.realname, it.username) }
                        adapter.updateData(filterList)
                        val position = adapter.data.indexOfFirst { it.id == currentConfig?.value }
                        binding.rv.scrollToPosition(if (position != -1) position else 0)
                    }.onFailure { e ->
                        binding.popProgressBar.hide()
                        Toast.makeText(requireActivity(), e.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else->{
                // Maps the field name to the dictionary code to query. An empty string marks a
                // field without a dictionary.
                val dictCode  = when (currentConfig?.value) {
                    "status" -> "phone_status_pic"
                    "wxFlag" -> "wx_flag"
                    else -> ""
                }
                if(dictCode!=""){
                    binding.popProgressBar.show()
                    viewModel.selectDictByCode(dictCode) { result ->
                        result.onSuccess { dictList ->
                            binding.popProgressBar.hide()
                            val filterList = dictList.map { FilterType(it.itemText, it.itemValue) }
                            adapter.updateData(filterList)
                            val position = adapter.data.indexOfFirst { it.id == currentConfig?.value }
                            binding.rv.scrollToPosition(if (position != -1) position else 0)
                        }.onFailure { e ->
                            binding.popProgressBar.hide()
                            Toast.makeText(requireActivity(), e.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }

        // The background drawable is set before showing so that the focusable popup behaves as a
        // standard touch-dismissable dropdown.
        popupWindow.setBackgroundDrawable(ColorDrawable(0))
        popupWindow.contentView.apply {
            // Measures the content with unbounded specs before showing, so the WRAP_CONTENT popup
            // gets a size from its rows.
            measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        }
        popupWindow.showAsDropDown(view, 0, 0)
    }

    /**
     * The text is set first because setText fires onFilterTextChanged, which writes the display
     * name into isFilterValue. The following line then replaces it with the item's id.
     */
    private fun onFilterItemSelected(popupWindow: PopupWindow, item: FilterType, position: Int) {
        binding.editTv.setText(item.name)
        currentConfig?.apply { isFilter = true; isFilterValue = item.id }
        popupWindow.dismiss()
    }

   /**
    * The keyboard is hidden first because the value field may still hold focus while the type
    * popup opens.
    */
   private fun showSelectedPopup(view: View) {
        hideKeyboard(binding.editTv)
        val binding = FilterMenuBinding.inflate(layoutInflater)
        val popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val adapter = FilterAdapter { item, position ->
            onFilterTypeSelected(popupWindow, item, position)
        }
        binding.rv.layoutManager = LinearLayoutManager(requireActivity()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rv.adapter = adapter
        // The popup lists the types collected in onViewCreated and loads nothing from the view
        // model.
        adapter.updateData(filterTypes)
        popupWindow.setBackgroundDrawable(ColorDrawable(0))
        popupWindow.contentView.apply {
            measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        }
        popupWindow.showAsDropDown(view, 0, 0)
    }

    /**
     * Clearing the text runs onFilterTextChanged, which sets isFilter false and isFilterValue to
     * an empty string. The config update afterwards turns isFilter back on and records the chosen
     * type id.
     */
    private fun onFilterTypeSelected(
        popupWindow: PopupWindow,
        item: FilterType,
        position: Int
    ) {
        binding.tvFilterType.setText(item.name)
        binding.editTv.text.clear()
        currentConfig?.apply { isFilter = true; isFilterType = item.id }
        popupWindow.dismiss()
    }

    /**
     * Returns the dialog itself so it can be chained after newInstance.
     */
    fun setListener(listener: OnConfirmListener): PhoneFilterDialog {
        this.listener = listener
        return this
    }

    /**
     * Clears the shared config after the base dismissal. Any later read of currentConfig in this
     * class therefore yields null.
     */
    override fun dismiss() {
        super.dismiss()
        currentConfig = null
    }

    companion object {
        // Tag config being edited; set by newInstance and cleared on dismiss
        private var currentConfig: PhoneTagConfig? = null

        /**
         * Must be used to create the dialog, since a plain constructor leaves currentConfig unset.
         * Because the config is static, opening a second dialog replaces the first one's config.
         */
        @JvmStatic
        fun newInstance(item: PhoneTagConfig): PhoneFilterDialog {
            currentConfig = item
            return PhoneFilterDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FilterDialogBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onStart() {
        super.onStart()
        // Lets back or an outside touch close the dialog.
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turns a list such as "eq,like" into two FilterType entries, each with its enum display
        // name as label and the raw id as id.
        currentConfig?.isFilterEqType?.let { eqTypes ->
            eqTypes.split(",").forEach { id ->
                val filterType = FilterTypeEnum.fromId(id)
                filterTypes.add(FilterType(filterType?.displayName.toString(), id))
            }
        }
        currentConfig?.apply {
            val filter = isFilterType
            // A config with no chosen type defaults to eq, and that type's label is shown.
            isFilterType = filter ?: "eq"
            val filterType = FilterTypeEnum.fromId(isFilterType)
            binding.tvFilterType.setText(filterType?.displayName)
            val filterValue = isFilterValue
            // A value is only restored when one was saved. User and dictionary fields resolve
            // their labels asynchronously, and other fields show the raw value.
            if (!filterValue.isNullOrEmpty()){
                when (currentConfig?.value) {
                    "createBy", "updateBy" -> {
                        viewModel.selectSysUserList { result -> this@PhoneFilterDialog.onStaffLoaded(this, result) }
                    }
                    else->{
                        val dictCode  = when (currentConfig?.value) {
                            "status" -> "phone_status_pic"
                            "wxFlag" -> "wx_flag"
                            else -> {
                                // This setText runs before the text listener below is attached, so
                                // it does not overwrite the config.
                                binding.editTv.setText(this.isFilterValue)
                                ""
                            }
                        }
                        if(dictCode!=""){
                            viewModel.selectDictByCode(dictCode) { result -> this@PhoneFilterDialog.onDictLoaded(this, result) }
                        }
                    }
                }

            }
        }
        // Attached only after the initial value is restored. From this point on, every
        // programmatic setText also updates the config.
        binding.editTv.addTextChangeListener { s, start, before, count -> onFilterTextChanged(s, start, before, count) }
        // For number and string fields with exactly one allowed type, the field becomes a
        // non-editable trigger for showFilterPopup. With more types it stays a normal text input.
        when (currentConfig?.isFilterFieldType){
            "number","string"->{
                if (filterTypes.size == 1){
                    binding.editTv.apply {
                        hint = "请选择"
                        isFocusable = false
                        isFocusableInTouchMode = false
                        isCursorVisible = false
                        isClickable = true
                        setOnClickListener {
                            isClickable = false
                            showFilterPopup(this)
                            // Clicks are disabled for 500 ms to stop repeated taps from opening
                            // several popups. The same guard is used on the other buttons.
                            postDelayed({ isClickable = true }, 500)
                        }
                    }
                }else{
                    binding.editTv.apply {
                        isFocusableInTouchMode = true
                        isFocusable = true
                        isCursorVisible = true
                        isClickable = true
                        this.hint = "请输入内容"
                    }
                }
            }
            "date","time"->{
                // Calendar months are zero-based, so the pickable range runs from 1 January 1900
                // to 31 December 2100.
                val startDate = Calendar.getInstance().apply {
                    set(1900, 0, 1)
                }
                val endDate = Calendar.getInstance().apply {
                    set(2100, 11, 31)
                }
                // The range picker preselects the last seven days up to today.
                val selectedDate = Calendar.getInstance().apply {
                    add(Calendar.DATE, -7)
                }
                val currentDate = Calendar.getInstance()
                binding.editTv.apply {
                    hint = "请选择"
                    isFocusable = false
                    isFocusableInTouchMode = false
                    isCursorVisible = false
                    isClickable = true
                    setOnClickListener {
                        isClickable = false
                        // The range picker is used only when the allowed-type string is exactly
                        // "like". Any other value, including a list containing like, gets the
                        // single-date picker.
                        if (currentConfig?.isFilterEqType=="like"){
                            val datePickDialog = DatePickDialog(requireActivity()).apply {
                                setCanceledOnTouchOutside(true)
                                setDateRange(startDate.time, endDate.time)
                                setSelectedRange(selectedDate.time, currentDate.time)
                                setOnRangeDatePickListener(object : RangeDatePickedListener {
                                    override fun onDateChanged(monthDate: Date?) {
                                    }
                                    override fun onRangePicked(startDate: Date, endDate: Date) {
                                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                        // Time fields extend the range to whole days, giving text
                                        // in the form yyyy-MM-dd 00:00:00~yyyy-MM-dd 23:59:59.
                                        // Date fields join two plain yyyy-MM-dd dates with a
                                        // tilde.
                                        if (currentConfig?.isFilterFieldType=="time") {
                                            val startDate = sdf.format(startDate) + " 00:00:00"
                                            val endDate =   sdf.format(endDate) + " 23:59:59"
                                            binding.editTv.setText("$startDate~$endDate")
                                        }else{
                                            val startDate = sdf.format(startDate)
                                            val endDate = sdf.format(endDate)
                                            binding.editTv.setText("$startDate~$endDate")
                                        }
                                    }
                                })
                            }
                            datePickDialog.show()
                        }else{
                            val datePickDialog = DatePickDialog(requireActivity()).apply {
                                setCanceledOnTouchOutside(true)
                                setDateRange(startDate.time, endDate.time)
                                setSelectedDate(System.currentTimeMillis())
                                setOnSingleDatePickListener(object : DatePickedListener {
                                    override fun onDateChanged(monthDate: Date?) {

                                    }
                                    // The formatted date goes into the text field, and the text
                                    // listener copies it into isFilterValue. Time fields get
                                    // midnight appended.
                                    override fun onDatePicked(date: Date) {
                                        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                        if (currentConfig?.isFilterFieldType=="time") {
                                            val dateStr = sdf.format(date) + " 00:00:00"
                                            binding.editTv.setText(dateStr)
                                        }else{
                                            val dateStr = sdf.format(date)
                                            binding.editTv.setText(dateStr)
                                        }
                                    }
                                })
                            }
                            datePickDialog.show()
                        }
                        postDelayed({ isClickable = true }, 500)
                    }
                }
            }
        }

        binding.btnCommit.apply {
            setOnClickListener {
                isClickable = false
                // The config is passed before dismiss because dismiss sets currentConfig to null.
                listener?.onConfirm(this@PhoneFilterDialog, currentConfig)
                dismiss()
                postDelayed({ isClickable = true }, 500)
            }
        }
        binding.clSp.apply {
            setOnClickListener {
                isClickable = false
                // Opens the comparison-type popup anchored under this row.
                showSelectedPopup(this)
                postDelayed({ isClickable = true }, 500)
            }
        }
        binding.tvClear.apply {
            setOnClickListener {
                isClickable = false
                // Clearing the text runs onFilterTextChanged, which would leave isFilterValue as
                // an empty string. The explicit assignments that follow run afterwards and reset
                // all three fields to off or null.
                binding.tvFilterType.setText(null)
                binding.editTv.text.clear()
                currentConfig?.apply {
                    isFilter = false
                    isFilterValue = null
                    isFilterType = null
                }
                postDelayed({ isClickable = true }, 500)
            }
        }
    }

    /**
     * The config passed in is the shared one edited in place, and it is null if the dialog was not
     * created through newInstance.
     */
    fun interface OnConfirmListener {
        /**
         * 确认监听
         *
         * @param dialog                   弹窗对象
         * @param phoneTagConfig       标签数据
         */
        fun onConfirm(dialog: PhoneFilterDialog, phoneTagConfig: PhoneTagConfig?)
    }
}

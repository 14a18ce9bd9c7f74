/*
 * Shows a driver's details for a work order as rows whose choice and order come from the
 * driver-manager tags. onViewCreated observes the taken tags and stores their names through
 * updateSelectedFields. Only after that does it ask DriverWorkOrderVM for the driver by order id,
 * so the selection is set before any result arrives. A successful result goes to bindDriverInfo,
 * which rebuilds llParent from the stored list, fills each row's text and wires a click that opens
 * DriverInfoActivity; a failed result shows its message in a toast.
 */
package com.basic.dimoclub.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBindingFragment
import app.binding.FragmentWorkOrderDriverBinding
import com.basic.dimoclub.model.DictByCode
import com.basic.dimoclub.model.PlatFormDriverInfo
import com.basic.dimoclub.ui.activity.DriverInfoActivity
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.DriverManagerViewModel
import com.basic.dimoclub.viewmodel.DriverWorkOrderVM

class WorkOrderDriverFragment : BaseBindingFragment<FragmentWorkOrderDriverBinding>() {
    private val orderViewModel: DriverWorkOrderVM by viewModels()
    private val driverInfoViewModel: DictByCodeViewModel by viewModels()

    /**
     * These strings are matched against tag names from takenOrTopTags and also key rowMap in
     * bindDriverInfo, so a tag whose name matches none of them shows no row.
     */
    companion object {
        const val KEY_DRIVER_NAME = "司机姓名"
        const val KEY_ID = "ID"
        const val KEY_ID_NUMBER = "身份证号"
        const val KEY_TAG = "标签"
        const val KEY_BIRTH_DATE = "出生年月"
        const val KEY_NATION = "民族"
        const val KEY_ACCOUNT_ADDRESS = "户口地址"
        const val KEY_CARD_BEGIN_TIME = "身份证有效期起"
        const val KEY_CARD_END_TIME = "身份证有效期止"
        const val KEY_LICENCE_ISSUING = "发证机关"
        const val KEY_LICENSE_NO = "驾驶证号"
        const val KEY_FIRST_REVICE_DATE = "首次领证日期"
        const val KEY_QUASI_DRIVING_VEHICLE = "准驾车型"
        const val KEY_LICENSE_BEGIN_TIME = "驾驶证有效期起"
        const val KEY_LICENSE_END_TIME = "驾驶证有效期止"
        const val KEY_PERSON_LICENSE_FLAG = "人证核验"
        const val KEY_PERSON_LICENSE_NO = "人证编号"
        const val KEY_CREATE_BY_NAME = "创建人"
        const val KEY_CREATE_TIME = "创建时间"
        const val KEY_AREA_NAME = "所在城市"
        const val KEY_UPDATE_BY_NAME = "更新人"
        const val KEY_UPDATE_TIME = "更新时间"

        @JvmStatic
        fun create(onClickUnit: () -> Unit) = WorkOrderDriverFragment()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWorkOrderDriverBinding {
        return FragmentWorkOrderDriverBinding.inflate(inflater, container, false)
    }

    /**
     * Builds a DriverManagerViewModel with the application for whatever class is requested; it is
     * only passed to tagViewModel below, so the cast holds there.
     */
    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val app = requireActivity().application
                return DriverManagerViewModel(app) as T
            }
        }
    }

    private val tagViewModel: DriverManagerViewModel by viewModels { createViewModelFactory() }
    /**
     * selectedTags is used for the membership test that hides rows, selectedTagList for the
     * display order; updateSelectedFields writes both together.
     */
    var selectedTags: Set<String> = emptySet()
    var selectedTagList: List<String> = emptyList()  // 记录用户选择顺序

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getLong("driverId", 0L)
        val orderId = arguments?.getString("orderId")
        val driverName = arguments?.getString("driverName")
        // Shows the name from the arguments until fetched info arrives; a selected driver-name
        // field later overwrites it with info.driverName.
        binding.itemName.text = driverName
        // Each emission refreshes the selection and then refetches driver info, so a change in
        // taken tags rebuilds the rows with fresh data. With no orderId the fetch is skipped and
        // no rows are built.
        tagViewModel.takenOrTopTags.observe(viewLifecycleOwner) { tags ->
            val selectedFields = tags
                .mapNotNull { if (it.isTake) it.name else null }
            updateSelectedFields(selectedFields)
            orderId?.let { orderViewModel.getDriverInfo(it) }
        }
        orderViewModel.platFormDriverInfo.observe(viewLifecycleOwner) { result ->
            result.onSuccess { platFormDriverInfo -> bindDriverInfo(platFormDriverInfo) }
            // Failures only raise a short toast with the exception message; rows from the last
            // successful bind stay as they were.
            result.exceptionOrNull()?.let {
                Toast.makeText(
                    requireActivity(),
                    it.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Rebuilds the detail rows for one driver. The order of selectedTagList decides the on-screen
     * order: for tags [KEY_NATION, KEY_DRIVER_NAME] the nation row is added before the name row,
     * whatever the layout order.
     */
    fun bindDriverInfo(info: PlatFormDriverInfo) {
        val rowMap = mapOf(
            KEY_DRIVER_NAME to binding.llName,
            KEY_ID to binding.llIdNumber,
            KEY_ID_NUMBER to binding.llIdCardNumber,
            KEY_TAG to binding.llTag,
            KEY_NATION to binding.llNation,
            KEY_BIRTH_DATE to binding.llBirthday,
            KEY_ACCOUNT_ADDRESS to binding.llRegisteredAddress,
            KEY_CARD_BEGIN_TIME to binding.llValidityFrom,
            KEY_CARD_END_TIME to binding.llValidityTo,
            KEY_LICENCE_ISSUING to binding.llIdIssuingAuthority,
            KEY_LICENSE_NO to binding.llLicenseNumber,
            KEY_QUASI_DRIVING_VEHICLE to binding.llDriveType,
            KEY_FIRST_REVICE_DATE to binding.llFirstLicenseDate,
            KEY_LICENSE_BEGIN_TIME to binding.llLicenseValidStart,
            KEY_LICENSE_END_TIME to binding.llLicenseValidEnd,
            KEY_PERSON_LICENSE_FLAG to binding.llPersonCertVerify,
            KEY_PERSON_LICENSE_NO to binding.llPersonCertNumber,
            KEY_CREATE_BY_NAME to binding.llPersonCertName,
            KEY_CREATE_TIME to binding.llPersonCertDate,
            KEY_AREA_NAME to binding.llCity,
            KEY_UPDATE_BY_NAME to binding.llUpdateName,
            KEY_UPDATE_TIME to binding.llUpdateTime,
        )


        // Every mapped row is detached before rows are re-added, because addView needs a view
        // without a parent; rows left out of the selection thus stay out of llParent.
        val valueRowContainer = binding.llParent

        // 1. 先清空已有视图
        rowMap.values.forEach { row -> removeFromParent(row) }
        // 2. 把所有需要展示的字段都加入 container
        for (field in selectedTagList) {
            // Tag names with no row in rowMap are skipped.
            val row = rowMap[field] ?: continue
            // Null fields are shown as empty text, so a reused row does not keep a previous
            // driver's value.
            when (field) {
                KEY_CARD_END_TIME -> {
                    binding.itemValidityTo.text = info.cardEndTime ?: ""
                }

                KEY_CARD_BEGIN_TIME -> {
                    binding.itemValidityFrom.text = info.cardBeginTime ?: ""
                }

                KEY_LICENSE_END_TIME -> {
                    binding.itemLicenseValidEnd.text = info.licenseEndTime ?: ""
                }

                KEY_LICENSE_BEGIN_TIME -> {
                    binding.itemLicenseValidStart.text = info.licenseBeginTime ?: ""
                }

                KEY_ID -> {
                    binding.itemIdNumber.text = info.id?.toString() ?: ""
                }

                KEY_TAG -> {
                    binding.itemTag.text = info.driverLabelName ?: ""
                }

                KEY_NATION -> {
                    binding.itemNation.text = info.nation ?: ""
                }

                KEY_CREATE_BY_NAME -> {
                    binding.itemPersonCertName.text = info.createByName ?: ""
                }

                KEY_UPDATE_BY_NAME -> {
                    binding.itemUpdateName.text = info.updateByName ?: ""
                }

                KEY_PERSON_LICENSE_FLAG -> {
                    val field = "persona_license_flag"
                    // The dictionary lookup is asynchronous: the row is added and made visible
                    // right away, and its text is filled in when the callback runs.
                    driverInfoViewModel.selectDictByCode(field) {
                        bindPersonLicenseText(info, it)
                    }
                }

                KEY_PERSON_LICENSE_NO -> {
                    binding.itemPersonCertNumber.text = info.personLicenseNo ?: ""
                }

                KEY_CREATE_TIME -> {
                    binding.itemPersonCertDate.text = info.createTime ?: ""
                }

                KEY_BIRTH_DATE -> {
                    binding.itemBirthday.text = info.birthDate ?: ""
                }

                KEY_QUASI_DRIVING_VEHICLE -> {
                    val field = "quasi_driving_vehicle"
                    driverInfoViewModel.selectDictByCode(field) {
                        bindQuasiDrivingVehicleText(info, it)
                    }
                }

                KEY_DRIVER_NAME -> {
                    binding.itemName.text = info.driverName ?: ""
                }

                KEY_LICENCE_ISSUING -> {
                    binding.itemIdIssuingAuthority.text = info.licenceIssuing ?: ""
                }

                KEY_ACCOUNT_ADDRESS -> {
                    binding.itemRegisteredAddress.text = info.accountAddress ?: ""
                }

                KEY_AREA_NAME -> {
                    binding.itemCity.text = info.areaName ?: ""
                }

                KEY_UPDATE_TIME -> {
                    binding.itemUpdateTime.text = info.updateTime ?: ""
                }

                KEY_ID_NUMBER -> {
                    binding.itemIdCardNumber.text = info.idNumber ?: ""
                }

                KEY_FIRST_REVICE_DATE -> {
                    binding.itemFirstLicenseDate.text = info.firstReviceDate ?: ""
                }

                KEY_LICENSE_NO -> {
                    binding.itemLicenseNumber.text = info.licenseNo ?: ""
                }
            }
            row.visibility = View.VISIBLE
            valueRowContainer.addView(row)
        }

        // 3. 隐藏未被选中的字段
        val allKeys = rowMap.keys
        // Rows whose keys are not in selectedTags are set to GONE; the selected ones were set
        // VISIBLE above.
        val unselectedKeys = allKeys - selectedTags

        for (field in unselectedKeys) {
            val row = rowMap[field] ?: continue
            row.visibility = View.GONE
        }
        // The listener is replaced on each bind, so a click opens the driver from the latest info.
        valueRowContainer.setOnClickListener {
            // Clickability is turned off on tap and restored 500 ms later, so rapid taps start at
            // most one activity in that window.
            valueRowContainer.isClickable = false
            val intent = Intent(requireActivity(), DriverInfoActivity::class.java)
                .apply {
                    // With CLEAR_TOP and SINGLE_TOP, a DriverInfoActivity already in the task is
                    // brought forward with the activities above it cleared, and it receives the
                    // new extras through onNewIntent instead of being created again.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra("name", info.driverName)
                    putExtra("driverId", info.id)
                }
            startActivity(intent)

            // 在 500ms 后恢复可点击
            valueRowContainer.postDelayed({
                valueRowContainer.isClickable = true
            }, 500)
        }

    }

    /**
     * Finds the dictionary item whose itemValue, parsed as Int, equals personLlicenseFlag and
     * shows its itemText. An itemValue that is not a number parses to null. When nothing matches,
     * the text is set to null and shows empty. A failed Result leaves the text unchanged.
     */
    private fun bindPersonLicenseText(
        info: PlatFormDriverInfo,
        result: Result<DictByCode>
    ) {
        result.onSuccess { item ->
            val itemText =
                item.find { it.itemValue.toIntOrNull() == info.personLlicenseFlag }?.itemText
            binding.itemPersonCertVerify.text = itemText
        }
    }

    /**
     * Same lookup as bindPersonLicenseText, matched against quasiDrivingVehicle and written to
     * itemDriveType.
     */
    private fun bindQuasiDrivingVehicleText(
        info: PlatFormDriverInfo,
        result: Result<DictByCode>
    ) {
        result.onSuccess { item ->
            val itemText =
                item.find { it.itemValue.toIntOrNull() == info.quasiDrivingVehicle }?.itemText
            binding.itemDriveType.text = itemText
        }
    }

    /**
     * Does nothing when the view has no parent or its parent is not a ViewGroup.
     */
    private fun removeFromParent(view: View) {
        val parent = view.parent
        if (parent is ViewGroup) {
            parent.removeView(view)
        }
    }

    /**
     * Stores the selected names both as a set for lookups and as the list that keeps the user's
     * chosen order; bindDriverInfo reads both.
     */
    fun updateSelectedFields(fields: List<String>) {
        if (fields != selectedTags) {
            selectedTags = fields.toSet()
            selectedTagList = fields
        }
    }
}

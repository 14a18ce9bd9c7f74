/*
 * Shows a platform driver's profile as label/value rows whose set and order come from the driver's
 * tag configuration. onViewCreated observes two LiveData sources: the tag list goes to
 * handleTagList, which stores the taken tag names as the selected fields and then requests driver
 * info by the ddpId argument. The driver info result goes to handleDriverInfoResult, which binds
 * it or shows a toast. bindDriverInfo detaches every row and re-adds only the selected ones into
 * llParent, in the given order. It fills two values through asynchronous dictionary lookups.
 * selectedFields and fieldOrder carry the selection between these steps, so it must be set before
 * driver info is bound, or no rows appear.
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
import app.binding.PlatformDriverInfoBinding
import com.basic.dimoclub.model.DictByCode
import com.basic.dimoclub.model.DriverTagConfig
import com.basic.dimoclub.model.PlatFormDriverInfo
import com.basic.dimoclub.ui.activity.DriverInfoActivity
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.basic.dimoclub.viewmodel.DriverManagerViewModel
import com.basic.dimoclub.viewmodel.DriverPlatFormViewModel

/**
 * The binding comes from createBinding; the private extension properties at the end of the file
 * give its ll rows and item text views the names bindDriverInfo uses.
 */
class PlatFormDriverInfoFragment :
    BaseBindingFragment<PlatformDriverInfoBinding>() {

    /* ================= ViewModel ================= */

    private val mainViewModelDelegate: DriverPlatFormViewModel by viewModels()
    private val mainViewModel
        get() = mainViewModelDelegate

    /**
     * Scoped to this fragment and used for both dictionary lookups in bindDriverInfo, each of
     * which returns its result to a callback instead of through LiveData.
     */
    private val dictViewModelDelegate: DictByCodeViewModel by viewModels()

    private val dictViewModel get() = dictViewModelDelegate

    /**
     * Built by a custom factory because DriverManagerViewModel takes the Application; it is still
     * scoped to this fragment, so it survives configuration changes but not removal of the
     * fragment.
     */
    private val tagViewModelDelegate: DriverManagerViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The cast is unchecked because create ignores modelClass and always builds a
                    // DriverManagerViewModel, so this factory must only serve that type.
                    @Suppress("UNCHECKED_CAST")
                    return DriverManagerViewModel(requireActivity().application) as T
                }
            }
        }
    )
    private val tagViewModel
        get() = tagViewModelDelegate


    /**
     * Written only by setSelectedFields; both start empty, so a bindDriverInfo call before the tag
     * list arrives detaches every row and adds none.
     */
    private var selectedFields: Set<String> = emptySet()
    private var fieldOrder: List<String> = emptyList()

    companion object {

        // These strings are both the row labels and the keys of rowMap: a DriverTagConfig name
        // shows a row only if it equals one of them exactly.
        const val formKeyLicenseEndTime = "驾驶证有效期止"
        const val formKeyPersonVerify = "人证核验"
        const val formKeyPersonLicenseNo = "人证编号"
        const val formKeyDriverName = "司机姓名"
        const val formKeyIdNumber = "身份证号"
        const val formKeyId = "ID"
        const val formKeyCity = "所在城市"
        const val formKeyTag = "标签"
        const val formKeyUpdateTime = "更新时间"
        const val formKeyUpdateBy = "更新人"
        const val formKeyCreateBy = "创建人"
        const val formKeyCreateTime = "创建时间"
        const val formKeyAccountAddress = "户口地址"
        const val formKeyNation = "民族"
        const val formKeyBirthDate = "出生年月"
        const val formKeyCardBeginTime = "身份证有效期起"
        const val formKeyCardEndTime = "身份证有效期止"
        const val formKeyLicenceIssuing = "发证机关"
        const val formKeyLicenseNo = "驾驶证号"
        const val formKeyQuasiDrivingVehicle = "准驾车型"
        const val formKeyFirstReviceDate = "首次领证日期"
        const val formKeyLicenseBeginTime = "驾驶证有效期起"

        // Returns a fragment with no arguments bundle, so onViewCreated reads null for ddpId and
        // driverName unless the caller sets arguments.
        @JvmStatic
        fun newInstance(
        ): PlatFormDriverInfoFragment {
            return PlatFormDriverInfoFragment()
        }
    }

    private fun handleTagList(
        ddpId: String?,
        list: List<DriverTagConfig>
    ) {
        // Keeps the names of configs whose isTake is true, in list order; configs A (taken), B
        // (not taken), C (taken) give [A, C], so A's row is placed above C's.
        val selected = list
            .mapNotNull { if (it.isTake) it.name else null }

        // Stored before the fetch below so that fieldOrder is ready when the requested driver info
        // is bound.
        setSelectedFields(selected)

        // With no ddpId argument the selection is stored, but driver info is never requested.
        ddpId?.let {
            mainViewModel.getDriverInfo(it)
        }
    }

    /**
     * Receives each value of platFormDriverInfo: a success rebuilds the rows, and a failure shows
     * the exception message in a short toast and leaves the rows as they were.
     */
    private fun handleDriverInfoResult(
        result: Result<PlatFormDriverInfo>
    ) {
        result.onSuccess { item ->
            bindDriverInfo(item)
        }

        result.onFailure {
            Toast.makeText(
                requireActivity(),
                it.message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Callback for the persona_license_flag dictionary. It picks the first entry whose itemValue
     * parses to an Int equal to item.personLlicenseFlag; for example, itemValue "2" with flag 2
     * shows that entry's itemText. A non-numeric itemValue never matches, and when nothing matches
     * the text is set to null, which empties the view. Failures are ignored, so the earlier text
     * stays.
     */
    private fun handlePersonLicenseDict(
        item: PlatFormDriverInfo,
        result: Result<DictByCode>
    ) {
        result.onSuccess { dict ->
            binding.personCertVerify.text =
                dict.firstOrNull {
                    it.itemValue?.toIntOrNull() == item.personLlicenseFlag
                }?.itemText
        }

        result.onFailure {
        }
    }

    /**
     * Same lookup as handlePersonLicenseDict, but it matches item.quasiDrivingVehicle against the
     * quasi_driving_vehicle dictionary and writes to driveType.
     */
    private fun handleQuasiDrivingDict(
        item: PlatFormDriverInfo,
        result: Result<DictByCode>
    ) {
        result.onSuccess { dict ->
            binding.driveType.text =
                dict.firstOrNull {
                    it.itemValue?.toIntOrNull() == item.quasiDrivingVehicle
                }?.itemText
        }

        result.onFailure {
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PlatformDriverInfoBinding {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        return PlatformDriverInfoBinding.inflate(inflater, container, false)
    }

    /**
     * Android rejects adding a view that still has a parent, so each row is detached before
     * bindDriverInfo re-adds it; a view without a parent is left alone.
     */
    private fun detachFromParent(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

    /**
     * Reads binding, so it may only run while the fragment's view exists; the viewLifecycleOwner
     * observers in onViewCreated ensure this for their calls.
     */
    fun bindDriverInfo(item: PlatFormDriverInfo) {

        // Maps each of the 22 keys to its row; a selected name missing from this map is never
        // shown.
        val rowMap = mapOf(
            formKeyDriverName to binding.nameRow,
            formKeyTag to binding.tagRow,
            formKeyIdNumber to binding.idCardNumberRow,
            formKeyId to binding.idNumberRow,
            formKeyAccountAddress to binding.registeredAddressRow,
            formKeyNation to binding.nationRow,
            formKeyBirthDate to binding.birthdayRow,
            formKeyCardBeginTime to binding.validityFromRow,
            formKeyCardEndTime to binding.validityToRow,
            formKeyLicenceIssuing to binding.idIssuingAuthorityRow,
            formKeyLicenseNo to binding.licenseNumberRow,
            formKeyQuasiDrivingVehicle to binding.driveTypeRow,
            formKeyFirstReviceDate to binding.firstLicenseDateRow,
            formKeyLicenseBeginTime to binding.licenseValidStartRow,
            formKeyLicenseEndTime to binding.licenseValidEndRow,
            formKeyPersonVerify to binding.personCertVerifyRow,
            formKeyPersonLicenseNo to binding.personCertNumberRow,
            formKeyCreateBy to binding.personCertNameRow,
            formKeyCreateTime to binding.personCertDateRow,
            formKeyCity to binding.cityRow,
            formKeyUpdateBy to binding.updateNameRow,
            formKeyUpdateTime to binding.updateTimeRow
        )

        // Detaching all rows first, selected or not, lets a repeat call place rows in a new
        // fieldOrder instead of failing on rows still inside llParent.
        rowMap.values.forEach(::detachFromParent)

        val parentLayout = binding.llParent

        // Rows are appended in fieldOrder, the tag list order, not the layout's XML order; names
        // with no row are skipped.
        fieldOrder.forEach { field ->

            val view = rowMap[field] ?: return@forEach

            when (field) {

                formKeyDriverName -> binding.name.text = item.driverName.orEmpty()

                formKeyTag -> binding.tag.text =
                    item.driverLabelName.orEmpty()

                formKeyIdNumber -> binding.idCardNumber.text =
                    item.idNumber.orEmpty()

                formKeyId -> binding.idNumber.text =
                    item.id?.toString().orEmpty()

                formKeyAccountAddress -> binding.registeredAddress.text =
                    item.accountAddress.orEmpty()

                formKeyNation -> binding.nation.text =
                    item.nation.orEmpty()

                formKeyBirthDate -> binding.birthday.text =
                    item.birthDate.orEmpty()

                formKeyCardBeginTime -> binding.validityFrom.text =
                    item.cardBeginTime.orEmpty()

                formKeyCardEndTime -> binding.validityTo.text =
                    item.cardEndTime.orEmpty()

                formKeyLicenceIssuing -> binding.idIssuingAuthority.text =
                    item.licenceIssuing.orEmpty()

                formKeyLicenseNo -> binding.licenseNumber.text =
                    item.licenseNo.orEmpty()

                // The value comes later through the callback, so the row is added now and keeps
                // its previous text until the lookup returns.
                formKeyQuasiDrivingVehicle -> {
                    dictViewModel.selectDictByCode("quasi_driving_vehicle") { result ->
                        handleQuasiDrivingDict(item, result)
                    }
                }

                formKeyFirstReviceDate -> binding.firstLicenseDate.text =
                    item.firstReviceDate.orEmpty()

                formKeyLicenseBeginTime -> binding.licenseValidStart.text =
                    item.licenseBeginTime.orEmpty()

                formKeyLicenseEndTime -> binding.licenseValidEnd.text =
                    item.licenseEndTime.orEmpty()

                // Also asynchronous; every bind starts a fresh lookup for each selected
                // dictionary-backed field.
                formKeyPersonVerify -> {
                    dictViewModel.selectDictByCode("persona_license_flag") { result ->
                        handlePersonLicenseDict(item, result)
                    }
                }

                formKeyPersonLicenseNo -> binding.personCertNumber.text =
                    item.personLicenseNo.orEmpty()

                formKeyCreateBy -> binding.personCertName.text =
                    item.createByName.orEmpty()

                formKeyCreateTime -> binding.personCertDate.text =
                    item.createTime.orEmpty()

                formKeyCity -> binding.city.text =
                    item.areaName.orEmpty()

                formKeyUpdateBy -> binding.updateName.text =
                    item.updateByName.orEmpty()

                formKeyUpdateTime -> binding.updateTime.text =
                    item.updateTime.orEmpty()
            }

            // Visibility is reset because an earlier call may have set this row to GONE.
            view.visibility = View.VISIBLE
            parentLayout.addView(view)
        }

        (rowMap.keys - selectedFields).forEach {
            // Set difference with the selection: with 2 of the 22 keys selected, the other 20 rows
            // are marked GONE.
            rowMap[it]?.visibility = View.GONE
        }


        // Replaced on every bind, so a tap always uses the latest item; llParent is the whole row
        // container, so a tap anywhere on it opens the detail screen.
        binding.llParent.setOnClickListener {

            // 防止短时间重复点击
            parentLayout.isClickable = false

            val intent = Intent(
                requireActivity(),
                DriverInfoActivity::class.java
            ).apply {

                // 启动模式
                flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            // CLEAR_TOP with SINGLE_TOP reuses an existing DriverInfoActivity in
                            // the task and finishes the activities above it. The intent is then
                            // delivered through onNewIntent instead of creating a second instance.
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("name", item.driverName)
                putExtra("driverId", item.id)
            }

            startActivity(intent)

            // 延迟恢复点击事件
            parentLayout.postDelayed({
                parentLayout.isClickable = true
            }, 500)
        }

    }


    /**
     * Replaces the selection as a whole; rows already on screen change only at the next
     * bindDriverInfo call.
     */
    fun setSelectedFields(fields: List<String>) {

        if (fields == selectedFields) return

        selectedFields = fields.toSet()   // 给 contains / diff 用
        fieldOrder = fields               // ✅ 保留 API 顺序！！！
    }



    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        super.onViewCreated(view, savedInstanceState)

        val ddpId = arguments?.getString("ddpId")
        // arguments?.getLong gives null when there is no bundle and 0 when the bundle lacks the
        // key.
        val driverId = arguments?.getLong("driverId")
        val driverName = arguments?.getString("driverName")
        // Shows the passed name at once, before the tags and driver info arrive; bindDriverInfo
        // overwrites it with driverName only if the name field is selected.
        binding.name.text = driverName

        // Each emission of the tag list resets the selection and starts a new driver info request,
        // so several emissions mean several requests.
        tagViewModel.takenOrTopTags.observe(viewLifecycleOwner) { list ->
            handleTagList(
                ddpId,
                list
            )
        }

        // Tied to viewLifecycleOwner, so no result is handled while the view is gone, and LiveData
        // redelivers its latest value to the observer of a new view.
        mainViewModel.platFormDriverInfo.observe(viewLifecycleOwner) { result ->
            handleDriverInfoResult(
                result,
            )
        }
    }
}

// The rows (ll…) and values (item…) under the names this page uses.
private val PlatformDriverInfoBinding.nameRow get() = llName
private val PlatformDriverInfoBinding.name get() = itemName
private val PlatformDriverInfoBinding.tagRow get() = llTag
private val PlatformDriverInfoBinding.tag get() = itemTag
private val PlatformDriverInfoBinding.idCardNumberRow get() = llIdCardNumber
private val PlatformDriverInfoBinding.idCardNumber get() = itemIdCardNumber
private val PlatformDriverInfoBinding.idNumberRow get() = llIdNumber
private val PlatformDriverInfoBinding.idNumber get() = itemIdNumber
private val PlatformDriverInfoBinding.registeredAddressRow get() = llRegisteredAddress
private val PlatformDriverInfoBinding.registeredAddress get() = itemRegisteredAddress
private val PlatformDriverInfoBinding.nationRow get() = llNation
private val PlatformDriverInfoBinding.nation get() = itemNation
private val PlatformDriverInfoBinding.birthdayRow get() = llBirthday
private val PlatformDriverInfoBinding.birthday get() = itemBirthday
private val PlatformDriverInfoBinding.validityFromRow get() = llValidityFrom
private val PlatformDriverInfoBinding.validityFrom get() = itemValidityFrom
private val PlatformDriverInfoBinding.validityToRow get() = llValidityTo
private val PlatformDriverInfoBinding.validityTo get() = itemValidityTo
private val PlatformDriverInfoBinding.idIssuingAuthorityRow get() = llIdIssuingAuthority
private val PlatformDriverInfoBinding.idIssuingAuthority get() = itemIdIssuingAuthority
private val PlatformDriverInfoBinding.licenseNumberRow get() = llLicenseNumber
private val PlatformDriverInfoBinding.licenseNumber get() = itemLicenseNumber
/**
 * The driveType and personCertVerify text views are filled by the dictionary handlers, not
 * directly from the item.
 */
private val PlatformDriverInfoBinding.driveTypeRow get() = llDriveType
private val PlatformDriverInfoBinding.driveType get() = itemDriveType
private val PlatformDriverInfoBinding.firstLicenseDateRow get() = llFirstLicenseDate
private val PlatformDriverInfoBinding.firstLicenseDate get() = itemFirstLicenseDate
private val PlatformDriverInfoBinding.licenseValidStartRow get() = llLicenseValidStart
private val PlatformDriverInfoBinding.licenseValidStart get() = itemLicenseValidStart
private val PlatformDriverInfoBinding.licenseValidEndRow get() = llLicenseValidEnd
private val PlatformDriverInfoBinding.licenseValidEnd get() = itemLicenseValidEnd
private val PlatformDriverInfoBinding.personCertVerifyRow get() = llPersonCertVerify
private val PlatformDriverInfoBinding.personCertVerify get() = itemPersonCertVerify
private val PlatformDriverInfoBinding.personCertNumberRow get() = llPersonCertNumber
private val PlatformDriverInfoBinding.personCertNumber get() = itemPersonCertNumber
/**
 * In bindDriverInfo the personCertName and personCertDate rows hold the creator name and creation
 * time, under formKeyCreateBy and formKeyCreateTime.
 */
private val PlatformDriverInfoBinding.personCertNameRow get() = llPersonCertName
private val PlatformDriverInfoBinding.personCertName get() = itemPersonCertName
private val PlatformDriverInfoBinding.personCertDateRow get() = llPersonCertDate
private val PlatformDriverInfoBinding.personCertDate get() = itemPersonCertDate
private val PlatformDriverInfoBinding.cityRow get() = llCity
private val PlatformDriverInfoBinding.city get() = itemCity
private val PlatformDriverInfoBinding.updateNameRow get() = llUpdateName
private val PlatformDriverInfoBinding.updateName get() = itemUpdateName
private val PlatformDriverInfoBinding.updateTimeRow get() = llUpdateTime
private val PlatformDriverInfoBinding.updateTime get() = itemUpdateTime

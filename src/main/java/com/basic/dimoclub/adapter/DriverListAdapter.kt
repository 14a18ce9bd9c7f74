/*
 * Shows a list of drivers in a RecyclerView, where each card shows only the detail rows named in a
 * configurable field list, in that list's order. The owner calls updateFields with the chosen keys
 * and updateDictItems with two code dictionaries, and each call rebinds every visible card. bind()
 * then detaches all 22 row views, re-attaches the chosen ones to the card root in order, fills
 * their text from the DriverItem, and sets the rest to GONE. Card taps reach the constructor
 * callback through a listener that makes the card unclickable for 500 ms.
 */
package com.basic.dimoclub.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.DriverItemBinding
import com.basic.dimoclub.model.DictByCodeItem
import com.basic.dimoclub.model.DriverItem

/**
 * ListAdapter diffs each submitted list of DriverItem on a background thread; the field and
 * dictionary state below is kept outside that diff, so it is applied by full rebinds instead.
 */
class DriverListAdapter(
    private val onClick: (DriverItem) -> Unit
) : ListAdapter<DriverItem, DriverListAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<DriverItem>() {
        /**
         * Rows with the same id count as the same driver, so an edited driver is updated in place
         * rather than removed and re-inserted.
         */
        override fun areItemsTheSame(oldItem: DriverItem, newItem: DriverItem): Boolean =
            oldItem.id == newItem.id

        /**
         * Uses equals, so any changed property of a driver triggers a rebind of that row.
         */
        override fun areContentsTheSame(oldItem: DriverItem, newItem: DriverItem): Boolean =
            oldItem == newItem
    }
) {

    // A set of the chosen keys, used in bind() to work out which rows to hide.
    private var selectedFields: Set<String> = emptySet()
    // The chosen keys in display order; bind() attaches rows in exactly this sequence.
    private var fieldList: List<String> = emptyList()

    // A new field choice does not change any DriverItem, so DiffUtil would never rebind for it;
    // notifyDataSetChanged forces every visible card through bind() again.
    fun updateFields(fields: List<String>, recyclerView: RecyclerView) {
        if (fields != selectedFields) {
            selectedFields = fields.toSet()
            fieldList = fields
            notifyDataSetChanged()
        }
    }

    // Code tables used to turn the numeric personLlicenseFlag and quasiDrivingVehicle into display
    // text; both stay empty until updateDictItems fills them.
    private val personLicenseItems = ArrayList<DictByCodeItem>()
    private val quasiDrivingVehicleItems = ArrayList<DictByCodeItem>()

    // Clear-then-addAll replaces the whole table with the given entries. An unrecognised type
    // leaves both tables unchanged but still triggers a full rebind.
    fun updateDictItems(type: String, list: List<DictByCodeItem>, recyclerView: RecyclerView) {
        when (type) {
            "persona_license_flag" -> {
                personLicenseItems.clear()
                personLicenseItems.addAll(list)
            }
            "quasi_driving_vehicle" -> {
                quasiDrivingVehicleItems.clear()
                quasiDrivingVehicleItems.addAll(list)
            }
        }
        notifyDataSetChanged()
    }

    // Every bind re-lays out the card from scratch, so a recycled holder never keeps rows from a
    // previous driver.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DriverItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    // An inner class, so bind() can read fieldList, selectedFields and the dictionary tables of
    // the adapter directly.
    inner class ViewHolder(
        val binding: DriverItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DriverItem) {

            // Maps each field key to its row container; it is rebuilt on every bind and holds all
            // 22 rows.
            val allFieldViews = mapOf<String, View>(
                DRIVER_NAME to binding.nameRow,
                DRIVER_LABEL to binding.tagRow,
                ID_NUMBER to binding.idCardNumberRow,
                ID to binding.idNumberRow,
                ACCOUNT_ADDRESS to binding.registeredAddressRow,
                NATION to binding.nationRow,
                BIRTH_DATE to binding.birthdayRow,
                CARD_BEGIN_TIME to binding.validityFromRow,
                CARD_END_TIME to binding.validityToRow,
                LICENCE_ISSUING to binding.idIssuingAuthorityRow,
                LICENSE_NO to binding.licenseNumberRow,
                QUASI_DRIVING_VEHICLE to binding.driveTypeRow,
                FIRST_RECEIVE_DATE to binding.firstLicenseDateRow,
                LICENSE_BEGIN_TIME to binding.licenseValidStartRow,
                LICENSE_END_TIME to binding.licenseValidEndRow,
                PERSON_LICENSE_FLAG to binding.personCertVerifyRow,
                PERSON_LICENSE_NO to binding.personCertNumberRow,
                CREATE_BY to binding.createByRow,
                CREATE_TIME to binding.createTimeRow,
                AREA_NAME to binding.cityRow,
                UPDATE_BY to binding.updateNameRow,
                UPDATE_TIME to binding.updateTimeRow
            )

            // Every row is detached first, from whatever parent it had, so that re-adding them in
            // fieldList order yields that order. A key repeated in fieldList would add a view that
            // already has a parent, which addView rejects with an exception.
            val parent = binding.root
            allFieldViews.values.forEach { view ->
                (view.parent as? ViewGroup)?.removeView(view)
            }

            // Re-add the selected rows in the configured order
            fieldList.forEach { key ->
                val fieldView = allFieldViews[key] ?: return@forEach

                // Keys in fieldList that have no entry in the map were already skipped, so this
                // switch only sees known keys. Null string fields show as empty text.
                when (key) {
                    DRIVER_NAME -> binding.name.text = item.driverName ?: ""
                    ID_NUMBER -> binding.idCardNumber.text = item.idNumber ?: ""
                    CARD_BEGIN_TIME -> binding.validityFrom.text = item.cardBeginTime ?: ""
                    CARD_END_TIME -> binding.validityTo.text = item.cardEndTime ?: ""
                    // Shown with toString, so it needs no empty-string default.
                    ID -> binding.idNumber.text = item.id.toString()
                    LICENCE_ISSUING -> binding.idIssuingAuthority.text = item.licenceIssuing ?: ""
                    LICENSE_NO -> binding.licenseNumber.text = item.licenseNo ?: ""
                    // Matches by parsing each entry's itemValue as an Int; entries whose itemValue
                    // is not numeric never match. If nothing matches, for example while the table
                    // is still empty, the text is set to null. Example: an entry with itemValue
                    // "2" matches quasiDrivingVehicle 2 and shows its itemText.
                    QUASI_DRIVING_VEHICLE -> binding.driveType.text = quasiDrivingVehicleItems
                        .firstOrNull { it.itemValue.toIntOrNull() == item.quasiDrivingVehicle }
                        ?.itemText
                    FIRST_RECEIVE_DATE -> binding.firstLicenseDate.text = item.firstReviceDate ?: ""
                    LICENSE_BEGIN_TIME -> binding.licenseValidStart.text = item.licenseBeginTime ?: ""
                    LICENSE_END_TIME -> binding.licenseValidEnd.text = item.licenseEndTime ?: ""
                    // Same lookup as for the vehicle type, against the person-licence table; with
                    // duplicate values, the first entry wins.
                    PERSON_LICENSE_FLAG -> binding.personCertVerify.text = personLicenseItems
                        .firstOrNull { it.itemValue.toIntOrNull() == item.personLlicenseFlag }
                        ?.itemText
                    PERSON_LICENSE_NO -> binding.personCertNumber.text = item.personLicenseNo ?: ""
                    CREATE_BY -> binding.createBy.text = item.createByName ?: ""
                    UPDATE_BY -> binding.updateName.text = item.updateByName ?: ""
                    UPDATE_TIME -> binding.updateTime.text = item.updateTime ?: ""
                    AREA_NAME -> binding.city.text = item.areaName ?: ""
                    ACCOUNT_ADDRESS -> binding.registeredAddress.text = item.accountAddress ?: ""
                    NATION -> binding.nation.text = item.nation ?: ""
                    BIRTH_DATE -> binding.birthday.text = item.birthDate ?: ""
                    DRIVER_LABEL -> binding.tag.text = item.driverLabelName ?: ""
                    CREATE_TIME -> binding.createTime.text = item.createTime ?: ""
                }

                // Visibility is reset because this row may have been set to GONE by an earlier
                // bind of this recycled holder.
                fieldView.visibility = View.VISIBLE
                // addView appends, so the chosen rows come after any fixed children of the root,
                // in fieldList order. Example: fieldList [ID, DRIVER_NAME] adds idNumberRow and
                // then nameRow.
                parent.addView(fieldView)
            }

            // The unchosen rows are already detached; marking them GONE as well keeps them hidden
            // if anything re-attaches them.
            val hiddenKeys = allFieldViews.keys - selectedFields
            hiddenKeys.forEach { key ->
                allFieldViews[key]?.visibility = View.GONE
            }

            // 防连点点击
            binding.root.setOnClickListener(
                ThrottleClickListener(
                    view = binding.root,
                    delay = 500L,
                    adapter = this@DriverListAdapter,
                    item = item
                )
            )
        }

        // Disables the view until the delay has passed after each click
        private inner class ThrottleClickListener(
            private val view: View,
            private val delay: Long,
            private val adapter: DriverListAdapter,
            private val item: DriverItem
        ) : View.OnClickListener {
            /**
             * The view is made unclickable before the callback runs, so taps made while the
             * callback is working are not handled. The view is re-enabled through a posted delay,
             * so it becomes clickable again only after delay milliseconds, here 500.
             */
            override fun onClick(v: View) {
                view.isClickable = false
                adapter.onClick(item)
                view.postDelayed({
                    view.isClickable = true
                }, delay)
            }
        }
    }

    // Keys that fieldList entries are compared against by string equality in bind(); a field whose
    // name does not match one of these exactly is silently ignored.
    companion object {
        const val LICENSE_BEGIN_TIME: String = "驾驶证有效期起"
        const val LICENSE_END_TIME: String = "驾驶证有效期止"
        const val PERSON_LICENSE_FLAG: String = "人证核验"
        const val PERSON_LICENSE_NO: String = "人证编号"
        const val DRIVER_NAME: String = "司机姓名"
        const val ID_NUMBER: String = "身份证号"
        const val ID: String = "ID"
        const val AREA_NAME: String = "所在城市"
        const val DRIVER_LABEL: String = "标签"
        const val UPDATE_TIME: String = "更新时间"
        const val UPDATE_BY: String = "更新人"
        const val CREATE_BY: String = "创建人"
        const val CREATE_TIME: String = "创建时间"
        const val ACCOUNT_ADDRESS: String = "户口地址"
        const val NATION: String = "民族"
        const val BIRTH_DATE: String = "出生年月"
        const val CARD_BEGIN_TIME: String = "身份证有效期起"
        const val CARD_END_TIME: String = "身份证有效期止"
        const val LICENCE_ISSUING: String = "发证机关"
        const val LICENSE_NO: String = "驾驶证号"
        const val QUASI_DRIVING_VEHICLE: String = "准驾车型"
        const val FIRST_RECEIVE_DATE: String = "首次领证日期"
    }
}

// The rows and values under the names bind() uses; 创建人/创建时间 sit in the person-cert name/date rows.
private val DriverItemBinding.nameRow get() = llName
/**
 * The Row properties are what bind() detaches, re-adds and hides; the paired value properties are
 * the only views whose text it sets.
 */
private val DriverItemBinding.name get() = itemName
private val DriverItemBinding.tagRow get() = llTag
private val DriverItemBinding.tag get() = itemTag
private val DriverItemBinding.idCardNumberRow get() = llIdCardNumber
private val DriverItemBinding.idCardNumber get() = itemIdCardNumber
private val DriverItemBinding.idNumberRow get() = llIdNumber
private val DriverItemBinding.idNumber get() = itemIdNumber
private val DriverItemBinding.registeredAddressRow get() = llRegisteredAddress
private val DriverItemBinding.registeredAddress get() = itemRegisteredAddress
private val DriverItemBinding.nationRow get() = llNation
private val DriverItemBinding.nation get() = itemNation
private val DriverItemBinding.birthdayRow get() = llBirthday
private val DriverItemBinding.birthday get() = itemBirthday
private val DriverItemBinding.validityFromRow get() = llValidityFrom
private val DriverItemBinding.validityFrom get() = itemValidityFrom
private val DriverItemBinding.validityToRow get() = llValidityTo
private val DriverItemBinding.validityTo get() = itemValidityTo
private val DriverItemBinding.idIssuingAuthorityRow get() = llIdIssuingAuthority
private val DriverItemBinding.idIssuingAuthority get() = itemIdIssuingAuthority
private val DriverItemBinding.licenseNumberRow get() = llLicenseNumber
private val DriverItemBinding.licenseNumber get() = itemLicenseNumber
/**
 * driveType and personCertVerify are the two values filled from dictionary lookups rather than
 * straight from DriverItem strings.
 */
private val DriverItemBinding.driveTypeRow get() = llDriveType
private val DriverItemBinding.driveType get() = itemDriveType
private val DriverItemBinding.firstLicenseDateRow get() = llFirstLicenseDate
private val DriverItemBinding.firstLicenseDate get() = itemFirstLicenseDate
private val DriverItemBinding.licenseValidStartRow get() = llLicenseValidStart
private val DriverItemBinding.licenseValidStart get() = itemLicenseValidStart
private val DriverItemBinding.licenseValidEndRow get() = llLicenseValidEnd
private val DriverItemBinding.licenseValidEnd get() = itemLicenseValidEnd
private val DriverItemBinding.personCertVerifyRow get() = llPersonCertVerify
private val DriverItemBinding.personCertVerify get() = itemPersonCertVerify
private val DriverItemBinding.personCertNumberRow get() = llPersonCertNumber
private val DriverItemBinding.personCertNumber get() = itemPersonCertNumber
private val DriverItemBinding.createByRow get() = llPersonCertName
private val DriverItemBinding.createBy get() = itemPersonCertName
private val DriverItemBinding.createTimeRow get() = llPersonCertDate
private val DriverItemBinding.createTime get() = itemPersonCertDate
private val DriverItemBinding.cityRow get() = llCity
private val DriverItemBinding.city get() = itemCity
private val DriverItemBinding.updateNameRow get() = llUpdateName
private val DriverItemBinding.updateName get() = itemUpdateName
/**
 * Every Row property defined here has an entry in allFieldViews, so each of them is detached on
 * every bind.
 */
private val DriverItemBinding.updateTimeRow get() = llUpdateTime
private val DriverItemBinding.updateTime get() = itemUpdateTime

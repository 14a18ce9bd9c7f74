/*
 * Shows driver records as cards in a RecyclerView, where a caller-supplied list of field labels
 * picks which rows each card shows and in what order. `updateFields` sets that order and the
 * visible set, and `updateDictOptions` fills lookup lists that turn coded values into display
 * text. Both calls rebind every row. On each bind, `ViewHolder` detaches all row containers and
 * re-adds the listed ones to the card root in list order. Card clicks go to `onClick` through a
 * listener that ignores further taps for half a second.
 */
package com.basic.dimoclub.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.DriverItemBinding
import com.basic.dimoclub.adapter.rows.*
import com.basic.dimoclub.model.DictByCodeItem
import com.basic.dimoclub.model.DriverPhoneDriverItem
import com.basic.dimoclub.utils.DimenUtils

class PhoneDriverListAdapter(
    private val onClick: (DriverPhoneDriverItem) -> Unit
) : ListAdapter<DriverPhoneDriverItem, PhoneDriverListAdapter.ViewHolder>(object : DiffUtil.ItemCallback<DriverPhoneDriverItem>() {
    /**
     * Items with the same `id` count as the same record, so DiffUtil treats a changed record as an
     * update rather than a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItem: DriverPhoneDriverItem, newItem: DriverPhoneDriverItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DriverPhoneDriverItem, newItem: DriverPhoneDriverItem): Boolean {
        // Uses `equals`, so any differing field makes DiffUtil rebind the row.
        return oldItem == newItem
    }
}) {

    // These labels are the keys that `updateFields` callers pass in, and `bind` maps them to row
    // containers. A field name matches only if it equals one of these strings exactly.
    companion object {
        const val LICENSE_VALID_START = "驾驶证有效期起"
        const val LICENSE_VALID_END = "驾驶证有效期止"
        const val PERSON_CERT_VERIFY = "人证核验"
        const val PERSON_CERT_NUMBER = "人证编号"
        const val DRIVER_NAME = "司机姓名"
        const val ID_CARD_NUMBER = "身份证号"
        const val ID_KEY = "ID"
        const val CITY = "所在城市"
        const val TAG = "标签"
        const val UPDATE_TIME = "更新时间"
        const val UPDATE_BY = "更新人"
        const val CREATE_BY = "创建人"
        const val CREATE_TIME = "创建时间"
        const val REGISTERED_ADDRESS = "户口地址"
        const val NATION = "民族"
        const val BIRTH_DATE = "出生年月"
        const val ID_VALID_START = "身份证有效期起"
        const val ID_VALID_END = "身份证有效期止"
        const val ID_ISSUING_AUTHORITY = "发证机关"
        const val LICENSE_NUMBER = "驾驶证号"
        const val DRIVE_TYPE = "准驾车型"
        const val FIRST_LICENSE_DATE = "首次领证日期"
    }

    // `visibleFields` serves membership checks and `fieldOrder` keeps the display order.
    // `updateFields` replaces both together.
    private var visibleFields: Set<String> = emptySet()
    private var fieldOrder: List<String> = emptyList()
    // These lists are shared by every holder and read at bind time. They stay empty until
    // `updateDictOptions` supplies data, and until then the matching rows show no text.
    private val personLicenseFlagOptions = mutableListOf<DictByCodeItem>()
    private val quasiDrivingVehicleOptions = mutableListOf<DictByCodeItem>()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The decoration is added only while the list has no decorations, so attaching again does
        // not stack a second top gap.
        if (recyclerView.itemDecorationCount == 0) {
            val topPadding = DimenUtils.dpToPx(12f)
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val position = parent.getChildAdapterPosition(view)
                    // Only adapter position 0 gets the 12dp top offset. Views being removed report
                    // `NO_POSITION` and get no offset.
                    if (position != RecyclerView.NO_POSITION && position == 0) {
                        outRect.top = topPadding
                    }
                }
            })
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DriverItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun updateFields(fields: List<String>, recyclerView: RecyclerView) {
        if (fields != visibleFields) {
            // The list order and the set are taken from the same input, and every card rebinds
            // because each card's rows may change.
            visibleFields = fields.toSet()
            fieldOrder = fields
            notifyDataSetChanged()
        }
    }

    // Only these two dictionary type codes are stored. Any other type leaves both lists unchanged
    // but still triggers a full rebind.
    fun updateDictOptions(type: String, list: List<DictByCodeItem>, recyclerView: RecyclerView) {
        if (type == "persona_license_flag") {
            personLicenseFlagOptions.clear()
            personLicenseFlagOptions.addAll(list)
        } else if (type == "quasi_driving_vehicle") {
            quasiDrivingVehicleOptions.clear()
            quasiDrivingVehicleOptions.addAll(list)
        }
        // Lookups happen during bind, so cards already on screen must rebind before the new option
        // text appears.
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: DriverItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Removing the row from its current parent allows it to be added again at a new position.
         * `addView` throws if the view already has a parent.
         */
        private fun detachFromParent(view: View) {
            (view.parent as? android.view.ViewGroup)?.removeView(view)
        }

        fun bind(item: DriverPhoneDriverItem) {
            // Maps each field label to the row container that shows it. The map is rebuilt on
            // every bind from this holder's binding.
            val containerMap = mapOf(
                DRIVER_NAME to binding.nameRow,
                TAG to binding.tagRow,
                ID_CARD_NUMBER to binding.idCardNumberRow,
                ID_KEY to binding.idNumberRow,
                REGISTERED_ADDRESS to binding.registeredAddressRow,
                NATION to binding.nationRow,
                BIRTH_DATE to binding.birthdayRow,
                ID_VALID_START to binding.validityFromRow,
                ID_VALID_END to binding.validityToRow,
                ID_ISSUING_AUTHORITY to binding.idIssuingAuthorityRow,
                LICENSE_NUMBER to binding.licenseNumberRow,
                DRIVE_TYPE to binding.driveTypeRow,
                FIRST_LICENSE_DATE to binding.firstLicenseDateRow,
                LICENSE_VALID_START to binding.licenseValidStartRow,
                LICENSE_VALID_END to binding.licenseValidEndRow,
                PERSON_CERT_VERIFY to binding.personCertVerifyRow,
                PERSON_CERT_NUMBER to binding.personCertNumberRow,
                CREATE_BY to binding.personCertNameRow,
                CREATE_TIME to binding.personCertDateRow,
                CITY to binding.cityRow,
                UPDATE_BY to binding.updateNameRow,
                UPDATE_TIME to binding.updateTimeRow
            )

            // A recycled holder still holds rows in the previous order. Detaching all of them
            // first lets the loop below rebuild the order from `fieldOrder`.
            containerMap.values.forEach { detachFromParent(it) }
            val parent = binding.root

            fieldOrder.forEach { field ->
                val container = containerMap[field] ?: return@forEach
                when (field) {
                    DRIVER_NAME -> binding.name.text = item.driverName ?: ""
                    TAG -> binding.tag.text = item.driverLabelName ?: ""
                    ID_CARD_NUMBER -> binding.idCardNumber.text = item.idNumber ?: ""
                    ID_KEY -> binding.idNumber.text = item.id.toString()
                    REGISTERED_ADDRESS -> binding.registeredAddress.text = item.accountAddress ?: ""
                    NATION -> binding.nation.text = item.nation ?: ""
                    BIRTH_DATE -> binding.birthday.text = item.birthDate ?: ""
                    ID_VALID_START -> binding.validityFrom.text = item.cardBeginTime ?: ""
                    ID_VALID_END -> binding.validityTo.text = item.cardEndTime ?: ""
                    ID_ISSUING_AUTHORITY -> binding.idIssuingAuthority.text = item.licenceIssuing ?: ""
                    LICENSE_NUMBER -> binding.licenseNumber.text = item.licenseNo ?: ""
                    // Each option's `itemValue` is parsed as an Int and compared with the record's
                    // code. For example, an option with `itemValue` "2" supplies the text for code
                    // 2. If no option matches, the text becomes null and the row is empty.
                    DRIVE_TYPE -> binding.driveType.text = quasiDrivingVehicleOptions.find { it.itemValue?.toIntOrNull() == item.quasiDrivingVehicle }?.itemText
                    FIRST_LICENSE_DATE -> binding.firstLicenseDate.text = item.firstReviceDate ?: ""
                    LICENSE_VALID_START -> binding.licenseValidStart.text = item.licenseBeginTime ?: ""
                    LICENSE_VALID_END -> binding.licenseValidEnd.text = item.licenseEndTime ?: ""
                    // Uses the same lookup as the drive type, against the person-license options.
                    PERSON_CERT_VERIFY -> binding.personCertVerify.text = personLicenseFlagOptions.find { it.itemValue?.toIntOrNull() == item.personLlicenseFlag }?.itemText
                    PERSON_CERT_NUMBER -> binding.personCertNumber.text = item.personLicenseNo ?: ""
                    CREATE_BY -> binding.personCertName.text = item.createByName ?: ""
                    CREATE_TIME -> binding.personCertDate.text = item.createTime ?: ""
                    CITY -> binding.city.text = item.areaName ?: ""
                    UPDATE_BY -> binding.updateName.text = item.updateByName ?: ""
                    UPDATE_TIME -> binding.updateTime.text = item.updateTime ?: ""
                }
                // Each listed row is made visible and appended at the end of the root, so rows
                // appear in `fieldOrder` order.
                container.visibility = View.VISIBLE
                parent.addView(container)
            }

            (containerMap.keys - visibleFields).forEach { field ->
                containerMap[field]?.visibility = View.GONE
            }
            // A new listener is created on every bind so that it carries the record now bound to
            // this card.
            parent.setOnClickListener(ThrottledClickListener(parent, 500L, this@PhoneDriverListAdapter, item))
        }
    }

    // Disables the view while the click is handled and re-enables it after the delay
    class ThrottledClickListener(private val view: View, private val delayMillis: Long, private val adapter: PhoneDriverListAdapter, private val item: DriverPhoneDriverItem) : View.OnClickListener {
        /**
         * The view is made unclickable before the callback runs, so taps arriving before the delay
         * ends are ignored. Clickability is restored later by a posted `ClickableRestorer`.
         */
        override fun onClick(v: View) {
            view.isClickable = false
            adapter.onClick(item)
            view.postDelayed(ClickableRestorer(view), delayMillis)
        }

        /**
         * Runs on the view's handler after the delay and makes the view clickable again.
         */
        class ClickableRestorer(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }
}

/*
 * Shows a list of driver records as cards whose visible rows, and their order, are chosen at run
 * time. The adapter keeps a label order and a visible set from updateFields, plus two code-to-text
 * dictionaries from updateDictionary, and each of these calls redraws every card. Each bind
 * detaches every row view from the card root, fills and re-adds only the rows named in the stored
 * order, and hides the rest. Card taps go through a listener that forwards the item to the
 * constructor callback and then blocks taps for 500 ms, and a decoration pads the top of the first
 * card.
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
import com.basic.dimoclub.model.VehicleCarInfoItem
import com.basic.dimoclub.utils.DimenUtils

/**
 * Rows are matched by id, so an item whose id stays the same but whose other data changes is
 * rebound in place rather than removed and inserted.
 */
class VehicleDriverListAdapter(private val onClick:(VehicleCarInfoItem)->Unit): ListAdapter<VehicleCarInfoItem, VehicleDriverListAdapter.ViewHolder> (object : DiffUtil.ItemCallback<VehicleCarInfoItem>(){
    override fun areItemsTheSame(
        oldItem: VehicleCarInfoItem,
        newItem: VehicleCarInfoItem
    ): Boolean {
        return oldItem.id==newItem.id
    }

    override fun areContentsTheSame(
        oldItem: VehicleCarInfoItem,
        newItem: VehicleCarInfoItem
    ): Boolean {
        // Contents are compared with equals, so any difference that the item's equals detects
        // triggers a rebind of that row.
        return oldItem ==newItem
    }

}) {
    // These labels act as keys. A string passed to updateFields must match one exactly, or no row
    // is shown for it.
    companion object {
        // 字段名称常量
        const val BEGIN_LICENSE_VALID_TIME = "驾驶证有效期起"
        const val END_LICENSE_VALID_TIME = "驾驶证有效期止"
        const val PERSON_CERT_VERIFY = "人证核验"
        const val PERSON_CERT_NUMBER = "人证编号"
        const val DRIVER_NAME = "司机姓名"
        const val ID_NUMBER = "身份证号"
        const val ID = "ID"
        const val CITY = "所在城市"
        const val TAG = "标签"
        const val UPDATE_TIME = "更新时间"
        const val UPDATE_NAME = "更新人"
        const val CREATE_NAME = "创建人"
        const val CREATE_TIME = "创建时间"
        const val REGISTERED_ADDRESS = "户口地址"
        const val NATION = "民族"
        const val BIRTHDAY = "出生年月"
        const val ID_VALID_START = "身份证有效期起"
        const val ID_VALID_END = "身份证有效期止"
        const val ISSUING_AUTHORITY = "发证机关"
        const val LICENSE_NUMBER = "驾驶证号"
        const val DRIVE_TYPE = "准驾车型"
        const val FIRST_LICENSE_DATE = "首次领证日期"

    }

    // 当前可见字段
    private var visibleFields: Set<String> = emptySet()
    // 当前字段顺序
    private var fieldOrder: List<String> = emptyList()
    // 人证字典
    private val personaLicenseDicts = arrayListOf<DictByCodeItem>()
    // 准驾车型字典
    private val quasiDrivingDicts = arrayListOf<DictByCodeItem>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            DriverItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    // The count check stops an adapter that is detached and attached again from stacking a second
    // spacing decoration. It also skips adding one if the RecyclerView already carries any other
    // decoration.
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // 在这里添加 ItemDecoration
        if (recyclerView.itemDecorationCount == 0) {
            val topSpacingPx = DimenUtils.dpToPx(12f)
            recyclerView.addItemDecoration(TopSpacingDecoration(topSpacingPx))
        }
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(item = getItem(position))
    }

    // Keeps the labels twice: as a list that fixes the row order inside each card, and as a set
    // that fixes which rows stay visible. Every bound card is then redrawn.
    fun updateFields(fields: List<String>, recyclerView: RecyclerView) {
        if (fields != visibleFields) {
            visibleFields = fields.toSet()
            fieldOrder = fields
            notifyDataSetChanged()
        }
    }

    // Replaces one of the two lookup tables chosen by the type key. An unknown type changes
    // neither table but still redraws all cards. The entries are copied into the adapter's own
    // lists, so later changes to the caller's list do not show here.
    fun updateDictionary(type: String, list: List<DictByCodeItem>, recyclerView: RecyclerView) {
        when (type) {
            "persona_license_flag" -> {
                personaLicenseDicts.clear()
                personaLicenseDicts.addAll(list)
            }
            "quasi_driving_vehicle" -> {
                quasiDrivingDicts.clear()
                quasiDrivingDicts.addAll(list)
            }
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: DriverItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // 安全移除视图的工具方法，避免重复添加冲突
        private fun removeFromParent(view: View) {
            (view.parent as? ViewGroup)?.removeView(view)
        }

        /**
         * The label-to-row map is rebuilt on every bind from this holder's own binding, so each
         * holder only moves its own row views.
         */
        fun bind(item: VehicleCarInfoItem) {
            val rowsByField: Map<String, View> = mapOf(
                DRIVER_NAME to binding.nameRow,
                TAG to binding.tagRow,
                ID_NUMBER to binding.idCardNumberRow,
                ID to binding.idNumberRow,
                REGISTERED_ADDRESS to binding.registeredAddressRow,
                NATION to binding.nationRow,
                BIRTHDAY to binding.birthdayRow,
                ID_VALID_START to binding.validityFromRow,
                ID_VALID_END to binding.validityToRow,
                ISSUING_AUTHORITY to binding.idIssuingAuthorityRow,
                LICENSE_NUMBER to binding.licenseNumberRow,
                DRIVE_TYPE to binding.driveTypeRow,
                FIRST_LICENSE_DATE to binding.firstLicenseDateRow,
                BEGIN_LICENSE_VALID_TIME to binding.licenseValidStartRow,
                END_LICENSE_VALID_TIME to binding.licenseValidEndRow,
                PERSON_CERT_VERIFY to binding.personCertVerifyRow,
                PERSON_CERT_NUMBER to binding.personCertNumberRow,
                CREATE_NAME to binding.personCertNameRow,
                CREATE_TIME to binding.personCertDateRow,
                CITY to binding.cityRow,
                UPDATE_NAME to binding.updateNameRow,
                UPDATE_TIME to binding.updateTimeRow
            )

            // 先统一移除所有行，再按顺序显示和添加
            val parentLayout = binding.root as ViewGroup
            // Detaching every row first lets the loop below append rows in fieldOrder. The rows
            // end up after any other children of the root, in list order. For example, the order
            // [ID, DRIVER_NAME] puts the ID row above the name row.
            rowsByField.values.forEach { removeFromParent(it) }

            // 按字段顺序显示和添加并附带值
            fieldOrder.forEach { label ->
                rowsByField[label]?.let { row ->
                    when (label) {
                        // Labels with no entry in the map are skipped. Text fields that are null
                        // on the item fall back to an empty string.
                        DRIVER_NAME -> binding.name.text = item?.driverName ?: ""
                        ID_NUMBER -> binding.idCardNumber.text = item?.idNumber ?: ""
                        ID -> binding.idNumber.text = item?.id.toString()
                        TAG -> binding.tag.text = item?.driverLabelName ?: ""
                        NATION -> binding.nation.text = item?.nation ?: ""
                        BIRTHDAY -> binding.birthday.text = item?.birthDate ?: ""
                        ID_VALID_START -> binding.validityFrom.text = item?.cardBeginTime ?: ""
                        ID_VALID_END -> binding.validityTo.text = item?.cardEndTime ?: ""
                        ISSUING_AUTHORITY -> binding.idIssuingAuthority.text = item?.licenceIssuing ?: ""
                        LICENSE_NUMBER -> binding.licenseNumber.text = item?.licenseNo ?: ""
                        DRIVE_TYPE -> {
                            // Each dictionary value is parsed as an integer and compared with the
                            // item's code. For example, an entry with itemValue "2" matches
                            // quasiDrivingVehicle 2. An unparsable value or no match leaves the
                            // text null, which a TextView shows as empty.
                            val dict = quasiDrivingDicts.firstOrNull { it.itemValue.toIntOrNull() == item?.quasiDrivingVehicle }
                            binding.driveType.text = dict?.itemText
                        }
                        FIRST_LICENSE_DATE -> binding.firstLicenseDate.text = item?.firstReviceDate ?: ""
                        BEGIN_LICENSE_VALID_TIME -> binding.licenseValidStart.text = item?.licenseBeginTime ?: ""
                        END_LICENSE_VALID_TIME -> binding.licenseValidEnd.text = item?.licenseEndTime ?: ""
                        PERSON_CERT_VERIFY -> {
                            // This uses the same lookup against the person-license dictionary.
                            // Until updateDictionary loads that table, this row shows empty.
                            val dict = personaLicenseDicts.firstOrNull { it.itemValue.toIntOrNull() == item?.personLlicenseFlag }
                            binding.personCertVerify.text = dict?.itemText
                        }
                        PERSON_CERT_NUMBER -> binding.personCertNumber.text = item?.personLicenseNo ?: ""
                        CREATE_NAME -> binding.personCertName.text = item?.createByName ?: ""
                        CREATE_TIME -> binding.personCertDate.text = item?.createTime ?: ""
                        CITY -> binding.city.text = item?.areaName ?: ""
                        UPDATE_NAME -> binding.updateName.text = item?.updateByName ?: ""
                        UPDATE_TIME -> binding.updateTime.text = item?.updateTime ?: ""
                        REGISTERED_ADDRESS -> binding.registeredAddress.text = item?.accountAddress ?: ""
                    }
                    // Visibility is reset here because this holder may have set the row to GONE in
                    // an earlier bind, when the label was not visible.
                    row.visibility = View.VISIBLE
                    parentLayout.addView(row)
                }
            }

            // 隐藏未显示字段
            (rowsByField.keys - visibleFields).forEach { label ->
                rowsByField[label]?.visibility = View.GONE
            }

            val throttleView = binding.root
            // A new listener is set on every bind, so the callback always receives the item this
            // holder shows now rather than one from an earlier binding.
            throttleView.setOnClickListener(ThrottleClickListener(throttleView, 500L,this@VehicleDriverListAdapter,item))
        }
        /**
         * Turns the view's clickable flag off before calling back, so further taps within delay
         * milliseconds are not delivered as clicks. A posted runnable then turns the flag back on.
         * With 500L, a second tap 200 ms after the first is dropped.
         */
        inner class ThrottleClickListener(private val view: View, private val delay: Long,private val adapter: VehicleDriverListAdapter,private val item: VehicleCarInfoItem) : View.OnClickListener {
            override fun onClick(v: View?) {
                view.isClickable = false
                adapter.onClick(item)
                // 延迟后重新启用点击
                view.postDelayed(ReEnableClickRunnable(view), delay)
            }
            /**
             * Holds its own reference to the view and only restores clickability. It is not
             * cancelled if the holder is recycled before it runs.
             */
            inner class ReEnableClickRunnable(private val view: View) : Runnable {
                override fun run() {
                    view.isClickable = true
                }
            }
        }
    }

    /**
     * 自定义 ItemDecoration，用于为第一个 item 添加顶部间距。
     * @param topSpacing 顶部间距（以像素为单位）。
     */
    private class TopSpacingDecoration(private val topSpacing: Int) : RecyclerView.ItemDecoration() {
        /**
         * getChildAdapterPosition returns NO_POSITION for views that are being removed or not yet
         * bound, so those views get no offset. Only adapter position 0 receives the top padding;
         * every other card keeps a zero offset.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // position 为 0 表示是第一个 item
            if (position != RecyclerView.NO_POSITION && position == 0) {
                outRect.top = topSpacing
            }
        }
    }

}

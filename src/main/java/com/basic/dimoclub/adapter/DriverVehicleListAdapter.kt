/*
 * Displays a driver's vehicles as cards in a RecyclerView, where the host decides at runtime which
 * detail rows appear and in what order by passing a list of field keys. The host gives that list
 * to setVisibleFields and the dictionary lists for use nature, car color and plate color to
 * setDictItems, and both calls rebind every card. On each bind the holder detaches every row view,
 * then re-adds only the selected rows to the card root in list order, translating coded values
 * through the dictionaries. Tapping the state label hands the item to onDelete with a callback,
 * and a true result drops the item from the submitted list.
 */
package com.basic.dimoclub.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemVehicleBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.model.DictByCodeItem
import com.basic.dimoclub.model.DriverVehicleItem

/**
 * onDelete receives the tapped item and a completion callback: passing true removes the item from
 * the list, and false leaves it. onClick receives the item when the card itself is tapped.
 */
class DriverVehicleListAdapter(
    private val onDelete: (DriverVehicleItem,(Boolean)->Unit) -> Unit,
    private val onClick: (DriverVehicleItem)->Unit
) : ListAdapter<DriverVehicleItem, DriverVehicleListAdapter.ViewHolder>(object : DiffUtil.ItemCallback<DriverVehicleItem>() {
    /**
     * Rows count as the same entity when their id matches, so DiffUtil can animate moves and
     * content changes instead of re-inserting rows.
     */
    override fun areItemsTheSame(oldItem: DriverVehicleItem, newItem: DriverVehicleItem): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Content equality uses the item's own equals, and a false result makes DiffUtil rebind that
     * row.
     */
    override fun areContentsTheSame(oldItem: DriverVehicleItem, newItem: DriverVehicleItem): Boolean {
        return oldItem == newItem
    }
}) {
    
    // A set of the selected keys, used for membership checks in bindRow and when hiding rows; it
    // holds the same keys as fieldNames.
    private var visibleFields: Set<String> = emptySet()
    // Keeps the caller's order, which decides the order in which rows are re-added to the card.
    private var fieldNames: List<String> = emptyList()
    // Dictionary entries whose itemValue strings are matched against the item's integer codes;
    // setDictItems fills them, and they are empty until then.
    private val useNatureItems = mutableListOf<DictByCodeItem>()
    private val carColorItems = mutableListOf<DictByCodeItem>()
    private val plateColorItems = mutableListOf<DictByCodeItem>()

    companion object {
        // Each key is both the field identifier the host selects by and the label text that
        // bindRow writes into the row.
        const val KEY_ENGINE_NUMBER = "发动机号"
        const val KEY_PLATE_COLOR = "车牌颜色"
        const val KEY_VIN = "vin"
        const val KEY_VIN_ISSUE_DATE = "vin发证日期"
        const val KEY_VIN_CHECK_DATE = "vin检验日期"
        const val KEY_MODEL_NO = "厂家品牌型号"
        const val KEY_TRANSPORT_LICENSE_NO = "运输证字号"

        const val KEY_EFFECT_TIME = "车证生效日期"
        const val KEY_INVALID_TIME = "车证失效日期"
        const val KEY_LICENSE_PLATE_NUMBER = "车牌号"
        const val KEY_USE_NATURE = "使用性质"
        const val KEY_BRAND = "车辆品牌"
        const val KEY_CAR_SERIES = "车系"
        const val KEY_UPDATE_TIME = "更新时间"
        const val KEY_CAR_COLOR = "车辆颜色"
        const val KEY_ID = "ID"
        const val KEY_OWNER = "车辆所有人"
        const val KEY_ADDRESS = "车证地址"
        const val KEY_LABEL = "标签"
        const val KEY_LICENSE_FLAG = "是否认证"
        const val KEY_ISSUE_TIME = "发证时间"
        const val KEY_CREATE_TIME = "创建时间"
        const val KEY_CREATE_BY = "创建人"
        const val KEY_UPDATE_BY = "更新人"
        const val KEY_REGISTRATION_TIME = "注册日期"
    }

    // Fills a label/value row and shows it only when its field is selected
    private fun bindRow(view: View, key: String, value: String?) {
        // A null value is shown as an empty string rather than the text "null".
        if(key in visibleFields) {
            view.findViewById<TextView>(R.id.label).text = key
            view.findViewById<TextView>(R.id.value).text = value ?: ""
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    // Declared inner so that bind can reach the adapter's field selection, dictionaries,
    // currentList and submitList.
    inner class ViewHolder(val binding: ItemVehicleBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun removeFromParent(view: View) {
            (view.parent as? ViewGroup)?.removeView(view)
        }

        /**
         * Runs on every bind, including for recycled holders, so it rebuilds the row layout from
         * scratch rather than relying on whatever state the previous item left.
         */
        fun bind(item: DriverVehicleItem) {
            binding.itemState.visibility = View.VISIBLE
            binding.itemState.text = if(item.delFlag == 1) "绑定" else "解绑"
            binding.itemState.setTextColor(Color.parseColor("#FF5733"))
            binding.itemState.setOnClickListener {
                // The label stays disabled until the delayed task below runs, so a quick double
                // tap cannot start a second onDelete for the same item; it is re-enabled after 500
                // ms whether or not the callback has answered.
                binding.itemState.isClickable = false
                onDelete.invoke(item, { success ->
                    if(success){
                        // currentList is read-only, so a copy without the item is submitted;
                        // remove drops the first element equal to item, and DiffUtil then animates
                        // the removal.
                        val list = currentList.toMutableList()
                        list.remove(item)
                        submitList(list)
                    }
                })
                binding.itemState.postDelayed({
                    binding.itemState.isClickable = true
                }, 500)
            }
            
            // 所有布局容器（全部移除）
            val allContainers = mapOf(
                KEY_LICENSE_PLATE_NUMBER to binding.llName,
                KEY_BRAND to binding.llIdBrand,
                KEY_CAR_SERIES to binding.llIdCarSeries,
                KEY_USE_NATURE to binding.llUseNature.root,
                KEY_CAR_COLOR to binding.llCarColor.root,
                KEY_ID to binding.llId.root,
                KEY_OWNER to binding.llOwner.root,
                KEY_ADDRESS to binding.llAddress.root,
                KEY_LABEL to binding.llLabel.root,
                KEY_LICENSE_FLAG to binding.llLicenseFlag.root,
                KEY_ISSUE_TIME to binding.llIssueDate.root,
                KEY_CREATE_BY to binding.llCreatedBy.root,
                KEY_CREATE_TIME to binding.llCreatedByTime.root,
                KEY_REGISTRATION_TIME to binding.llRegistrationTime.root,
                KEY_ENGINE_NUMBER to binding.llEngineNumber.root,
                KEY_PLATE_COLOR to binding.llPlateColor.root,
                KEY_VIN to binding.llVin.root,
                KEY_VIN_ISSUE_DATE to binding.llVinIssueDate.root,
                KEY_VIN_CHECK_DATE to binding.llVinCheckDate.root,
                KEY_MODEL_NO to binding.llModelNo.root,
                KEY_TRANSPORT_LICENSE_NO to binding.llTransportLicenseNo.root,
                KEY_EFFECT_TIME to binding.llEffectTime.root,
                KEY_INVALID_TIME to binding.llInvalidTime.root,
                KEY_UPDATE_BY to binding.llUpdateName.root,
                KEY_UPDATE_TIME to binding.llUpdateTime.root,
            )
            val container = binding.root
            // Rows are later re-added to the card root, so the root must be a ViewGroup; detaching
            // every mapped view first keeps rows from a previous bind from staying in a stale
            // order.
            allContainers.values.forEach { view -> removeFromParent(view) }
            
            // Iterating the ordered list rather than the set makes the on-screen order follow
            // setVisibleFields, and names that are not in the map are skipped.
            fieldNames.forEach { fieldName ->
                allContainers[fieldName]?.let { view ->
                    when(fieldName){
                        KEY_ID -> bindRow(view, KEY_ID, item.id.toString())
                        // Plate number, brand and series write into dedicated text views inside
                        // their containers instead of the generic label/value row, so they never
                        // show a key label.
                        KEY_LICENSE_PLATE_NUMBER -> binding.itemName.text = item.licensePlateNumber ?: ""
                        KEY_BRAND -> binding.itemBrand.text = item.brandName ?: ""
                        KEY_CAR_SERIES -> binding.itemIdCarSeries.text = item.modelName ?: ""
                        KEY_USE_NATURE -> {
                            // Codes are compared as integers: an entry with itemValue "2" matches
                            // an item whose useNature is 2 and shows that entry's itemText.
                            // Non-numeric values never match, and no match shows an empty value.
                            val matched = useNatureItems.firstOrNull { it.itemValue.toIntOrNull() == item.useNature }
                            bindRow(view, KEY_USE_NATURE, matched?.itemText)
                        }
                        KEY_CAR_COLOR -> {
                            val matched = carColorItems.firstOrNull { it.itemValue.toIntOrNull() == item.carColor }
                            bindRow(view, KEY_CAR_COLOR, matched?.itemText)
                        }
                        KEY_PLATE_COLOR -> {
                            val matched = plateColorItems.firstOrNull { it.itemValue.toIntOrNull() == item.plateColor }
                            bindRow(view, KEY_PLATE_COLOR, matched?.itemText)
                        }
                        KEY_CREATE_BY -> bindRow(view, KEY_CREATE_BY, item.createByName)
                        KEY_CREATE_TIME -> bindRow(view, KEY_CREATE_TIME, item.createTime)
                        KEY_OWNER -> bindRow(view, KEY_OWNER, item.owner)
                        KEY_ADDRESS -> bindRow(view, KEY_ADDRESS, item.address)
                        KEY_LABEL -> bindRow(view, KEY_LABEL, item.carLabelName)
                        KEY_LICENSE_FLAG -> bindRow(view, KEY_LICENSE_FLAG, item.licenseFlag.toString())
                        KEY_ISSUE_TIME -> bindRow(view, KEY_ISSUE_TIME, item.fzTime)
                        KEY_REGISTRATION_TIME -> bindRow(view, KEY_REGISTRATION_TIME, item.registrationTime)
                        KEY_ENGINE_NUMBER -> bindRow(view, KEY_ENGINE_NUMBER, item.engineNumber)
                        KEY_VIN -> bindRow(view, KEY_VIN, item.vin)
                        KEY_VIN_ISSUE_DATE -> bindRow(view, KEY_VIN_ISSUE_DATE, item.vinFzTime)
                        KEY_VIN_CHECK_DATE -> bindRow(view, KEY_VIN_CHECK_DATE, item.vinCheckTime)
                        KEY_MODEL_NO -> bindRow(view, KEY_MODEL_NO, item.modelNo)
                        KEY_TRANSPORT_LICENSE_NO -> bindRow(view, KEY_TRANSPORT_LICENSE_NO, item.transportLicenseNo)
                        KEY_EFFECT_TIME -> bindRow(view, KEY_EFFECT_TIME, item.effectTime)
                        KEY_INVALID_TIME -> bindRow(view, KEY_INVALID_TIME, item.invalidTime)
                        KEY_UPDATE_BY -> bindRow(view, KEY_UPDATE_BY, item.updateByName)
                        KEY_UPDATE_TIME -> bindRow(view, KEY_UPDATE_TIME, item.updateTime)

                    }
                    // Also makes the three directly written rows visible, since those never go
                    // through bindRow.
                    view.visibility = View.VISIBLE
                    container.addView(view)
                }
            }

            // 未匹配的隐藏
            val hiddenKeys = allContainers.keys - visibleFields
            // Keys absent from the selection were detached above and not re-added, and they are
            // also marked GONE here.
            hiddenKeys.forEach { key ->
                allContainers[key]?.visibility = View.GONE
            }
            
            // The same 500 ms tap lock as on the state label, guarding onClick against repeated
            // taps.
            binding.root.setOnClickListener {
                binding.root.isClickable = false
                onClick.invoke(item)
                binding.root.postDelayed({
                    binding.root.isClickable = true
                }, 500)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the holder's view itself.
        val binding = ItemVehicleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
    // fields supplies both the set used for lookups and the list used for ordering;
    // notifyDataSetChanged rebinds every card, since any row may appear, vanish or move.
    fun setVisibleFields(fields: List<String>) {
        if(fields == visibleFields)return
        visibleFields = fields.toSet()
        fieldNames = fields
        notifyDataSetChanged()
    }
    
    // type picks which dictionary is replaced wholesale, and an unrecognised type changes nothing
    // but still triggers a rebind. Lookups happen in bind, so cards drawn before this call show
    // empty coded values until the rebind.
    fun setDictItems(type: String, list: List<DictByCodeItem>){
        when(type) {
            "use_nature" -> { useNatureItems.clear(); useNatureItems.addAll(list) }
            "car_color" -> { carColorItems.clear(); carColorItems.addAll(list) }
            "plate_color" -> { plateColorItems.clear(); plateColorItems.addAll(list) }
        }
        notifyDataSetChanged()
    }
}

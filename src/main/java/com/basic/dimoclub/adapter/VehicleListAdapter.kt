/*
 * Shows vehicle records in a RecyclerView, where each card lists a set of label/value rows that
 * the caller picks, in the caller's order. updateFields keeps the selection both as a set, used
 * for visibility, and as a list, used for order. updateDictItems caches the lists that turn
 * numeric codes into display text. Both then force a full rebind. On each bind the ViewHolder
 * detaches every row view, appends the selected rows to the card root in order and hides the rest.
 * Taps go to the constructor callback, and further taps are blocked for 500 ms after each one.
 */
package com.basic.dimoclub.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.basic.dimoclub.R
import com.basic.dimoclub.model.DictByCodeItem
import com.basic.dimoclub.model.VehicleItem
import app.binding.ItemVehicleBinding

class VehicleListAdapter(
    private val onClick: (VehicleItem) -> Unit
) : ListAdapter<VehicleItem, VehicleListAdapter.ViewHolder>(object : DiffUtil.ItemCallback<VehicleItem>() {
    /**
     * Rows count as the same item when their ids match, and are redrawn only when the whole items
     * differ.
     */
    override fun areItemsTheSame(oldItem: VehicleItem, newItem: VehicleItem) = (oldItem.id == newItem.id)
    override fun areContentsTheSame(oldItem: VehicleItem, newItem: VehicleItem) = (oldItem == newItem)
}) {

    // Checked by bindRow and by the final hiding step in bind.
    private var visibleFields: Set<String> = emptySet()

    // Sets the order in which bind appends rows to the card.
    private var fieldOrder: List<String> = emptyList()

    // Dictionary entries that map a numeric code, stored as text in itemValue, to its display
    // text.
    private val useNatureItems = ArrayList<DictByCodeItem>()
    private val carColorItems = ArrayList<DictByCodeItem>()
    private val plateColorItems = ArrayList<DictByCodeItem>()

    fun updateFields(fields: List<String>, recyclerView: RecyclerView) {
        if (fields != visibleFields) {
            visibleFields = fields.toSet()

            fieldOrder = fields
            // A full refresh is needed because the change affects the layout of every visible
            // card, not one item.
            notifyDataSetChanged()
        }
    }
    // A type string that matches no case leaves every list unchanged, but the adapter still
    // rebinds.
    fun updateDictItems(type: String, list: List<DictByCodeItem>, recyclerView: RecyclerView) {
        when (type) {
            "use_nature" -> {
                useNatureItems.clear()
                useNatureItems.addAll(list)
            }

            "car_color" -> {
                carColorItems.clear()
                carColorItems.addAll(list)
            }

            "plate_color" -> {
                plateColorItems.clear()
                plateColorItems.addAll(list)
            }
        }
        // Cards already on screen must redraw so that codes resolve against the new dictionary.
        notifyDataSetChanged()
    }

    // Fills a label/value row and shows it only when its field is selected
    private fun bindRow(view: View, key: String, value: String?) {
        if (visibleFields.contains(key)) {
            // The key string itself is the label shown on screen.
            view.findViewById<TextView>(R.id.label).text = key
            view.findViewById<TextView>(R.id.value).text = value ?: ""
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVehicleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    // An inner class so that bind can read the adapter's field selection and dictionaries.
    inner class ViewHolder(val binding: ItemVehicleBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: VehicleItem) {
            // 准备一个 keyMap，后面统一控制可见性/顺序
            val keyMap = mapOf(
                "车牌号" to binding.llName,
                "车辆品牌" to binding.llIdBrand,
                "车系" to binding.llIdCarSeries,
                "使用性质" to binding.llUseNature.root,
                "车辆颜色" to binding.llCarColor.root,
                "ID" to binding.llId.root,
                "车辆所有人" to binding.llOwner.root,
                "车证地址" to binding.llAddress.root,
                "标签" to binding.llLabel.root,
                "是否认证" to binding.llLicenseFlag.root,
                "发证时间" to binding.llIssueDate.root,
                "创建人" to binding.llCreatedBy.root,
                "创建时间" to binding.llCreatedByTime.root,
                "注册日期" to binding.llRegistrationTime.root,
                "发动机号" to binding.llEngineNumber.root,
                "车牌颜色" to binding.llPlateColor.root,
                "vin" to binding.llVin.root,
                "vin发证日期" to binding.llVinIssueDate.root,
                "vin检验日期" to binding.llVinCheckDate.root,
                "厂家品牌型号" to binding.llModelNo.root,
                "运输证字号" to binding.llTransportLicenseNo.root,
                "车证生效日期" to binding.llEffectTime.root,
                "车证失效日期" to binding.llInvalidTime.root,
                "更新人" to binding.llUpdateName.root,
                "更新时间" to binding.llUpdateTime.root
            )

            // 先全部从父容器里脱钩
            val container = binding.root
            // Each row is detached first so that it can be appended again in the current order; a
            // recycled card may hold them in a previous order.
            keyMap.values.forEach {
                val parent = it.parent
                if (parent is ViewGroup) parent.removeView(it)
            }

            // 按 fieldOrder 顺序重新添加（已勾选）
            for (key in fieldOrder) {
                // Keys with no entry in keyMap are skipped. Each key should appear once in
                // fieldOrder, because adding a view that already has a parent makes
                // ViewGroup.addView throw.
                keyMap[key]?.also { v ->
                    when (key) {
                        "车牌号" -> { binding.itemName.text = item.licensePlateNumber ?: ""
                        }
                        "车辆品牌" -> { binding.itemBrand.text = item.brandName ?: ""
                        }
                        "车系" -> { binding.itemIdCarSeries.text = item.modelName ?: ""
                        }
                        "使用性质" -> bindRow(v, "使用性质", useNatureItems.find{it.itemValue.toIntOrNull() == item.useNature}?.itemText)
                        "车辆颜色" -> bindRow(v, "车辆颜色", carColorItems.find{it.itemValue.toIntOrNull() == item.carColor}?.itemText)
                        "ID" -> bindRow(v, "ID", item.id.toString())
                        "车辆所有人" -> bindRow(v, "车辆所有人", item.owner)
                        "车证地址" -> bindRow(v, "车证地址", item.address)
                        "标签" -> bindRow(v, "标签", item.carLabelName)
                        "是否认证" -> bindRow(v, "是否认证", item.licenseFlag.toString())
                        "发证时间" -> bindRow(v, "发证时间", item.fzTime)
                        "创建人" -> bindRow(v, "创建人", item.createByName)
                        "创建时间" -> bindRow(v, "创建时间", item.createTime)
                        "注册日期" -> bindRow(v, "注册日期", item.registrationTime)
                        "发动机号" -> bindRow(v, "发动机号", item.engineNumber)
                        "车牌颜色" -> bindRow(v, "车牌颜色", plateColorItems.find{it.itemValue.toIntOrNull() == item.plateColor  }?.itemText)
                        "vin" -> bindRow(v, "vin", item.vin)
                        "vin发证日期" -> bindRow(v, "vin发证日期", item.vinFzTime)
                        "vin检验日期" -> bindRow(v, "vin检验日期", item.vinCheckTime)
                        "厂家品牌型号" -> bindRow(v, "厂家品牌型号", item.modelNo)
                        "运输证字号" -> bindRow(v, "运输证字号", item.transportLicenseNo)
                        "车证生效日期" -> bindRow(v, "车证生效日期", item.effectTime)
                        "车证失效日期" -> bindRow(v, "车证失效日期", item.invalidTime)
                        "更新人" -> bindRow(v, "更新人", item.updateByName)
                        "更新时间" -> bindRow(v, "更新时间", item.updateTime)
                    }
                    // The first three keys set their text views directly instead of calling
                    // bindRow, so their rows become visible only here.
                    v.visibility = View.VISIBLE
                    // For example, with fieldOrder ["vin", "车牌号"] the vin row is appended first
                    // and the plate row after it.
                    container.addView(v)             // 按顺序追加
                }
            }

            // 剩下的隐藏
            keyMap.keys.minus(visibleFields).forEach { keyMap[it]?.visibility = View.GONE }

            // 点击事件
            binding.root.setOnClickListener(ThrottleClickListener(binding.root, 500) {
                // Captures this bind's item, so a recycled holder reports the vehicle it currently
                // shows.
                onClick(item)
            })
        }
    }

    // Blocks repeated taps by making the view unclickable for delayMs after each click.
    private class ThrottleClickListener(
        private val view: View,
        private val delayMs: Long,
        private val onClick: () -> Unit
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Clickability is turned off before the callback runs, so a tap that arrives while the
            // callback works is not delivered.
            view.isClickable = false
            onClick.invoke()
            // The re-enable step runs on the view's message queue after the delay, whatever the
            // callback did.
            view.postDelayed(object : Runnable {
                override fun run() {
                    view.isClickable = true
                }
            }, delayMs)
        }
    }

    companion object {
        /**
         * These constants hold the same strings that bind uses as keyMap keys, so callers can
         * build the field list passed to updateFields.
         */
        const val plateNumberKey = "车牌号"
        const val brandKey = "车辆品牌"
        const val carSeriesKey = "车系"
        const val useNatureKey = "使用性质"
        const val carColorKey = "车辆颜色"
        const val idKey = "ID"
        const val ownerKey = "车辆所有人"
        const val addressKey = "车证地址"
        const val labelKey = "标签"
        const val licenseFlagKey = "是否认证"
        const val issueDateKey = "发证时间"
        const val createdByKey = "创建人"
        const val createTimeKey = "创建时间"
        const val registrationDateKey = "注册日期"
        const val engineNumberKey = "发动机号"
        const val plateColorKey = "车牌颜色"
        const val vinKey = "vin"
        const val vinIssueDateKey = "vin发证日期"

        /**
         * Dictionary lookups compare itemValue.toIntOrNull() with the item's code. A missing match
         * or a value that does not parse gives null, which bindRow shows as an empty string.
         */
        const val vinCheckDateKey = "vin检验日期"
        const val modelNoKey = "厂家品牌型号"
        const val transportLicenseNoKey = "运输证字号"
        const val effectTimeKey = "车证生效日期"
        const val invalidTimeKey= "车证失效日期"
        const val updatedByKey = "更新人"
        const val updateTimeKey = "更新时间"
    }
}

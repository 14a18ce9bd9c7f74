/*
 * Shows a RecyclerView list of driver work orders whose visible rows, and their order, come from a
 * field-name list set at runtime. DiffUtil matches items by id and compares contents with equals.
 * Each bind detaches the shared field rows, re-adds the selected ones in the requested order and
 * hides the rest. Business segment and status codes are turned into text through dictionaries
 * loaded with updateDictList, and item taps go to onItemClick through a 500 ms click throttle.
 */
package com.basic.dimoclub.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemWorkOrderBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.model.DictByCodeItem
import com.basic.dimoclub.model.DriverWorkOrderItem

//司机工单列表适配器
class DriverWorkOrderListAdapter(
    private val onItemClick: (DriverWorkOrderItem) -> Unit
) : ListAdapter<DriverWorkOrderItem, DriverWorkOrderListAdapter.ViewHolder>(object :
    DiffUtil.ItemCallback<DriverWorkOrderItem>() {
    /**
     * Two entries count as the same row when their ids match, so an edited order keeps its row and
     * is only rebound.
     */
    override fun areItemsTheSame(
        oldItem: DriverWorkOrderItem,
        newItem: DriverWorkOrderItem
    ): Boolean = oldItem.id == newItem.id

    /**
     * Uses the item's equals, so any changed property makes DiffUtil rebind the row.
     */
    override fun areContentsTheSame(
        oldItem: DriverWorkOrderItem,
        newItem: DriverWorkOrderItem
    ): Boolean = oldItem == newItem
}) {
    //自定义展示的列表字段
    private var visibleFields: Set<String> = emptySet()
    // Keeps the caller's ordering for laying out rows, while visibleFields holds the same names as
    // a set for membership checks.
    private var fieldOrder = listOf<String>()

    private var keyword: String? = null

    private val workOrderStatusDicts = ArrayList<DictByCodeItem>()
    private val businessSegmentDicts = ArrayList<DictByCodeItem>()

    fun setKeyword(value: String?) {
        keyword = value
    }

    fun setVisibleFields(fields: List<String>) {
        if (fields != visibleFields) {
            // Any change rebinds every row, since visibility and order are worked out inside bind.
            visibleFields = fields.toSet()
            fieldOrder = fields
            notifyDataSetChanged()
        }
    }
    //类型字典值
    fun updateDictList(dictCode: String, data: List<DictByCodeItem>) {
        // Only these two codes are stored; any other code leaves both lists untouched but still
        // refreshes the list.
        if (dictCode == "business_segment") {
            businessSegmentDicts.clear()
            businessSegmentDicts.addAll(data)
        }else if (dictCode == "work_order_status") {
            workOrderStatusDicts.clear()
            workOrderStatusDicts.addAll(data)
        }
        notifyDataSetChanged()
    }
    inner class ViewHolder(val binding: ItemWorkOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DriverWorkOrderItem) {
            // 字段项映射
            val itemMap = mapOf(
                "创建人" to binding.createdBy.root,
                "转交人" to binding.forwarder.root,
                "当前跟踪人" to binding.nowForwarder.root,
                "司机城市" to binding.driverCity.root,
                "司机姓名" to binding.driverName.root,
                "车牌号" to binding.number.root,
                "司机标签" to binding.driverTags.root,
                "备注" to binding.remark.root,
                "创建时间" to binding.createdTime.root,
                "更新人" to binding.updateName.root,
                "更新时间" to binding.updateTime.root
            )

            // The field rows are appended to the item root, so they end up after the business,
            // type and status views already in it.
            val container = binding.root as ViewGroup

            // 移除旧View
            itemMap.values.forEach { view ->
                (view.parent as? ViewGroup)?.removeView(view)
            }

            // 按 fieldOrder 顺序添加字段项
            for (field in fieldOrder) {
                // Names with no row here, such as the business, type and status fields, are
                // skipped and handled separately below.
                val view = itemMap[field] ?: continue
                // A name that has a row but no case here gets null, which bindRow shows as an
                // empty value.
                val value = when (field) {
                    "转交人" -> item.currTransferName
                    "当前跟踪人" -> item.transferName
                    "司机城市" -> item.areaName
                    "司机姓名" -> item.driverName
                    "车牌号" -> item.licensePlateNumber
                    "司机标签" -> item.driverLabelName
                    "创建人" -> item.createByName
                    "备注" -> item.remark
                    "更新人" -> item.updateByName
                    "更新时间" -> item.updateTime
                    "创建时间" -> item.createTime
                    else -> null
                }
                // bindRow fills the label with the field name and the value text, and sets
                // visibility from visibleFields.
                bindRow(view as ViewGroup, field, value)
                view.visibility = View.VISIBLE
                // Each row is detached above before being added again, because a view that still
                // has a parent cannot be added to another one.
                container.addView(view)
            }

            // 隐藏未被添加的 View
            (itemMap.keys - visibleFields).forEach { field ->
                val view = itemMap[field]
                // Rows outside visibleFields were detached and not re-added; marking them GONE
                // keeps them hidden if they are attached again.
                if (view != null) {
                    view.visibility = View.GONE
                }
            }

            //业务板块
            binding.itemBusinessName.run {
                visibility = if ("业务板块" in visibleFields) {
                    // Dictionary values are parsed to Int, so a non-numeric itemValue never
                    // matches and the text becomes null.
                    setText(businessSegmentDicts.firstOrNull { it.itemValue.toIntOrNull() == item.businessSegment }?.itemText)
                    View.VISIBLE
                } else View.GONE
            }

            //工单类型
            binding.itemTypeName.run {
                visibility = if ("工单类型" in visibleFields) {
                    val builder = StringBuilder()
                    val txt = item.workOrderTypeName
                    // With a segment set and type name "Repair", the text is "-Repair", placed
                    // after the segment name; with no segment it is "Repair"; an empty name gives
                    // empty text.
                    if(item.businessSegment == null){
                        if(!txt.isNullOrEmpty()) {
                            builder.append(item.workOrderTypeName)
                        }
                    }else{
                        if(!txt.isNullOrEmpty()) {
                            builder.append("-")
                            builder.append(item.workOrderTypeName)
                        }
                    }
                    setText(builder.toString())
                    View.VISIBLE
                } else View.GONE
            }
            //工单状态
            binding.status.run {
                root.visibility = if ("工单状态" in visibleFields) {
                    label.text = "工单状态"
                    // Same numeric dictionary match as the business segment, using the status
                    // dictionary.
                    value.text = workOrderStatusDicts.firstOrNull { it.itemValue.toIntOrNull() == item.workOrderStatus }?.itemText
                    View.VISIBLE
                } else View.GONE
            }

            // 设置点击事件
            binding.root.setOnClickListener(ThrottleClickListener(binding.root, 500, this@DriverWorkOrderListAdapter, item))
        }

        // 防抖点击监听器
        inner class ThrottleClickListener(
            private val view: View,
            private val delayMillis: Long,
            private val adapter: DriverWorkOrderListAdapter,
            private val item: DriverWorkOrderItem
        ) : View.OnClickListener {
            /**
             * Turns off clicks on the row root before calling back, so repeated taps inside the
             * delay are ignored.
             */
            override fun onClick(v: View) {
                view.isClickable = false
                adapter.onItemClick(item)
                // Clicks come back after delayMillis (500 ms from bind) through a posted runnable.
                view.postDelayed(EnableClickRunnable(view), delayMillis)
            }

            private inner class EnableClickRunnable(private val view: View) : Runnable {
                override fun run() {
                    view.isClickable = true
                }
            }
        }
    }

    // 绑定字段的辅助方法
    private fun bindRow(root: ViewGroup, labelText: String?, valueText: String?) {
        // Fills the row only when the label is selected; the R.id.label and R.id.value lookups
        // expect both TextViews inside the row.
        val visibility = if (labelText in visibleFields) {
            val label = root.findViewById<TextView>(R.id.label)
            label.text = labelText ?: ""
            val value = root.findViewById<TextView>(R.id.value)
            value.text = valueText ?: ""
            View.VISIBLE
        } else View.GONE
        root.visibility = visibility
    }

    // ViewHolder 创建方法
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemWorkOrderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    // Binds the item held by ListAdapter at this position.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(getItem(position))

    // These names match the literal keys used in bind and bindRow, so callers can build the field
    // list for setVisibleFields.
    companion object {
        const val FIELD_BUSINESS_SEGMENT = "业务板块"
        const val FIELD_WORK_ORDER_TYPE = "工单类型"
        const val FIELD_WORK_ORDER_STATUS = "工单状态"
        const val FIELD_TRANSFER_PERSON = "转交人"
        const val FIELD_CURRENT_TRACKER = "当前跟踪人"
        const val FIELD_DRIVER_CITY = "司机城市"
        const val FIELD_DRIVER_NAME = "司机姓名"
        const val FIELD_PLATE_NUMBER = "车牌号"
        const val FIELD_DRIVER_LABEL = "司机标签"
        const val FIELD_CREATOR = "创建人"
        const val FIELD_REMARK = "备注"
        const val FIELD_CREATE_TIME = "创建时间"
        const val FIELD_UPDATE_TIME = "更新时间"
        const val FIELD_UPDATER = "更新人"
    }
}

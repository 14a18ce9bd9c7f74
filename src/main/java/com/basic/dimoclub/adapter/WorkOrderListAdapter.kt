/*
 * Renders work-order cards in a RecyclerView list where the caller picks which labeled fields
 * appear and in what order. setVisibleFields stores that choice and setDictItems loads the lookup
 * tables for business segment and status codes. Each call forces every row to be bound again.
 * ViewHolder.bind detaches all field rows, re-attaches the chosen ones to the card root in list
 * order, and fills the segment, type and status views on their own. Taps go to the constructor's
 * onClick, and the card stays unclickable for 500 ms after each tap.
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
import com.basic.dimoclub.model.WorkOrderItem

class WorkOrderListAdapter(private val onClick: (WorkOrderItem) -> Unit) : ListAdapter<WorkOrderItem, WorkOrderListAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<WorkOrderItem>() {
        /**
         * Rows count as the same item when id matches, and their contents match when
         * WorkOrderItem.equals holds. A changed field under the same id therefore rebinds only
         * that row.
         */
        override fun areItemsTheSame(oldItem: WorkOrderItem, newItem: WorkOrderItem): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: WorkOrderItem, newItem: WorkOrderItem): Boolean =  oldItem == newItem
    }
) {

    // Each key is both the identifier matched against the field list and the label text that
    // applyFieldValue writes into a row.
    companion object {
        const val KEY_CREATOR = "创建人"
        const val KEY_UPDATER = "更新人"
        const val KEY_TRANSFER_PERSON = "转交人"
        const val KEY_CURRENT_TRACKER = "当前跟踪人"
        const val KEY_BUSINESS_SEGMENT = "业务板块"
        const val KEY_CREATE_TIME = "创建时间"
        const val KEY_UPDATE_TIME = "更新时间"
        const val KEY_WORK_ORDER_TYPE = "工单类型"
        const val KEY_WORK_ORDER_STATUS = "工单状态"
        const val KEY_DISPATCH_CITY = "司机城市"
        const val KEY_DISPATCH_DRIVER_NAME = "司机姓名"
        const val KEY_LICENSE_PLATE = "车牌号"
        const val KEY_DISPATCH_LABEL = "司机标签"
        const val KEY_REMARK = "备注"
    }

    // setDictItems fills these lists. bind finds an entry by parsing itemValue as an Int and
    // comparing it with the item's code, and shows nothing when no entry matches.
    private val workOrderStatuses = arrayListOf<DictByCodeItem>()
    private val businessSegments = arrayListOf<DictByCodeItem>()

    // visibleFields is the set used for membership checks and fields keeps the caller's order.
    // setVisibleFields always replaces the two together.
    private var visibleFields: Set<String> = emptySet()
    private var fields: List<String> = emptyList()

    fun setVisibleFields(fields: List<String>, recyclerView: RecyclerView) {
        // When this passes, every row is rebound, because field order and visibility are not part
        // of the item data that DiffUtil compares.
        if (fields != visibleFields) {
            visibleFields = fields.toSet()
            this.fields = fields
            notifyDataSetChanged()
        }
    }

    // The type string picks which dictionary is replaced. Any other type leaves both dictionaries
    // as they were but still rebinds every row.
    fun setDictItems(type: String, list: List<DictByCodeItem>, recyclerView: RecyclerView) {
        if (type == "business_segment") {
            businessSegments.run {
                clear()
                addAll(list)
            }
        }else if (type == "work_order_status") {
            workOrderStatuses.run {
                clear()
                addAll(list)
            }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWorkOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    inner class ViewHolder(val binding: ItemWorkOrderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WorkOrderItem) {
            fun bindField(group: ViewGroup, key: String, value: String?) {
                applyFieldValue(group, key, value)
            }


            // Maps each configurable key to its row in this holder. Business segment, work-order
            // type and status have no row here and are handled further down.
            val allFields = mapOf(
                KEY_CREATOR to binding.createdBy.root,
                KEY_UPDATER to binding.updateName.root,
                KEY_TRANSFER_PERSON to binding.forwarder.root,
                KEY_CURRENT_TRACKER to binding.nowForwarder.root,
                KEY_DISPATCH_CITY to binding.driverCity.root,
                KEY_DISPATCH_DRIVER_NAME to binding.driverName.root,
                KEY_LICENSE_PLATE to binding.number.root,
                KEY_DISPATCH_LABEL to binding.driverTags.root,
                KEY_REMARK to binding.remark.root,
                KEY_CREATE_TIME to binding.createdTime.root,
                KEY_UPDATE_TIME to binding.updateTime.root,
            )
            // addView rejects a child that already has a parent, so each row must be detached
            // before it is re-added.
            fun ViewGroup.removeFromParent() {
                val parent = this.parent
                if (parent is ViewGroup) {
                    parent.removeView(this)
                }
            }
            // 先批量从父布局移除所有可能出现的字段节点
            val root = binding.root
            // A recycled holder still holds the rows from its last bind. Clearing them first lets
            // the loop below rebuild the order from fields alone.
            allFields.values.forEach { v -> v.removeFromParent() }

            // 只添加需要显示的，按固定顺序放入，实现“隐藏后下面的顶上去”
            for (key in fields) {
                // Keys in fields that have no row, such as the business segment key, are skipped
                // here.
                val group = allFields[key] ?: continue
                val value = when (key) {
                    KEY_CREATOR -> item.createByName
                    KEY_UPDATER -> item.updateByName
                    KEY_TRANSFER_PERSON -> item.currTransferName
                    KEY_CURRENT_TRACKER -> item.transferName
                    KEY_DISPATCH_CITY -> item.areaName
                    KEY_DISPATCH_DRIVER_NAME -> item.driverName
                    KEY_LICENSE_PLATE -> item.licensePlateNumber
                    KEY_DISPATCH_LABEL -> item.driverLabelName
                    KEY_REMARK -> item.remark
                    KEY_CREATE_TIME -> item.createTime
                    KEY_UPDATE_TIME -> item.updateTime
                    else -> null
                }
                bindField(group, key, value)
                // visibleFields is built from fields, so every key reached here is in the set and
                // matches what applyFieldValue already chose.
                group.visibility = View.VISIBLE
                root.addView(group) // 按 fields 顺序重排
            }

            // 隐藏未选中的字段
            for (key in allFields.keys - visibleFields) {
                // These rows were detached above. A later bind that re-adds one sets it back to
                // VISIBLE.
                val view = allFields[key] ?: continue
                view.visibility = View.GONE
            }

            // 大字段/特殊字段
            binding.itemBusinessName.visibility =
                if (visibleFields.contains(KEY_BUSINESS_SEGMENT)) {
                    // With an entry whose itemValue is "3" and businessSegment 3, that entry's
                    // itemText is shown. A non-numeric itemValue never matches.
                    binding.itemBusinessName.text = businessSegments.firstOrNull {
                        it.itemValue.toIntOrNull() == item.businessSegment
                    }?.itemText
                    View.VISIBLE
                } else View.GONE

            binding.itemTypeName.visibility =
                if (visibleFields.contains(KEY_WORK_ORDER_TYPE)) {
                    // With no segment and type name "A", the text is "A". With a segment it
                    // becomes "-A", shown after the segment name in its own view. An empty or null
                    // name gives an empty string.
                    binding.itemTypeName.text = buildString {
                        if (item.businessSegment == null) {
                            if (!item.workOrderTypeName.isNullOrEmpty())
                                append(item.workOrderTypeName)
                        } else {
                            if (!item.workOrderTypeName.isNullOrEmpty())
                                append("-").append(item.workOrderTypeName)
                        }
                    }
                    View.VISIBLE
                } else View.GONE

            binding.status.root.visibility =
                if (visibleFields.contains(KEY_WORK_ORDER_STATUS)) {
                    binding.status.label.text = "工单状态"
                    binding.status.value.text = workOrderStatuses.firstOrNull {
                        it.itemValue.toIntOrNull() == item.workOrderStatus
                    }?.itemText
                    View.VISIBLE
                } else View.GONE

            // 点击
            binding.root.setOnClickListener(
                ThrottleClickListener(binding.root, 500, this@WorkOrderListAdapter, item)
            )
        }


    }

    // bind creates a new listener on every call, so a tap always reports the item bound most
    // recently.
    private class ThrottleClickListener(
        private val view: View,
        private val delayMillis: Long,
        private val adapter:WorkOrderListAdapter,
        private val item: WorkOrderItem
    ) : View.OnClickListener {

        /**
         * Clicking is turned off before the callback runs and turned back on after delayMillis,
         * which is 500 ms as passed in bind.
         */
        override fun onClick(v: View?) {
            // 临时禁用点击
            view.isClickable = false
            adapter.onClick(item)
            // 延时后恢复点击
            view.postDelayed(ClickableResetRunnable(view), delayMillis)
        }
    }



    // 辅助 Runnable 类
    private class ClickableResetRunnable(private val view: View) : Runnable {
        /**
         * Runs on the view's handler once the delay ends and makes the card clickable again.
         */
        override fun run() {
            view.isClickable = true
        }
    }

    // Looks up the R.id.label and R.id.value TextViews inside the row, shows the key as the label
    // and shows a null value as empty text.
    private fun applyFieldValue(group: ViewGroup, key: String, value: String?) {
        val visible = visibleFields.contains(key)
        group.visibility = if (visible) {
            group.findViewById<TextView>(R.id.label).text = key
            group.findViewById<TextView>(R.id.value).text = value ?: ""
            View.VISIBLE
        } else View.GONE

    }
}

/*
 * Shows a driver's phone records as rows whose detail lines are chosen and ordered at runtime.
 * ListAdapter diffs items by id for identity and by equals for content. setFields supplies the
 * visible field keys and their order, and setDictionary supplies the code-to-text lists that label
 * status and WeChat flag values. On each bind the holder detaches every field row, re-attaches the
 * chosen ones in fieldOrder and fills them through bindRow. The state button passes the item to
 * onDelete and drops it from the list only when the callback reports success, and both click
 * handlers ignore repeat taps for 500 ms.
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
import com.basic.dimoclub.R
import com.basic.dimoclub.model.DictByCodeItem
import com.basic.dimoclub.model.DriverPhoneItem
import app.binding.ItemPhoneBinding

/**
 * onDelete receives the item plus a callback that the caller must invoke with the outcome, and
 * onClick receives the tapped item.
 */
class DriverPhoneListAdapter(
    private val onDelete: (DriverPhoneItem, (Boolean) -> Unit) -> Unit,
    private val onClick: (DriverPhoneItem) -> Unit
) : ListAdapter<DriverPhoneItem, DriverPhoneListAdapter.ViewHolder>(object : DiffUtil.ItemCallback<DriverPhoneItem>() {
    /**
     * Rows with the same id count as the same item, so DiffUtil can animate moves and removals
     * instead of redrawing the whole list.
     */
    override fun areItemsTheSame(oldItem: DriverPhoneItem, newItem: DriverPhoneItem) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: DriverPhoneItem, newItem: DriverPhoneItem) = oldItem == newItem
}) {

    // 用于过滤可见字段
    private var selectedFields: Set<String> = emptySet()
    // Holds the caller's order for rendering, while selectedFields serves the membership checks in
    // bindRow and in the hiding pass.
    private var fieldOrder: List<String> = emptyList()

    // 字典数据
    private val statusDict = ArrayList<DictByCodeItem>()
    private val wxDict = ArrayList<DictByCodeItem>()

    // Replaces both the order and the set, then rebinds every row because any row's layout may
    // change.
    fun setFields(fields: List<String>) {
        if (fields != selectedFields) {
            selectedFields = fields.toSet()
            fieldOrder = fields
            notifyDataSetChanged()
        }
    }

    // Only the keys phone_status_dic and wx_flag fill a dictionary; any other type leaves both
    // untouched but still refreshes every row.
    fun setDictionary(type: String, list: List<DictByCodeItem>) {
        when (type) {
            "phone_status_dic" -> {
                statusDict.clear()
                statusDict.addAll(list)
            }
            "wx_flag" -> {
                wxDict.clear()
                wxDict.addAll(list)
            }
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemPhoneBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DriverPhoneItem) {

            // The button is shown on every bind; a delFlag of 1 gives one label, and any other
            // value, including null, gives the other.
            binding.itemState.visibility = View.VISIBLE
            binding.itemState.text = if (item.delFlag == 1) "绑定" else "解绑"
            binding.itemState.setTextColor(Color.parseColor("#FF5733"))
            val itemState: View = binding.itemState
            itemState.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Disabling before onDelete keeps a second tap from starting another request;
                    // the delayed runnable turns it back on after 500 ms whatever the result.
                    itemState.isClickable = false
                    onDelete(item) { success ->
                        if (success) {
                            // The list is copied because currentList is read-only; submitList then
                            // diffs by id and animates the row out, while a failed result leaves
                            // the list unchanged.
                            val newList = currentList.toMutableList()
                            newList.remove(item)
                            submitList(newList)
                        }
                    }
                    // 防重机制，连点无效
                    itemState.postDelayed(object : Runnable {
                        override fun run() {
                            itemState.isClickable = true
                        }
                    }, 500)
                }

            })


            // The keys are the companion strings, so a name passed to setFields that is not listed
            // here is skipped by the render loop.
            val fieldMap = mapOf(
                FIELD_PHONE to binding.llName,
                FIELD_ID to binding.llId.root,
                FIELD_DRIVER_ID to binding.llDriverId.root,
                FIELD_CREATE_BY to binding.llCreateName.root,
                FIELD_CREATE_TIME to binding.llCreateTime.root,
                FIELD_PHONE_STATUS to binding.llStatus.root,
                FIELD_WX_SEARCH to binding.llWxSearch.root,
                FIELD_REMARK to binding.llRemark.root,
                FIELD_UPDATE_BY to binding.llUpdateName.root,
                FIELD_UPDATE_TIME to binding.llUpdateTime.root
            )

            val parent: ViewGroup = binding.root
            // 解除所有旧 parent 绑定，防止 addView 报错
            fieldMap.values.forEach {
                (it.parent as? ViewGroup)?.removeView(it)
            }

            // 渲染选中字段
            fieldOrder.forEach { fieldKey ->
                val view = fieldMap[fieldKey] ?: return@forEach
                // Example: with fieldOrder [ID, 手机号], the ID row is appended to binding.root first
                // and the phone row after it, because each bind re-adds the views in that order.
                when (fieldKey) {

                    // The phone row has its own text view and skips bindRow, so a null phone shows
                    // as an empty string.
                    FIELD_PHONE -> binding.itemPhone.text = item.phone ?: ""

                    FIELD_PHONE_STATUS -> {
                        // Status is matched by plain equality against itemValue; with no match or
                        // an empty dictionary the label is null, and bindRow shows an empty value.
                        val label = statusDict.firstOrNull { item.status == it.itemValue }?.itemText
                        bindRow(view, FIELD_PHONE_STATUS, label)
                    }

                    FIELD_WX_SEARCH -> {
                        // The dictionary value is parsed to Int before it is compared with wxFlag,
                        // so entries whose itemValue is not numeric never match.
                        val label = wxDict.firstOrNull { it.itemValue.toIntOrNull() == item.wxFlag }?.itemText
                        bindRow(view, FIELD_WX_SEARCH, label)
                    }

                    FIELD_UPDATE_BY -> bindRow(binding.llUpdateName.root, FIELD_UPDATE_BY, item.updateByName ?: "")
                    FIELD_ID -> bindRow(binding.llId.root, FIELD_ID, item.id ?: "")
                    FIELD_DRIVER_ID -> bindRow(binding.llDriverId.root, FIELD_DRIVER_ID, item.driverId.toString())
                    FIELD_CREATE_BY -> bindRow(binding.llCreateName.root, FIELD_CREATE_BY, item.createByName ?: "")
                    FIELD_UPDATE_TIME -> bindRow(binding.llUpdateTime.root, FIELD_UPDATE_TIME, item.updateTime ?: "")
                    FIELD_CREATE_TIME -> bindRow(binding.llCreateTime.root, FIELD_CREATE_TIME, item.createTime ?: "")
                    FIELD_REMARK -> bindRow(binding.llRemark.root, FIELD_REMARK, item.remark ?: "")
                }
                // This line forces the row visible even for the phone field, which has no bindRow
                // call to do so.
                view.visibility = View.VISIBLE
                parent.addView(view)
            }

            // 隐藏未选中字段（非 fieldOrder 中的 view）
            val hiddenKeys = fieldMap.keys - selectedFields
            // Every key outside the selection is set to GONE, so a recycled row view does not keep
            // the visibility left by an earlier field set.
            hiddenKeys.forEach { key ->
                val hiddenView = fieldMap[key] ?: return@forEach
                hiddenView.visibility = View.GONE
            }
            val root: View = binding.root
            root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // This uses the same 500 ms guard as the state button, so a double tap on the
                    // row calls onClick only once.
                    root.isClickable = false
                    this@DriverPhoneListAdapter.onClick(item)
                    // 防重机制，连点无效
                    root.postDelayed(object : Runnable {
                        override fun run() {
                            root.isClickable = true
                        }
                    }, 500)
                }

            })

        }
    }

    // The label text is the field key itself, so the companion strings are what the user reads. A
    // null value becomes empty, and a key outside the selection hides the row instead.
    private fun bindRow(view: View, label: String, value: String?) {
        if (selectedFields.contains(label)) {
            view.findViewById<TextView>(R.id.label).text = label
            view.findViewById<TextView>(R.id.value).text = value ?: ""
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPhoneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // Each constant serves both as the key matched against the setFields input and as the label
    // shown in its row.
    companion object {
        const val FIELD_PHONE = "手机号"
        const val FIELD_PHONE_STATUS = "号码状态"
        const val FIELD_WX_SEARCH = "微信检索"
        const val FIELD_UPDATE_BY = "更新人"
        const val FIELD_ID = "ID"
        const val FIELD_DRIVER_ID = "司机ID"
        const val FIELD_CREATE_BY = "创建人"
        const val FIELD_UPDATE_TIME = "更新时间"
        const val FIELD_CREATE_TIME = "创建时间"
        const val FIELD_REMARK = "备注"

    }
}

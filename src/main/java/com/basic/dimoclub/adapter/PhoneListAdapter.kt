/*
 * Shows phone-number records in a RecyclerView where the caller picks which detail rows appear and
 * in what order. updateFields stores the chosen keys both as a visibility set and as an ordering
 * list. setDictItems fills two lookup tables that turn status and WeChat-flag codes into text.
 * Both calls refresh every bound row. Each bind detaches all row views, re-adds the chosen ones to
 * the item root in the requested order, fills them and hides the rest, and clicks reach onClick
 * with a short lockout.
 */
package com.basic.dimoclub.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPhoneBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.model.DictByCodeItem
import com.basic.dimoclub.model.PhoneItem

/**
 * @description :手机号列表适配器
 */
class PhoneListAdapter(
    private val onClick: (PhoneItem) -> Unit,
) : ListAdapter<PhoneItem, PhoneListAdapter.ViewHolder>(object : DiffUtil.ItemCallback<PhoneItem>() {
    /**
     * Two rows count as the same record when their ids match, so DiffUtil can animate a moved or
     * changed record instead of replacing it.
     */
    override fun areItemsTheSame(oldItem: PhoneItem, newItem: PhoneItem) =
        oldItem.id == newItem.id

    /**
     * Contents are compared with ==, and a difference makes DiffUtil rebind that row.
     */
    override fun areContentsTheSame(oldItem: PhoneItem, newItem: PhoneItem) =
        oldItem == newItem
}) {
    // Each key is also the label text shown on its row, and bindFieldRow tests that label against
    // visibleFields. These strings, the labels passed in bind and the strings given to
    // updateFields must therefore be identical.
    companion object {
        const val KEY_PHONE = "手机号"
        const val KEY_PHONE_STATUS = "号码状态"
        const val KEY_WX_SEARCH = "微信检索"
        const val KEY_UPDATE_BY = "更新人"
        const val KEY_ID = "ID"
        const val KEY_DRIVER_ID = "司机ID"
        const val KEY_CREATE_BY = "创建人"
        const val KEY_UPDATE_TIME = "更新时间"
        const val KEY_CREATE_TIME = "创建时间"
        const val KEY_REMARK = "备注"
    }

    // 当前显示字段
    private var visibleFields: Set<String> = emptySet()

    // 字段显示顺序
    private var fieldOrder: List<String> = emptyList()

    // Filled only through setDictItems and searched on every bind; when no entry matches, the row
    // shows an empty value.
    private val phoneStatusDict = mutableListOf<DictByCodeItem>()
    private val wxFlagDict = mutableListOf<DictByCodeItem>()

    inner class ViewHolder(val binding: ItemPhoneBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun detachFromParent(view: View) {
            (view.parent as? ViewGroup)?.removeView(view)
        }

        fun bind(item: PhoneItem) {
            val tag = binding.root

            // 构建字段到 View 的映射
            val fieldViewMap = mapOf<String, View>(
                KEY_PHONE to binding.llName,
                KEY_ID to binding.llId.root,
                KEY_DRIVER_ID to binding.llDriverId.root,
                KEY_CREATE_BY to binding.llCreateName.root,
                KEY_CREATE_TIME to binding.llCreateTime.root,
                KEY_PHONE_STATUS to binding.llStatus.root,
                KEY_WX_SEARCH to binding.llWxSearch.root,
                KEY_REMARK to binding.llRemark.root,
                KEY_UPDATE_BY to binding.llUpdateName.root,
                KEY_UPDATE_TIME to binding.llUpdateTime.root
            )

            // 先 detach 所有视图，重置容器
            val rootLayout = binding.root
            // Detaching first is required because addView throws if the view still has a parent.
            // Clearing all of them also resets the root, so only keys in fieldOrder come back, in
            // list order. A key repeated in fieldOrder would add an already attached view, so keys
            // must be unique.
            fieldViewMap.values.forEach { detachFromParent(it) }

            // Keys without a mapped view are skipped. Example: fields [备注, 手机号] put the remark row
            // above the phone row, and the other eight views stay detached.
            fieldOrder.forEach { key ->
                val view = fieldViewMap[key] ?: return@forEach
                when (key) {
                    KEY_ID -> bindFieldRow(binding.llId.root, "ID", item.id ?: "")
                    KEY_DRIVER_ID -> bindFieldRow(
                        binding.llDriverId.root,
                        "司机ID",
                        item.driverId.toString()
                    )

                    KEY_CREATE_BY -> bindFieldRow(
                        binding.llCreateName.root,
                        "创建人",
                        item.createByName ?: ""
                    )

                    KEY_CREATE_TIME -> bindFieldRow(
                        binding.llCreateTime.root,
                        "创建时间",
                        item.createTime ?: ""
                    )

                    KEY_PHONE_STATUS -> {
                        val status = phoneStatusDict.find { item.status == it.itemValue }
                        bindFieldRow(binding.llStatus.root, "号码状态", status?.itemText ?: "")
                    }

                    KEY_WX_SEARCH -> {
                        // Dictionary values are strings while wxFlag is compared as an Int.
                        // itemValue "1" matches wxFlag 1, and a non-numeric itemValue becomes null
                        // and matches no non-null flag.
                        val wxStatus = wxFlagDict.find { it.itemValue?.toIntOrNull() == item.wxFlag }
                        bindFieldRow(binding.llWxSearch.root, "微信检索", wxStatus?.itemText ?: "")
                    }

                    KEY_REMARK -> bindFieldRow(binding.llRemark.root, "备注", item.remark ?: "")
                    KEY_UPDATE_BY -> bindFieldRow(
                        binding.llUpdateName.root,
                        "更新人",
                        item.updateByName ?: ""
                    )

                    KEY_UPDATE_TIME -> bindFieldRow(
                        binding.llUpdateTime.root,
                        "更新时间",
                        item.updateTime ?: ""
                    )


                    // The phone row is filled directly rather than through bindFieldRow, so it is
                    // not hidden here; only the pass after the loop can hide it.
                    KEY_PHONE -> {
                        binding.itemPhone.text = item.phone ?: ""
                    }

                    else -> {}
                }
                // Forces the row visible even if bindFieldRow hid it. Hiding keys outside
                // visibleFields is left to the pass after the loop.
                view.isVisible = true
                rootLayout.addView(view)
            }

            // 不在可见字段中的要隐藏
            val hiddenKeys = fieldViewMap.keys - visibleFields
            // Views for keys outside visibleFields are hidden here. Those not in fieldOrder are
            // also absent from the layout after the detach pass.
            hiddenKeys.forEach { fieldViewMap[it]?.isVisible = false }

            // 点击事件防抖
            tag.setOnClickListener {
                // Disabling clicks before calling onClick and re-enabling them after 500 ms
                // ignores rapid repeat taps on the same row.
                tag.isClickable = false
                onClick(item)
                tag.postDelayed({ tag.isClickable = true }, 500)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = ItemPhoneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun updateFields(fields: List<String>, recyclerView: RecyclerView) {
        if (visibleFields != fields) {
            visibleFields = fields.toSet()
            // visibleFields and fieldOrder come from the same list, so the visible set and the row
            // order agree. The full refresh makes every bound row rebuild its layout.
            fieldOrder = fields
            notifyDataSetChanged()
        }
    }

    // Only type phone_status_dic or wx_flag replaces a table, discarding its old entries. Any
    // other type changes nothing but still triggers a full rebind.
    fun setDictItems(type: String, list: List<DictByCodeItem>, recyclerView: RecyclerView) {
        if (type == "phone_status_dic") {
            phoneStatusDict.clear()
            phoneStatusDict.addAll(list)
        } else if (type == "wx_flag") {
            wxFlagDict.clear()
            wxFlagDict.addAll(list)
        }
        notifyDataSetChanged()
    }

    // The row layout must hold TextViews with ids label and value. A null value shows as empty
    // text, and a row whose label is not a visible key is removed from layout with isGone.
    private fun bindFieldRow(row: View, label: String, value: String?) {
        if (label in visibleFields) {
            row.findViewById<TextView>(R.id.label).text = label
            row.findViewById<TextView>(R.id.value).text = value ?: ""
            row.isVisible = true
        } else {
            row.isGone = true
        }
    }
}

/*
 * Shows PlatFormItem rows in a RecyclerView, with the caller choosing which labelled fields appear
 * and in what order. submitFields stores that choice, and updateStatusDict stores the code-to-text
 * table for the status field. Both force a full rebind. On each bind, the ViewHolder pulls every
 * field view out of its parent and adds back only the chosen ones to the row root, in the given
 * order, filling each with a label and value. Row taps reach the constructor's onClick through a
 * listener that ignores further taps for 500 ms.
 */
package com.basic.dimoclub.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPlatFormBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.model.DictByCodeItem
import com.basic.dimoclub.model.PlatFormItem

/**
 * Rows are matched by id and redrawn only when the items differ, so field or dictionary changes
 * rely on the notifyDataSetChanged calls below.
 */
class PlatFormListAdapter(
    private val onClick: (PlatFormItem) -> Unit
) : ListAdapter<PlatFormItem, PlatFormListAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<PlatFormItem>() {
        override fun areItemsTheSame(oldItem: PlatFormItem, newItem: PlatFormItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: PlatFormItem, newItem: PlatFormItem) = oldItem == newItem
    }
) {
    // Holds label strings, not view ids; bindField and the final hiding pass both test against it.
    private var visibleFields: Set<String> = emptySet()
    // Order in which field views are re-added to the row; each key must appear once, because a
    // second addView of the same view fails while it already has a parent.
    private var fieldOrder: List<String> = emptyList()
    private val statusDict = arrayListOf<DictByCodeItem>()

    companion object {
        // 所有字段 Key 常量
        const val KEY_PLATFORM_NAME = "平台名称"
        const val KEY_DRIVER_NAME = "司机姓名"
        const val KEY_LEADER_NAME = "所属队长"
        const val KEY_TEAM_NAME = "车队名称"
        const val KEY_UPDATE_BY = "更新人"
        const val KEY_CREATE_BY = "创建人"
        const val KEY_IDENTIFICATION_NO = "识别号"
        const val KEY_UPDATE_TIME = "更新时间"
        const val KEY_CREATE_TIME = "创建时间"
        const val KEY_REG_TIME = "注册时间"
        const val KEY_REMARK = "备注"
        const val KEY_DRIVER_ID = "司机ID"
        const val KEY_STATUS = "状态"
    }

    inner class ViewHolder(val binding: ItemPlatFormBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PlatFormItem) {
            // 1️⃣ 获取所有可能的字段 View
            val allFieldViews: Map<String, View> = mapOf(
                KEY_PLATFORM_NAME to binding.llName,
                KEY_DRIVER_ID to binding.llDriverId.root,
                KEY_DRIVER_NAME to binding.llDriverName.root,
                KEY_STATUS to binding.llStatus.root,
                KEY_LEADER_NAME to binding.llLeaderName.root,
                KEY_REG_TIME to binding.llRegTime.root,
                KEY_IDENTIFICATION_NO to binding.llId.root,
                KEY_TEAM_NAME to binding.llTeamName.root,
                KEY_REMARK to binding.llRemark.root,
                KEY_UPDATE_BY to binding.llUpdateName.root,
                KEY_UPDATE_TIME to binding.llUpdateTime.root,
            )

            // 2️⃣ 先移除所有 View，保证初始状态干净
            val parent = binding.root as ViewGroup
            // addView below fails if a view still has a parent, so every view is detached first;
            // views whose key is absent from fieldOrder stay detached and vanish from the row.
            allFieldViews.values.forEach { it.detachFromParent() }  // ⚠️ 必须移除父容器

            // 3️⃣ 按 fieldOrder 顺序重新添加 View
            fieldOrder.forEach { key ->
                val view = allFieldViews[key] ?: return@forEach
                // Keys with no view in allFieldViews, such as KEY_CREATE_BY or KEY_CREATE_TIME,
                // were already skipped above.
                when (key) {
                    KEY_DRIVER_ID -> view.bindField("司机ID", item.driverId.toString())
                    KEY_UPDATE_BY -> view.bindField("更新人", item.updateByName)
                    KEY_UPDATE_TIME -> view.bindField("更新时间", item.updateTime)
                    KEY_DRIVER_NAME -> view.bindField("司机姓名", item.driverName)
                    // The platform name bypasses bindField, so it is written without a visibility
                    // check.
                    KEY_PLATFORM_NAME -> binding.itemBusinessName.text = item.platformName ?: ""
                    KEY_REG_TIME -> view.bindField("注册时间", item.regTime)
                    KEY_IDENTIFICATION_NO -> view.bindField("识别号", item.identificationNumber)
                    KEY_LEADER_NAME -> view.bindField("所属队长", item.leaderName)
                    KEY_REMARK -> view.bindField("备注", item.remark)
                    KEY_STATUS -> {
                        // Dictionary values are strings: an itemValue of "2" matches currentStatus
                        // 2, while a non-numeric value or no match gives null, shown as an empty
                        // value.
                        val statusText = statusDict
                            .firstOrNull { it.itemValue.toIntOrNull() == item.currentStatus }
                            ?.itemText
                        view.bindField("状态", statusText)
                    }
                    KEY_TEAM_NAME -> view.bindField("车队名称", item.teamName)
                }

                // ✅ 4️⃣ 关键：从父容器重新添加 View（保证可见） ✅
                view.visibility = View.VISIBLE
                parent.addView(view)
            }

            // 5️⃣ 补充隐藏未在可见字段中的字段（兜底）
            allFieldViews.keys
                .minus(visibleFields)
                .forEach { key ->
                    allFieldViews[key]?.visibility = View.GONE
                }

            // 6️⃣ 点击事件
            binding.root.setOnClickListener(
                ItemClickThrottleListener(
                    view = binding.root,
                    adapter = this@PlatFormListAdapter, // 传入外部 Adapter 实例
                    item = item
                )
            )
        }

        private fun View.detachFromParent() {
            (parent as? ViewGroup)?.removeView(this)
        }

        /**
         * Expects the view to contain TextViews with ids label and value; a label missing from
         * visibleFields hides the view instead.
         */
        private fun View.bindField(label: String, value: String?) {
            if (visibleFields.contains(label)) {
                findViewById<TextView>(R.id.label).text = label
                findViewById<TextView>(R.id.value).text = value ?: ""
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        /**
         * Makes the row root unclickable while a click is handled, so rapid taps fire onClick
         * once.
         */
        private inner class ItemClickThrottleListener(
            private val view: View,
            private val delayMillis: Long = 500L,
            private val adapter: PlatFormListAdapter, // 引用外部 Adapter
            private val item: PlatFormItem
        ) : View.OnClickListener {

            override fun onClick(v: View) {
                view.isClickable = false
                // 调用外部的 lambda
                adapter.onClick(item)
                // Clickability returns after delayMillis, 500 ms by default, through a runnable
                // posted on the view.
                view.postDelayed(ReEnableClickRunnable(view), delayMillis)
            }

            private inner class ReEnableClickRunnable(private val view: View) : Runnable {
                override fun run() {
                    view.isClickable = true
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemPlatFormBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // 接收字段顺序 + 可见性
    fun submitFields(fields: List<String>, recyclerView: RecyclerView) {
        // The set and the ordered list are replaced together, then every row is rebound.
        if (fields != visibleFields) {
            visibleFields = fields.toSet()
            fieldOrder = fields
            notifyDataSetChanged()
        }
    }

    fun updateStatusDict(type: String, list: List<DictByCodeItem>, recyclerView: RecyclerView) {
        // Lists of any other type are ignored, yet all rows are still rebound.
        if (type == "current_status") {
            statusDict.clear()
            statusDict.addAll(list)
        }
        notifyDataSetChanged()
    }
}

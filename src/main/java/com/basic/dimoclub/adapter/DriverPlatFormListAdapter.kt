/*
 * Shows driver platform records in a RecyclerView where the caller picks which labelled rows
 * appear and in what order. setVisibleFields stores that choice, and each ViewHolder.bind detaches
 * the row views and re-adds the chosen ones in that order, filling them through bindRow. Status
 * text is looked up in a dictionary cache filled by updateStatusItems, and a name set through
 * updateDriverName replaces each item's driver name. Both setters that call notifyDataSetChanged
 * rebind every row, while a new driver name shows only on the next bind.
 */
package com.basic.dimoclub.adapter

import android.graphics.Rect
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
import com.basic.dimoclub.model.DriverPlatFormItem
import com.basic.dimoclub.utils.DimenUtils

class DriverPlatFormListAdapter(
    private val onClick: (DriverPlatFormItem) -> Unit
) : ListAdapter<DriverPlatFormItem, DriverPlatFormListAdapter.ViewHolder>(
    object : DiffUtil.ItemCallback<DriverPlatFormItem>() {
        /**
         * Rows count as the same entry when their id matches, so a changed record keeps its place
         * and is rebound rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: DriverPlatFormItem, newItem: DriverPlatFormItem): Boolean {
            return oldItem.id == newItem.id
        }
        
        override fun areContentsTheSame(
            oldItem: DriverPlatFormItem,
            newItem: DriverPlatFormItem
        ): Boolean {
            return oldItem == newItem
        }
        
    }
) {
    // These strings serve both as the text shown in each row's label and as the keys callers pass
    // to setVisibleFields; CREATE_BY_NAME and CREATE_TIME have no row in bind, so passing them
    // changes nothing.
    companion object{
        const val PLATFORM_NAME = "平台名称"
        const val DRIVER_NAME = "司机姓名"
        const val LEADER_NAME = "所属队长"
        const val TEAM_NAME = "车队名称"
        const val UPDATE_BY_NAME = "更新人"
        const val CREATE_BY_NAME = "创建人"
        const val IDENTIFICATION_NUMBER = "识别号"
        const val UPDATE_TIME = "更新时间"
        const val CREATE_TIME = "创建时间"
        const val REG_TIME = "注册时间"
        const val REMARK = "备注"
        const val DRIVER_ID = "司机ID"
        const val STATUS = "状态"
    }
    
    // visibleFields decides whether bindRow shows a row, and fieldOrder holds the same labels in
    // the order rows are added back to the item.
    private var visibleFields: Set<String> = emptySet()
    private var fieldOrder: List<String> = emptyList()
    
    // 字典相关缓存
    private val statusDictItems = arrayListOf<DictByCodeItem>()
    
    // 司机姓名由外部设置，优先于条目中的司机姓名
    private var driverName: String? = null
    
    // The row gets its label and its value, with an empty value for null, only when the label was
    // made visible; otherwise the row is hidden.
    private fun bindRow(root: View, label: String, valueText: String?) {
        if (visibleFields.contains(label)) {
            (root.findViewById<TextView>(R.id.label)).text = label
            (root.findViewById<TextView>(R.id.value)).text = valueText ?: ""
            root.visibility = View.VISIBLE
        } else {
            root.visibility = View.GONE
        }
    }
    
    override fun onAttachedToRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Checking the decoration count keeps a reattach of the adapter from stacking a second
        // decoration and doubling the gap.
        if (recyclerView.itemDecorationCount == 0) {
            // 仅为首项设置顶部外边距，其他项不额外留白
            val topSpaceMedium = DimenUtils.dpToPx(12f)
            recyclerView.addItemDecoration(object : androidx.recyclerview.widget.RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: androidx.recyclerview.widget.RecyclerView, state: androidx.recyclerview.widget.RecyclerView.State) {
                    val position = parent.getChildAdapterPosition(view)
                    if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return
                    // 仅首项添加顶部间距
                    if (position == 0) {
                        outRect.top = topSpaceMedium
                    }
                }
            })
        }
    }
    
    inner class ViewHolder(val binding: ItemPlatFormBinding) : 
        RecyclerView.ViewHolder(binding.root) {
        
        /**
         * 从父容器移除当前行视图，为其添加到可见列表做准备。
         */
        private fun View.detachFromParent() {
            (this.parent as? ViewGroup)?.removeView(this)
        }
        
        /**
         * byLabel maps every label that has a row to its container; PLATFORM_NAME maps to the
         * whole llName block, while its text goes to itemBusinessName.
         */
        fun bind(item: DriverPlatFormItem) {
            // 映射锚点容器
            val byLabel = mapOf(
                PLATFORM_NAME to binding.llName,
                DRIVER_NAME to binding.llDriverName.root,
                LEADER_NAME to binding.llLeaderName.root,
                TEAM_NAME to binding.llTeamName.root,
                UPDATE_BY_NAME to binding.llUpdateName.root,
                IDENTIFICATION_NUMBER to binding.llId.root,
                UPDATE_TIME to binding.llUpdateTime.root,
                REG_TIME to binding.llRegTime.root,
                REMARK to binding.llRemark.root,
                DRIVER_ID to binding.llDriverId.root,
                STATUS to binding.llStatus.root
            )
            
            // 1) 先全部从父容器移除
            (binding.root as ViewGroup).apply {
                // Views are detached first so the addView calls below can re-add them, since a
                // view that still has a parent cannot be added again; for the same reason each
                // label should appear only once in the list given to setVisibleFields.
                byLabel.values.forEach { it.detachFromParent() }
            }
            
            // 2) 按 fieldOrder 顺序添加各项，并完成绑定
            fieldOrder.forEach { label ->
                val view = byLabel[label] ?: return@forEach
                when (label) {
                    PLATFORM_NAME -> binding.itemBusinessName.text = item.platformName ?: ""
                    DRIVER_NAME -> bindRow(view, label, driverName ?: item.driverName)
                    STATUS -> {
                        // Dictionary values are strings, so each is parsed to an Int before
                        // comparing; an entry with itemValue "2" matches currentStatus 2 and its
                        // itemText is shown, while no match or a non-numeric value leaves the row
                        // empty.
                        val statusText = statusDictItems.find { it.itemValue.toIntOrNull() == item.currentStatus }?.itemText
                        bindRow(view, label, statusText)
                    }
                    LEADER_NAME -> bindRow(view, label, item.leaderName)
                    TEAM_NAME -> bindRow(view, label, item.teamName)
                    UPDATE_BY_NAME -> bindRow(view, label, item.updateByName)
                    IDENTIFICATION_NUMBER -> bindRow(view, label, item.identificationNumber)
                    UPDATE_TIME -> bindRow(view, label, item.updateTime)
                    REG_TIME -> bindRow(view, label, item.regTime)
                    REMARK -> bindRow(view, label, item.remark)
                    DRIVER_ID -> bindRow(view, label, item.driverId.toString())
                    else -> Unit
                }
                // Each row is appended after the root's other children in fieldOrder sequence, so
                // for the order [STATUS, REMARK] the status row comes before the remark row.
                view.visibility = View.VISIBLE
                (binding.root as ViewGroup).addView(view)
            }
            
            // 3) 其余未加入的元素保持隐藏且已从父容器移除
            (byLabel.keys - visibleFields).forEach { label ->
                byLabel[label]?.visibility = View.GONE
            }
            
            // 点击事件
            binding.root.apply {
                // The root stays unclickable for 500 ms after a tap, so quick repeat taps do not
                // call onClick twice for one item.
                setOnClickListener {
                    this.isClickable = false
                    onClick(item)
                    this.postDelayed({
                        this.isClickable = true
                    }, 500)
                }
            }
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPlatFormBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
    
    /**
     * 设置外部传入的司机姓名。
     */
    fun updateDriverName(driverName: String) {
        // No rebind is requested here, so the new name appears only as rows are next bound.
        this.driverName = driverName
    }
    
    /**
     * 设置可见字段和顺序。
     */
    fun setVisibleFields(fields: List<String>) {
        if (fields == visibleFields) return
        // The set serves lookups in bindRow and in step 3, the list serves ordering, and every row
        // is then rebound.
        visibleFields = fields.toSet()
        fieldOrder = fields
        notifyDataSetChanged()
    }
    
    /**
     * 设置司机的字典选项
     */
    fun updateStatusItems(type: String, list: List<DictByCodeItem>) {
        // Only the "current_status" type replaces the cache; any other type leaves it unchanged
        // but still rebinds all rows.
        if (type == "current_status") {
            statusDictItems.clear()
            statusDictItems.addAll(list)
        }
        notifyDataSetChanged()
    }
    
    
}

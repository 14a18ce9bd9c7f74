/*
 * Shows a two-level menu tree as a flat RecyclerView list. The tree is kept in items, and each
 * change (updateItems, updateMsgNum, selectPage, toggleExpand) edits it, flattens it again and
 * calls submitList, so ListAdapter diffs the new flat list against the old one. Rows whose isLeaf
 * is true bind as leaves and the others as groups with an expand arrow. Tapping a home group or a
 * leaf selects its page, tapping any other group toggles its expansion, and onItemClick is called
 * in every case. mergeMsgNumbers copies badge counts from an old tree into a new one without
 * touching adapter state.
 */
package com.basic.dimoclub.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemMenuBinding
import app.binding.ItemMenuChildBinding
import coil3.load
import com.basic.dimoclub.model.MenuItem
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.DimenUtils

class MenuAdapter(private val onItemClick: (MenuItem) -> Unit) :
    ListAdapter<MenuItem, RecyclerView.ViewHolder>(MenuItemDiffCallback()) {

    /**
     * The full tree; only expanded top-level items show their children, and the shown list is
     * always a flattened copy made from this tree.
     */
    val items = mutableListOf<MenuItem>()

    private class MenuItemDiffCallback() : DiffUtil.ItemCallback<MenuItem>() {
        // Item identity is decided by MenuItem equality, not by menuPage alone.
        override fun areItemsTheSame(old: MenuItem, new: MenuItem): Boolean {
            return old == new
        }

        override fun areContentsTheSame(
            old: MenuItem,
            new: MenuItem
        ): Boolean {
            // Only menuPage and isLeaf are compared, so changes in other fields of items judged
            // the same are not treated as content changes.
            return old.menuPage == new.menuPage && old.isLeaf == new.isLeaf
        }
    }

    inner class GroupViewHolder(val binding: ItemMenuBinding) : RecyclerView.ViewHolder(binding.root)

    inner class LeafViewHolder(val binding: ItemMenuChildBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int {
        /**
         * The view type comes from the isLeaf flag, not from the level set during flattening.
         */
        return if (getItem(position).isLeaf) VIEW_TYPE_LEAF else VIEW_TYPE_GROUP
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            is GroupViewHolder -> {
                val binding = holder.binding

                // Group icons get rounded corners of 3 dp converted to pixels; leaf icons are
                // loaded with Coil without rounding.
                CoilImageLoader.loadRounded(binding.itemIv, item.menuIcon, DimenUtils.dpToPx(3f))

                binding.itemTv.text = item.menuName

                // 设置展开图标和文字颜色
                if (item.isHome) {
                    // A home group has no expand arrow, and tapping it selects its page instead of
                    // toggling.
                    binding.itemUnfold.visibility = View.GONE
                    if (item.isSelected) {
                        binding.itemTv.setTextColor(Color.parseColor("#1C1C1C"))
                    }else {
                        binding.itemTv.setTextColor(Color.parseColor("#1C1C1C"))
                    }

                } else {
                    binding.itemUnfold.visibility = View.VISIBLE
                    binding.itemTv.setTextColor(Color.parseColor("#1C1C1C"))
                }

                // 设置 badge
                if (item.msgNum > 0) {
                    binding.itemBadge.visibility = View.VISIBLE
                    binding.itemBadge.text = item.msgNum.toString()
                } else {
                    binding.itemBadge.visibility = View.GONE
                }

                // 展开 / 收起图标
                binding.itemUnfold.rotation = if (item.isExpanded) 180f else 0f

                // 点击
                binding.root.setOnClickListener {
                    // The bound item is a flattened copy, but selectPage and toggleExpand look up
                    // the tree by menuPage, so the copy is enough.
                    if (item.isHome) {
                        selectPage(item.menuPage)
                        onItemClick(item)
                    } else {
                        // 切换展开状态，刷新列表
                        toggleExpand(item.menuPage)
                        onItemClick(item)
                    }
                }
            }

            is LeafViewHolder -> {
                val binding = holder.binding
                binding.itemIv.load(item.menuIcon)
                binding.itemTv.text = item.menuName

                if (item.msgNum > 0) {
                    binding.itemBadge.visibility = View.VISIBLE
                    binding.itemBadge.text = item.msgNum.toString()
                } else {
                    binding.itemBadge.visibility = View.GONE
                }

                if (item.isSelected) {
                    binding.itemTv.setTextColor(Color.parseColor("#1C1C1C"))
                } else {
                    binding.itemTv.setTextColor(Color.parseColor("#1C1C1C"))
                }

                binding.root.setOnClickListener {
                    selectPage(item.menuPage)
                    onItemClick(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_GROUP -> {
                val view = ItemMenuBinding.inflate(inflater, parent, false)
                GroupViewHolder(view)
            }

            VIEW_TYPE_LEAF -> {
                val view = ItemMenuChildBinding.inflate(inflater, parent, false)
                LeafViewHolder(view)
            }

            else -> throw IllegalArgumentException()
        }
    }

    // 将菜单树扁平化：一级菜单按展开状态展开成扁平列表
    private fun flattenVisibleItems(): MutableList<MenuItem> {
        // Example: A (expanded, children A1 and A2) and B (collapsed) give [A, A1, A2, B] with
        // levels 0, 1, 1, 0. Copies keep the level changes out of the tree.
        val result = mutableListOf<MenuItem>()
        for (item in items) {
            result.add(item.copy(level = 0))
            if (item.isExpanded) {
                item.children?.forEach {
                    result.add(it.copy(level = 1))
                }
            }
        }
        return result
    }

    /**
     * For each new item, the old item's msgNum is kept when the old list has the same menuPage;
     * otherwise the new count stays. Children are matched by menuPage only inside the matched old
     * parent. Example: old A with 3 and new A with 0 gives A with 3.
     */
    fun mergeMsgNumbers(oldList: List<MenuItem>, newList: List<MenuItem>): List<MenuItem> {
        val oldMap = oldList.associateBy { it.menuPage }
        return newList.map { newItem ->
            val oldItem = oldMap[newItem.menuPage]

            val newChildren = newItem.children?.map { child ->
                val oldChild = oldItem?.children?.find { it.menuPage == child.menuPage }
                child.copy(msgNum = oldChild?.msgNum ?: child.msgNum)
            }

            newItem.copy(
                msgNum = oldItem?.msgNum ?: newItem.msgNum,
                children = newChildren
            )
        }
    }

    fun updateItems(original: MutableList<MenuItem>) {
        items.clear()
        items.addAll(original)  // 先更新你缓存的树结构
        val flattened = flattenVisibleItems()
        submitList(flattened) // 再提交到 ListAdapter
    }

    /**
     * When a top-level item matches page, only that item is updated and its children are not
     * searched.
     */
    fun updateMsgNum(msgNum: Int, page: String) {
        items.forEachIndexed { index, menuItem ->
            if (menuItem.menuPage == page) {
                items[index] = menuItem.copy(msgNum = msgNum)
            } else {
                // 更新子项
                val updatedChildren = menuItem.children?.map { child ->
                    if (child.menuPage == page) {
                        child.copy(msgNum = msgNum)
                    } else {
                        child
                    }
                }
                // When no child matches, the mapped list equals the original element by element,
                // so the parent is replaced only when one of its children changed.
                if (updatedChildren != menuItem.children) {
                    items[index] = menuItem.copy(children = updatedChildren as ArrayList<MenuItem>?)
                }
            }
        }
        submitList(this.flattenVisibleItems())  // 重新发布更新后的列表
    }

    /**
     * Changes tree items in place. Because the shown rows are copies, the list that ListAdapter
     * holds stays as it was, and submitList still sees the difference.
     */
    fun selectPage(page: String?) {
        // 清除所有标记（保证唯一选中
        items.forEach { item ->
            if (item.menuPage == page) {
                item.isSelected = true
            } else {
                item.isSelected = false
            }

            // --- 同步处理子项 ---
            item.children = item.children?.map { child ->
                child.copy(isSelected = (child.menuPage == page))
            } as ArrayList<MenuItem>?

            // --- 自动展开规则 ---
            // 以下任一条件成立则展开：
            // 1. 父项被选中
            // 2. 任意子项被选中
            val shouldExpand = item.isSelected || item.children?.any { it.menuPage == page } == true

            // Expansion is only ever turned on here, so groups that were already open stay open.
            if (shouldExpand) {
                item.isExpanded = true
            }
        }
        val flattened = flattenVisibleItems()
        submitList(flattened)
    }

    // 展开/收起
    private fun toggleExpand(page: String?) {
        val item = items.find { it.menuPage == page }
        // When no top-level item has this page, nothing changes and no list is submitted.
        item?.let {
            it.isExpanded = !it.isExpanded
            val flattened = flattenVisibleItems()
            // 只刷新可见内容即可
            submitList(flattened)
        }
    }

    companion object {
        /**
         * Returned by getItemViewType and matched in onCreateViewHolder to pick the binding.
         */
        private const val VIEW_TYPE_GROUP = 0
        private const val VIEW_TYPE_LEAF = 1
    }
}

/*
 * Lists phone tag configs in two sections, top configs first and then selected ones, separated by
 * a 12 dp transparent spacer row that takes one adapter position. getItemViewType and getConfigAt
 * map positions to the two lists. Position topConfigs.size is the spacer, and later positions
 * index selectedConfigs with an offset of that size plus one. Dragging needs attachItemTouchHelper
 * to have run: touching a row's drag icon starts a drag, onMove lets only selected rows trade
 * places through moveSelectedConfig, and clearView reports each finished drag to the sort-finished
 * listener. Remove taps only call onDelete, and the adapter does not drop the item itself.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.binding.DriverConfigItemBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.model.PhoneTagConfig
import com.basic.dimoclub.utils.DimenUtils
import java.util.Collections

@Suppress("SameParameterValue")
class PhoneConfigSortAdapter(
    private val onDelete: (PhoneTagConfig) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_TOP = 0
        private const val TYPE_SELECTED = 1
        private const val TYPE_DIVIDER = 2
    }

    // 数据
    private var topConfigs: List<PhoneTagConfig> = emptyList()
    private var selectedConfigs: List<PhoneTagConfig> = emptyList()

    // 适配数据
    fun setConfigs(top: List<PhoneTagConfig>, selected: List<PhoneTagConfig>) {
        topConfigs = top
        selectedConfigs = selected

        // The selected list is stored as given. moveSelectedConfig moves its entries in place, so
        // the list must support set().
        notifyDataSetChanged()
    }

    /**
     * Builds a new list in display order without the spacer, so it includes any drags already
     * applied to the selected list.
     */
    fun getAllConfigs() = topConfigs + selectedConfigs

    /**
     * The +1 is the spacer row. It exists even when both lists are empty, so the count is never
     * below 1.
     */
    override fun getItemCount() = topConfigs.size + selectedConfigs.size + 1
    override fun getItemViewType(position: Int) = when {
        position < topConfigs.size -> TYPE_TOP
        position == topConfigs.size -> TYPE_DIVIDER
        else -> TYPE_SELECTED
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_DIVIDER -> SpacerViewHolder(View(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DimenUtils.dpToPx(12F)
                )
                setBackgroundColor(Color.TRANSPARENT)
            }
            )

            else -> PhoneTagViewHolder(
                DriverConfigItemBinding.inflate(inflater, parent, false)
            )
        }
    }

    private fun getConfigAt(position: Int): PhoneTagConfig? = when {
        position < topConfigs.size -> topConfigs[position]
        position == topConfigs.size -> null
        else -> {
            // Subtracts the top count and the spacer: with 2 top configs, position 3 reads
            // selectedConfigs[0].
            selectedConfigs[position - topConfigs.size - 1]
        }
    }

    fun moveSelectedConfig(fromPosition: Int, toPosition: Int) {
        val baseIndex = topConfigs.size + 1  // +1 为分隔符
        // Any move that touches the top section or the spacer is ignored, so the top configs keep
        // their order.
        if (fromPosition < baseIndex || toPosition < baseIndex) return

        val selectedFrom = fromPosition - baseIndex
        val selectedTo = toPosition - baseIndex

        // With 2 top configs baseIndex is 3. A drag from 4 to 6 rotates subList(1, 4) left by one,
        // turning [a, b, c] into [b, c, a] so the dragged item lands at index 3. The reverse drag
        // rotates right, giving [c, a, b].
        if (selectedFrom in selectedConfigs.indices && selectedTo in selectedConfigs.indices) {
            if (selectedFrom < selectedTo) {
                Collections.rotate(selectedConfigs.subList(selectedFrom, selectedTo + 1), -1)
            } else {
                Collections.rotate(selectedConfigs.subList(selectedTo, selectedFrom + 1), 1)
            }
            notifyItemMoved(fromPosition, toPosition)
        }
    }

    /**
     * Set through setOnSortFinishedListener and called from clearView when a dragged row is
     * released.
     */
    private var onSortFinished: (() -> Unit)? = null

    // 拖拽事件手动由 attachItemTouchHelper 执行

    inner class PhoneTagViewHolder(
        val binding: DriverConfigItemBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    inner class SpacerViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view)

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PhoneTagViewHolder) {
            // Only item rows reach this point, because the spacer position gets a
            // SpacerViewHolder, so getConfigAt returns a config here.
            val item = getConfigAt(position)!!
            val binding = holder.binding
            binding.tvName.text = item.name
            binding.ivDrag.setImageResource(if (item.isTop) R.drawable.ic_top_config else R.mipmap.ic_drag)
            binding.ivDrag.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // The drag starts at once on touch down on the icon. Top rows start a drag
                    // too, but onMove refuses every move for them. Returning false leaves the
                    // touch event unconsumed.
                    itemTouchHelper?.startDrag(holder)
                }

                false
            }

            val ivRemove = binding.ivRemove
            // The remove icon shows only for configs that are taken and not top.
            ivRemove.visibility = if (item.isTake && item.isTop.not()) View.VISIBLE else View.GONE
            ivRemove.setOnClickListener {
                val view = it
                // The icon stays disabled for 500 ms after a tap, so a double tap calls onDelete
                // only once.
                view.isClickable = false
                onDelete(item)
                view.postDelayed({ view.isClickable = true }, 500)
            }
        }
    }

    fun setOnSortFinishedListener(listener: () -> Unit) {
        onSortFinished = listener
    }

    fun notifySortFinished() {
        onSortFinished?.invoke()
    }

    /**
     * Stays null until attachItemTouchHelper runs, and until then touching a drag icon does
     * nothing.
     */
    private var itemTouchHelper: ItemTouchHelper? = null

    /**
     * 对外提供 Attach 方法
     */
    fun attachItemTouchHelper(recyclerView: RecyclerView) {
        val simpleCallback = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,  // 仅支持上下移动
            0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                // 只允许拖拽 SELECTED 区域的项目
                if (viewHolder.itemViewType != TYPE_SELECTED || target.itemViewType != TYPE_SELECTED) {
                    return false
                }

                // Positions are in this adapter's own coordinates. Returning true tells
                // ItemTouchHelper the move was made, so it follows the row to its new place.
                val fromPosition = viewHolder.bindingAdapterPosition
                val toPosition = target.bindingAdapterPosition
                moveSelectedConfig(fromPosition, toPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // 这里不处理滑动删除操作
            }

            override fun isItemViewSwipeEnabled(): Boolean = false  // 禁用滑动删除

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)

                // Runs when the user lets go of a row, after the last onMove, so the listener sees
                // the final order of the selected list.
                notifySortFinished()
            }
        }

        // Each call builds a new helper and replaces the stored one, which startDrag then uses.
        itemTouchHelper = ItemTouchHelper(simpleCallback)
        itemTouchHelper?.attachToRecyclerView(recyclerView)
    }
}

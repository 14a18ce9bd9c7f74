/*
 * Shows work-order tag configs in two sections, pinned top items then selected items, separated by
 * a single spacer row, and lets only the selected section be reordered by dragging. Adapter
 * positions map onto the two lists through getItemAt, with the spacer at index topItems.size.
 * attachItemTouchHelper must be called before the drag handles work, because binding starts drags
 * through the stored ItemTouchHelper. Moves rotate entries inside selectedItems, the end of each
 * drag fires the registered finished callback, and deletion is handed to the constructor's
 * onDelete.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.binding.DriverConfigItemBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.model.WorkOrderTagConfig
import com.basic.dimoclub.utils.DimenUtils
import java.util.Collections

class WorkOrderConfigSortAdapter(
    private val onDelete: (WorkOrderTagConfig) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val TYPE_TOP = 0
        const val TYPE_SELECTED = 1
        const val TYPE_DIVIDER = 2
    }

    private var topItems: List<WorkOrderTagConfig> = emptyList()
    private var selectedItems: List<WorkOrderTagConfig> = emptyList()
    private var itemTouchHelper: ItemTouchHelper? = null

    // 拖拽结束时的回调
    private var onDragFinished: (() -> Unit)? = null

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setOnDragFinished(callback: () -> Unit) {
        onDragFinished = callback
    }

    fun notifyDragFinished() {
        onDragFinished?.invoke()
    }


    /**
     * With 2 top and 3 selected items, positions 0 and 1 are top, 2 is the spacer and 3 to 5 are
     * selected.
     */
    override fun getItemViewType(position: Int): Int {
        val topCount = topItems.size
        return when {
            position < topCount -> TYPE_TOP
            position == topCount -> TYPE_DIVIDER
            else -> TYPE_SELECTED
        }
    }

    /**
     * The added one counts the spacer row, which is present even when both lists are empty.
     */
    override fun getItemCount(): Int = topItems.size + 1 + selectedItems.size

    fun setItems(top: List<WorkOrderTagConfig>, selected: List<WorkOrderTagConfig>) {
        topItems = top
        selectedItems = selected
        notifyDataSetChanged()
    }

    /**
     * Returns null only for the spacer; position 4 in the example above maps to selectedItems[1].
     */
    fun getItemAt(position: Int): WorkOrderTagConfig? {
        return when {
            position < topItems.size -> topItems[position]
            position == topItems.size -> null // divider
            else -> selectedItems[position - topItems.size - 1]
        }
    }

    /**
     * Gives the combined order as displayed, without the spacer, so callers can read back the
     * result of dragging.
     */
    fun getAllItems(): List<WorkOrderTagConfig> {
        return topItems + selectedItems
    }

    fun moveSelectedItem(fromPosition: Int, toPosition: Int) {
        val topOffset = topItems.size + 1  // +1 for divider
        // Both positions must lie past the spacer, so top items and the spacer never move.
        if (fromPosition >= topOffset && toPosition >= topOffset) {
            val adjustedFrom = fromPosition - topOffset
            val adjustedTo = toPosition - topOffset
            if (adjustedFrom in selectedItems.indices && adjustedTo in selectedItems.indices) {
                // Rotating the sub-range moves the dragged entry to its target and slides the
                // entries between by one; from 3 to 5 with an offset of 3 turns [a, b, c] into [b,
                // c, a].
                if (adjustedFrom < adjustedTo) Collections.rotate(selectedItems.subList(adjustedFrom, adjustedTo + 1), -1)
                else Collections.rotate(selectedItems.subList(adjustedTo, adjustedFrom + 1), 1)
                notifyItemMoved(fromPosition, toPosition)
            }
        }
    }

    fun attachItemTouchHelper(recyclerView: RecyclerView) {
        val touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Only selected rows may trade places, so dragging over a top item or the spacer
                // is refused and the row stays put.
                if (viewHolder.itemViewType == TYPE_SELECTED && target.itemViewType == TYPE_SELECTED) {
                    val from = viewHolder.bindingAdapterPosition  // 使用 bindingAdapterPosition
                    val to = target.bindingAdapterPosition
                    moveSelectedItem(from, to)
                    return true
                }
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

            override fun isItemViewSwipeEnabled(): Boolean = false

            // ItemTouchHelper calls this when a dragged row is released and has settled, which is
            // when the new order is reported.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                notifyDragFinished()
            }
        })
        itemTouchHelper = touchHelper
        touchHelper.attachToRecyclerView(recyclerView)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The spacer has nothing to bind, and returning here also keeps the non-null assertion
        // below from meeting the spacer's null.
        if (holder !is BindingViewHolder) return

        val item = getItemAt(position)!!
        holder.binding.run {
            tvName.text = item.name
            ivDrag.setImageResource(if (item.isTop) R.drawable.ic_top_config else R.mipmap.ic_drag)

            // Touching the handle starts a drag at once instead of waiting for a long press;
            // returning false leaves the event unconsumed.
            ivDrag.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    itemTouchHelper?.startDrag(holder)
                }
                false
            }

            // Pinned items never show a remove button, and neither do items that are not taken.
            ivRemove.isVisible = item.isTake && !item.isTop
            ivRemove.setOnClickListener(DeleteClickListener(ivRemove, 500, this@WorkOrderConfigSortAdapter, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Top and selected rows share one layout; only the spacer is a bare 12 dp view built in
        // code.
        return when (viewType) {
            TYPE_DIVIDER -> {
                val divider = View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DimenUtils.dpToPx(12f)
                    )
                    setBackgroundColor(0)
                }
                SpacerViewHolder(divider)
            }
            else -> {
                BindingViewHolder(DriverConfigItemBinding.inflate(inflater, parent, false))
            }
        }
    }

    inner class BindingViewHolder(
        val binding: DriverConfigItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class SpacerViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private class DeleteClickListener(
        private val target: View,
        private val delayTime: Long,
        private val adapter: WorkOrderConfigSortAdapter,
        private val item: WorkOrderTagConfig,
    ) : View.OnClickListener {

        /**
         * The button stays disabled for delayTime milliseconds after a click so repeated taps
         * cannot call onDelete again for the same item.
         */
        override fun onClick(v: View?) {
            target.isClickable = false
            adapter.onDelete(item)
            target.postDelayed(DeleteReenableRunnable(target), delayTime)
        }

        private class DeleteReenableRunnable(private val target: View) : Runnable {
            override fun run() {
                target.isClickable = true
            }

        }

    }
}

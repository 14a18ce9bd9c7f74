/*
 * Shows a reorderable list of DriverTagConfig rows in three bands: fixed top items, a transparent
 * 12dp spacer, then selected items that the user can drag. setTopAndSelectedItems supplies both
 * lists, and each adapter position is mapped back to a list index by subtracting the top count and
 * the spacer row. attachItemTouchHelper must be called before dragging works, because the drag
 * handle starts the drag through the stored ItemTouchHelper. Moves are applied to selectedItems
 * during the drag, the sort-finished listener runs when the dragged row is released, and onDelete
 * receives the item whose remove icon was tapped.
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
import com.basic.dimoclub.model.DriverTagConfig
import com.basic.dimoclub.utils.DimenUtils
import java.util.Collections

class ConfigSortAdapter(private val onDelete: (DriverTagConfig) -> Unit ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val TYPE_TOP      = 0
        const val TYPE_SELECTED = 1
        const val TYPE_SPACER   = 2
    }

    private var topItems: List<DriverTagConfig>  = emptyList()
    private var selectedItems: List<DriverTagConfig>  = emptyList()
    /**
     * Set by attachItemTouchHelper; while it is null, touching the drag handle starts nothing.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Invoked from clearView after a drag ends, so callers can then read the new order through
     * getAllItems.
     */
    private var sortFinishedListener: (() -> Unit)? = null

    // Top items, one spacer row, then the selected items
    override fun getItemCount(): Int = topItems.size + 1 + selectedItems.size

    /**
     * With 2 top items, positions 0 and 1 are TYPE_TOP, position 2 is the spacer, and positions 3
     * onward are TYPE_SELECTED.
     */
    override fun getItemViewType(position: Int): Int = when {
        position < topItems.size -> TYPE_TOP
        position == topItems.size -> TYPE_SPACER
        else -> TYPE_SELECTED
    }

    fun attachItemTouchHelper(recyclerView: RecyclerView) {
        // Only up and down drags are allowed and the swipe directions are 0, so rows can be
        // reordered but never swiped away.
        val callback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // Returning false when either row is a top row or the spacer keeps selected rows
                // from being dragged into or above those bands.
                return if (viewHolder.itemViewType == TYPE_SELECTED && target.itemViewType == TYPE_SELECTED) {
                    val fromPos = viewHolder.bindingAdapterPosition
                    val toPos = target.bindingAdapterPosition
                    swapSelectedItems(fromPos, toPos)
                    true
                } else {
                    false
                }
            }

            // Runs when the interaction with the dragged row ends, so the listener fires once
            // after the drop rather than on each intermediate move.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                dispatchSortFinished()
            }

            override fun isItemViewSwipeEnabled() = false
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
        }

        itemTouchHelper = ItemTouchHelper(callback).also { it.attachToRecyclerView(recyclerView) }
    }

    fun getAllItems(): List<DriverTagConfig>  {
        // Top items come first, followed by the selected items in their current dragged order.
        return topItems + selectedItems
    }

    /**
     * Returns null only for the spacer row; with 2 top items, position 4 maps to selectedItems[1].
     */
    fun getItemAt(position: Int): DriverTagConfig? {
        return when {
            position < topItems.size -> topItems[position]
            position == topItems.size -> null
            else -> selectedItems[position - topItems.size - 1]
        }
    }

    fun dispatchSortFinished() {
        sortFinishedListener?.invoke()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is ConfigItemViewHolder -> {
                // The non-null assertion holds because the spacer row gets a SpacerViewHolder and
                // never reaches this branch.
                val item = getItemAt(position)!!
                val binding = holder.binding
                binding.tvName.text = item.name
                binding.ivDrag.setImageResource(
                    if (item.isTop) R.drawable.ic_top_config else R.mipmap.ic_drag
                )
                // Returning false leaves the touch event unconsumed, so the view's normal touch
                // handling still receives it.
                binding.ivDrag.setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        itemTouchHelper?.startDrag(holder)
                    }
                    false
                }

                val remove = binding.ivRemove
                // The remove icon is shown only for items that are taken and not top items.
                remove.visibility = if (item.isTake && !item.isTop) View.VISIBLE else View.GONE
                // Throttled click: disabled until 500 ms after each click
                remove.setOnClickListener {
                    remove.isClickable = false
                    onDelete.invoke(item)
                    remove.postDelayed({ remove.isClickable = true }, 500L)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // TYPE_TOP and TYPE_SELECTED both fall to the else branch and share one item layout;
            // only the spacer gets a plain view.
            TYPE_SPACER -> {
                val spacer = View(parent.context).apply {
                    val height = DimenUtils.dpToPx(12f)
                    layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        height
                    )
                    setBackgroundColor(Color.TRANSPARENT)
                }
                SpacerViewHolder(spacer)
            }

            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DriverConfigItemBinding.inflate(inflater, parent, false)
                ConfigItemViewHolder(binding)
            }
        }
    }

    fun setOnSortFinishedListener(listener: () -> Unit) {
        sortFinishedListener = listener
    }

    fun setTopAndSelectedItems(top: List<DriverTagConfig> , selected: List<DriverTagConfig> ) {
        topItems = top
        selectedItems = selected
        // Every row is rebound, since a change in the top count also shifts the spacer and all
        // selected positions.
        notifyDataSetChanged()
    }

    // Only items in the selected section (after the spacer) can be moved
    fun swapSelectedItems(from: Int, to: Int) {
        val offset = topItems.size + 1
        // from and to are adapter positions, so the top rows and the spacer are subtracted. With 2
        // top items, positions 3 and 5 move selectedItems[0] to [2].
        if (from >= offset && to >= offset) {
            val fromIdx = from - offset
            val toIdx = to - offset
            if (fromIdx in selectedItems.indices && toIdx in selectedItems.indices) {
                // Rotating the sublist moves one item and shifts the ones between it and the
                // target by one step: for indices 0 to 2, rotate -1 turns [a, b, c] into [b, c,
                // a], and the reverse move with rotate 1 turns [a, b, c] into [c, a, b].
                if (fromIdx < toIdx) Collections.rotate(selectedItems.subList(fromIdx, toIdx + 1), -1)
                else Collections.rotate(selectedItems.subList(toIdx, fromIdx + 1), 1)
                // The move is reported with adapter positions, matching the rows that RecyclerView
                // is animating.
                notifyItemMoved(from, to)
            }
        }
    }

    inner class ConfigItemViewHolder(val binding: DriverConfigItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class SpacerViewHolder(view: View) : RecyclerView.ViewHolder(view)

}

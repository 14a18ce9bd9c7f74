/*
 * Shows one reorderable list with three parts: the top tags, a transparent spacer 12 dp high, then
 * the selected tags. Only selected rows can be reordered. Touching a row's drag handle starts a
 * drag. onMove reorders selectedTags in place and reports the move, and clearView calls the
 * sort-finished listener when the gesture ends. Remove clicks go to onDelete. Call updateTags to
 * fill the list, and call attachItemTouchHelper before any drag can start, because itemTouchHelper
 * stays null until then.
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
import com.basic.dimoclub.model.VehicleTagConfig
import com.basic.dimoclub.utils.DimenUtils
import java.util.Collections

class VehicleConfigSortAdapter(
    private val onDelete: (VehicleTagConfig) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_TOP_TAG = 0
        const val TYPE_SELECTED_TAG = 1
        const val TYPE_DIVIDER = 2
    }

    /**
     * Both lists are replaced as a whole by updateTags. Every adapter position is worked out from
     * topTags.size, with the divider sitting at exactly that index.
     */
    private var topTags: List<VehicleTagConfig> = emptyList()
    private var selectedTags: List<VehicleTagConfig> = emptyList()
    private var itemTouchHelper: ItemTouchHelper? = null
    private var onSortFinished: (() -> Unit)? = null

    fun setOnSortFinished(listener: () -> Unit) {
        onSortFinished = listener
    }

    fun updateTags(top: List<VehicleTagConfig>, selected: List<VehicleTagConfig>) {
        topTags = top
        selectedTags = selected
        notifyDataSetChanged()
    }

    /**
     * With 2 top tags, positions 0 and 1 are top rows, 2 is the divider and 3 onward are selected
     * rows.
     */
    override fun getItemViewType(position: Int): Int = when {
        position < topTags.size -> TYPE_TOP_TAG
        position == topTags.size -> TYPE_DIVIDER
        else -> TYPE_SELECTED_TAG
    }

    /**
     * The +1 counts the divider, so empty lists still give one item.
     */
    override fun getItemCount(): Int = topTags.size + 1 + selectedTags.size

    fun getAllTags(): List<VehicleTagConfig> = topTags + selectedTags

    /**
     * Returns null only for the divider. Selected tags are offset by the top count plus the
     * divider.
     */
    fun getTagAt(position: Int): VehicleTagConfig? = when {
        position < topTags.size -> topTags[position]
        position == topTags.size -> null // divider
        else -> selectedTags[position - topTags.size - 1]
    }

    fun attachItemTouchHelper(recyclerView: RecyclerView) {
        // Allows dragging up and down only, with no swipe directions.
        val callback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            override fun isItemViewSwipeEnabled(): Boolean = false
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Only swap if both are in selectedTags list
                if (viewHolder.itemViewType == TYPE_SELECTED_TAG && target.itemViewType == TYPE_SELECTED_TAG) {
                    val fromPosition = viewHolder.bindingAdapterPosition
                    val toPosition = target.bindingAdapterPosition
                    swapSelectedTags(fromPosition, toPosition)
                    return true
                }
                // Returning false keeps the row in place when the target is a top row or the
                // divider.
                return false
            }
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
            // Runs once the drag settles, so the listener fires once per gesture, even if nothing
            // moved.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                notifySortFinished()
            }
        }
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper?.attachToRecyclerView(recyclerView)
    }

    fun notifySortFinished() {
        onSortFinished?.invoke()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_DIVIDER) {
            val view = View(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtils.dpToPx(12f))
                setBackgroundColor(Color.TRANSPARENT)
            }
            SpacerViewHolder(view)
        } else {
            VehicleTagViewHolder(DriverConfigItemBinding.inflate(inflater, parent, false))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VehicleTagViewHolder) {
            // The !! holds because onCreateViewHolder makes VehicleTagViewHolder only for
            // non-divider positions.
            val tagConfig = getTagAt(position)!!
            holder.binding.tvName.text = tagConfig.name
            holder.binding.ivDrag.setImageResource(
                if (tagConfig.isTop) R.drawable.ic_top_config else R.mipmap.ic_drag
            )
            // Start dragging as soon as the handle is touched
            holder.binding.ivDrag.setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_DOWN ) {
                    itemTouchHelper?.startDrag(holder)
                }
                // Returning false leaves the touch unconsumed, so other handlers on the view still
                // receive it.
                false
            }
            // Show delete for selected tags only
            holder.binding.ivRemove.visibility = if (tagConfig.isTake && !tagConfig.isTop) View.VISIBLE else View.GONE
            // Each bind sets a new listener carrying the current tag, replacing the one from an
            // earlier binding.
            holder.binding.ivRemove.setOnClickListener(ThrottledClickListener(holder.binding.ivRemove, 500, this,tagConfig))
        }
    }

    fun swapSelectedTags(fromPosition: Int, toPosition: Int) {
        val selectedStartIndex = topTags.size + 1
        // Each onMove moves one row to the target position, shifting the rows between. Positions
        // in the top or divider area, or past the list, are ignored.
        if (fromPosition < selectedStartIndex || toPosition < selectedStartIndex) return
        // With 2 top tags, selectedStartIndex is 3, so positions 3 and 5 become indices 0 and 2.
        val fromIdx = fromPosition - selectedStartIndex
        val toIdx = toPosition - selectedStartIndex
        if (fromIdx in selectedTags.indices && toIdx in selectedTags.indices) {
            // For indices 0 to 2, [a,b,c] rotated by -1 becomes [b,c,a], moving a to index 2.
            // Rotating by 1 moves the row upward in the same way.
            if (fromIdx < toIdx) Collections.rotate(selectedTags.subList(fromIdx, toIdx + 1), -1)
            else Collections.rotate(selectedTags.subList(toIdx, fromIdx + 1), 1)
            // Reports the single move, so the row animates rather than the whole list being
            // redrawn.
            notifyItemMoved(fromPosition, toPosition)
        }
    }

    inner class VehicleTagViewHolder(val binding: DriverConfigItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class SpacerViewHolder(view: View) : RecyclerView.ViewHolder(view)




    private class ThrottledClickListener(
        private val view: View,
        private val delayMs: Long,
        private val adapter: VehicleConfigSortAdapter,
        private val config: VehicleTagConfig
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Blocks repeat clicks on the view until the delay passes. Clicks are re-enabled even
            // if onDelete removes the row.
            view.isClickable = false
            adapter.onDelete(config)
            view.postDelayed({ view.isClickable = true }, delayMs)
        }
    }
}

/*
 * A RecyclerView adapter that shows one flat list: the top tags first, then a transparent 12dp
 * spacer row, then the selected tags. Item view type, item lookup and drag moves all map positions
 * with the same offset of topTags.size + 1. attachItemTouchHelper must run before any drag can
 * start, because itemTouchHelper is null until then. Moves are allowed only between selected rows
 * and are written straight into selectedTags. When a drag ends, the listener set by
 * setDragFinishedListener fires, so the caller can read the new order from getAllTags.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.binding.DriverConfigItemBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.model.PlatFormTagConfig
import com.basic.dimoclub.utils.DimenUtils
import java.util.Collections

class PlatFormConfigSortAdapter(private val onDelete: (PlatFormTagConfig) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val VIEW_TYPE_TOP_TAG      = 0
        const val VIEW_TYPE_SELECTED_TAG = 1
        const val VIEW_TYPE_SPACER       = 2
    }

    private var itemTouchHelper: ItemTouchHelper? = null
    private var dragFinishedListener: (() -> Unit)? = null
    private var topTags: List<PlatFormTagConfig> = emptyList()
    private var selectedTags: List<PlatFormTagConfig> = emptyList()

    /**
     * Both lists are kept by reference. swapSelectedTags writes through a subList of selected, so
     * that list must support set.
     */
    fun setTags(top: List<PlatFormTagConfig>, selected: List<PlatFormTagConfig>) {
        topTags = top
        selectedTags = selected
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The extra 1 is the spacer. For example, 2 top tags and 3 selected tags give 6 rows, with
        // the spacer at position 2.
        return topTags.size + 1 + selectedTags.size
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position < topTags.size -> VIEW_TYPE_TOP_TAG
            position == topTags.size -> VIEW_TYPE_SPACER
            else -> VIEW_TYPE_SELECTED_TAG
        }
    }

    fun attachItemTouchHelper(rv: RecyclerView) {
        itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            0
        ) {
            override fun onMove(rv: RecyclerView, vh: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // Any move that involves a top row or the spacer is refused, so those rows keep
                // their positions.
                if (vh.itemViewType == VIEW_TYPE_SELECTED_TAG && target.itemViewType == VIEW_TYPE_SELECTED_TAG) {
                    swapSelectedTags(vh.bindingAdapterPosition, target.bindingAdapterPosition)
                    return true
                }
                return false
            }

            override fun onSwiped(vh: RecyclerView.ViewHolder, dir: Int) {}

            override fun isItemViewSwipeEnabled(): Boolean = false

            // This runs once the dragged row is released, so the listener sees the final order.
            override fun clearView(rv: RecyclerView, vh: RecyclerView.ViewHolder) {
                super.clearView(rv, vh)
                onDragEnd()
            }
        }).apply {
            attachToRecyclerView(rv)
        }
    }

    fun swapSelectedTags(from: Int, to: Int) {
        val offset = topTags.size + 1
        // A position before the offset is a top row or the spacer, so it is ignored.
        if (from < offset || to < offset) return
        val fromSel = from - offset
        val toSel   = to - offset
        if (fromSel !in selectedTags.indices || toSel !in selectedTags.indices) return
        // Rotating the range moves one element and shifts the others by one place. With offset 3,
        // moving from 3 to 5 gives the range [a,b,c], which becomes [b,c,a]. This matches
        // notifyItemMoved(3, 5).
        if (fromSel < toSel) Collections.rotate(selectedTags.subList(fromSel, toSel + 1), -1)
        else Collections.rotate(selectedTags.subList(toSel, fromSel + 1), 1)
        notifyItemMoved(from, to)
    }

    fun getAllTags(): List<PlatFormTagConfig> = topTags + selectedTags

    fun setDragFinishedListener(listener: () -> Unit) {
        dragFinishedListener = listener
    }

    fun onDragEnd() {
        dragFinishedListener?.invoke()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = holder as? BindingViewHolder ?: return

        // Only the spacer maps to null, and its FooterViewHolder has already returned above, so
        // the non-null assertion holds.
        val item = getConfigAt(position)!!
        binding.binding.tvName.text = item.name

        binding.binding.ivDrag.setImageResource(
            if (item.isTop) R.drawable.ic_top_config
            else R.mipmap.ic_drag
        )

        // The drag starts on touch-down of the handle, with no long press. Returning false leaves
        // the event unconsumed. Top rows can start a drag, but onMove refuses it.
        binding.binding.ivDrag.setOnTouchListener { v, e ->
            if (e.action == MotionEvent.ACTION_DOWN) {
                itemTouchHelper?.startDrag(holder)
            }
            false
        }

        // The remove icon appears only on rows that are taken and not top.
        binding.binding.ivRemove.visibility = if (item.isTake && !item.isTop)
            View.VISIBLE else View.GONE

        binding.binding.ivRemove.setOnClickListener {
            val ivRemove = it
            // Clicks are blocked for 500 ms so that a quick double tap does not call onDelete
            // twice for the same item.
            ivRemove.isClickable = false
            onDelete(item)
            ivRemove.postDelayed({ivRemove.isClickable = true}, 500)
        }
    }

    /**
     * A position past getItemCount fails when the list is indexed.
     */
    fun getConfigAt(position: Int): PlatFormTagConfig? {
        return when {
            position < topTags.size -> topTags[position]
            position == topTags.size -> null
            else -> selectedTags[position - topTags.size - 1]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        if (viewType == VIEW_TYPE_SPACER) {
            // 间隔行：常规 ViewHolder
            val view = View(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    DimenUtils.dpToPx(12f)  // 将 dp 转换为像素
                )
                setBackgroundColor(0) // 透明背景
            }
            return FooterViewHolder(view)
        }

        // 其他行：使用绑定类
        val binding = DriverConfigItemBinding.inflate(
            inflater, parent, false
        )
        return BindingViewHolder(binding)
    }


    inner class FooterViewHolder(view: View): RecyclerView.ViewHolder(view)


    inner class BindingViewHolder(val binding: DriverConfigItemBinding) : RecyclerView.ViewHolder(binding.root)

}

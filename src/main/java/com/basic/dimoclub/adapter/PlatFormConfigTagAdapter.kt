/*
 * Shows platform tag configs as clickable labels and highlights those whose isFilter is set.
 * setItems swaps in a new list and redraws every row. Each bind attaches a TagClickListener that
 * hands the item to onClickItem and locks the cell against repeat taps for 500 ms. A decoration
 * adds left spacing before the first tag only.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemFlexTagFilterBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.model.PlatFormTagConfig
import com.basic.dimoclub.utils.DimenUtils

class PlatFormConfigTagAdapter(
    private val onClickItem: (PlatFormTagConfig) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setItems replaces this list without copying it, and currentItems exposes the same list.
     */
    private var items = listOf<PlatFormTagConfig>()

    val currentItems: List<PlatFormTagConfig> get() = items

    /**
     * Replaces the reference and redraws every row, with no diffing of old and new items.
     */
    fun setItems(data: List<PlatFormTagConfig>) {
        this.items = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
    private fun getItem(position: Int): PlatFormTagConfig = items[position]

    inner class TagViewHolder(val binding: ItemFlexTagFilterBinding) :
        RecyclerView.ViewHolder(binding.root)

    // ============ ItemDecoration (仅左侧间距) ============
    private class TagItemDecoration(
        private val leftSpacing: Int
    ) : RecyclerView.ItemDecoration() {
        /**
         * Only position 0 gets an offset, so the spacing appears once at the start and not between
         * tags.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            if (position == 0) outRect.left = leftSpacing
        }
    }

    // ============ ClickListener ============
    private class TagClickListener(
        private val targetView: View,
        private val delay: Long,
        private val adapter: PlatFormConfigTagAdapter,
        private val config: PlatFormTagConfig,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Clicks are disabled before onClickItem runs, so touch taps are ignored until
            // TagResetClickableRunnable runs after delay ms.
            targetView.isClickable = false
            adapter.onClickItem(config)
            targetView.postDelayed(TagResetClickableRunnable(targetView), delay)
        }

        private class TagResetClickableRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Added only when the view has no decorations, so a reattach does not add the start
        // spacing twice.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(TagItemDecoration(DimenUtils.dpToPx(5f)))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TagViewHolder(
            ItemFlexTagFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 类型检查，防止崩溃
        if (holder is TagViewHolder) {
            val item = getItem(position)
            holder.binding.textView.apply {
                text = item.name
                // isFilter picks both the background drawable and the text colour, so highlighted
                // and plain tags differ in both.
                background = ContextCompat.getDrawable(
                    context,
                    if (item.isFilter) R.drawable.bg_19e8c2_3 else R.drawable.bg_ffffff_3
                )
                setTextColor(Color.parseColor(if (item.isFilter) "#FF8D1A" else "#1C1C1C"))
            }

            // The listener keeps the bound item itself and not its position.
            holder.binding.root.setOnClickListener(
                TagClickListener(holder.binding.root, 500L, this, item)
            )
        }
    }
}

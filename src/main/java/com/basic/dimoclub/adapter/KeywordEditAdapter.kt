/*
 * Backs an editable list of keyword text fields in a RecyclerView, keeping the adapter's own
 * mutable string list in step with what the user types and removes. Each row writes its edits into
 * data at the holder's current position and reports that index through onChange, while its remove
 * button deletes the entry, animates the removal and reports the old index through onRemove.
 * submitData and prependItem replace or extend the list and redraw every row. On attach, spacing
 * between rows is installed unless the RecyclerView already has decorations.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemKeywordBinding
import com.basic.dimoclub.utils.DimenUtils
import com.basic.dimoclub.utils.addOnTextChangedListener as addTextChangedCallback

class KeywordEditAdapter(
    private val onChange: (Int) -> Unit,
    private val onRemove: (Int) -> Unit
) : RecyclerView.Adapter<KeywordEditAdapter.KeywordViewHolder>() {
    /**
     * Entries may be null; binding shows null as an empty field, and once the field is edited the
     * entry holds the typed string.
     */
    var data: MutableList<String?> = mutableListOf()

    override fun getItemCount(): Int = data.size

    @SuppressLint("NotifyDataSetChanged")
    fun prependItem(value: String?) {
        data.add(0, value)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: KeywordViewHolder, position: Int): Unit = holder.binding.run {
        itemEdit.setText(data[position].orEmpty())
        // A holder is rebound many times, so the watcher is added only on its first bind; it looks
        // up the position when the text changes rather than capturing position, which would go
        // stale after inserts or removals.
        if (!holder.watching) {
            holder.watching = true
            itemEdit.addTextChangedCallback { text, _, _, _ ->
                val current = holder.bindingAdapterPosition
                if (current == RecyclerView.NO_POSITION) return@addTextChangedCallback
                data[current] = text.toString()
                onChange(current)
            }
        }
        itemRemove.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            // Clicks are blocked for 500 ms so a quick double tap cannot remove a second row that
            // slid into this position.
            itemRemove.isClickable = false
            data.removeAt(current)
            notifyItemRangeRemoved(current, 1)
            onRemove(current)
            itemRemove.postDelayed({ itemRemove.isClickable = true }, 500L)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeywordViewHolder {
        val binding = ItemKeywordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return KeywordViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitData(newData: List<String>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    inner class KeywordViewHolder(val binding: ItemKeywordBinding) : RecyclerView.ViewHolder(binding.root) {
        var watching = false
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Skipping when any decoration exists keeps a reattach from stacking spacing; the first
        // row gets 12 dp above it and every other row 1 dp.
        if (recyclerView.itemDecorationCount == 0) {
            val defaultSpacing = DimenUtils.dpToPx(1f)
            val topSpacing = DimenUtils.dpToPx(12f)
            recyclerView.addItemDecoration(SpacingItemDecoration(topSpacing, defaultSpacing))
        }
    }

    private class SpacingItemDecoration(private val topSpacing: Int, private val spacing: Int) :
        RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: android.view.View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return

            outRect.top = when (position) {
                0 -> topSpacing
                else -> spacing
            }
        }
    }
}

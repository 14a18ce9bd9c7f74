/*
 * Lists topic blocks in which each item's type field picks the row layout: type 0 gets a topic row
 * that shows the topic name, and any other type gets a footer row. setItems replaces the whole
 * list and rebinds every row. Both kinds of row pass a tap to onClickItem with the item and its
 * position. When the adapter is attached, it adds a spacing decoration to its RecyclerView.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTopicBlockType2Binding
import app.binding.TopicBlockType1Binding
import com.basic.dimoclub.model.TopicBlockListItem
import com.basic.dimoclub.utils.DimenUtils

class TopicBlockListAdapter(private val onClickItem: (TopicBlockListItem?, Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null until setItems is called; until then the list has no rows.
     */
    private var items: List<TopicBlockListItem>? = null

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * The default view type from super is 0, so an item whose type is null is shown as a topic
     * row.
     */
    override fun getItemViewType(position: Int): Int =
        items?.get(position)?.type ?: super.getItemViewType(position)

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newData: List<TopicBlockListItem>) {
        items = newData
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Skipped when the RecyclerView already has any decoration, so attaching the adapter again
        // does not stack a second spacing decoration.
        if (recyclerView.itemDecorationCount == 0) {
            val spacing = DimenUtils.dpToPx(1f)
            val firstSpacing = DimenUtils.dpToPx(12f)

            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val position = parent.getChildAdapterPosition(view)
                    if (position == RecyclerView.NO_POSITION) return

                    // The first row gets 12dp of space above it and each later row gets 1dp, which
                    // acts as a thin divider.
                    when (position) {
                        0 -> outRect.top = firstSpacing
                        else -> outRect.top = spacing
                    }
                }
            })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TopicViewHolder -> {
                val binding = holder.binding
                val item = items?.get(position) ?: return

                binding.item.text = item.topicName

                val root = binding.root
                // Throttled click: disabled until 500 ms after each click
                root.setOnClickListener {
                    root.isClickable = false
                    onClickItem.invoke(item, position)
                    root.postDelayed({ root.isClickable = true }, 500L)
                }
            }

            is FooterViewHolder -> {
                val binding = holder.binding
                // Footer rows show no text from the item, but a tap still reports the item and its
                // position, with the same 500 ms throttle as topic rows.
                val item = items?.get(position) ?: return
                val root = binding.root

                root.setOnClickListener {
                    root.isClickable = false
                    onClickItem.invoke(item, position)
                    root.postDelayed({ root.isClickable = true }, 500L)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            // Matches the 0 that getItemViewType returns for topic items and for items with a null
            // type.
            0 -> {
                val binding = TopicBlockType1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                TopicViewHolder(binding)
            }
            else -> {
                val binding = ItemTopicBlockType2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                FooterViewHolder(binding)
            }
        }
    }

    inner class TopicViewHolder(val binding: TopicBlockType1Binding) : RecyclerView.ViewHolder(binding.root)
    inner class FooterViewHolder(val binding: ItemTopicBlockType2Binding) : RecyclerView.ViewHolder(binding.root)
}

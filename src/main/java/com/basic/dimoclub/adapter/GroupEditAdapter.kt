/*
 * Shows RecordByListItem entries as rows with a rounded avatar, the nickname and a remove control.
 * Row taps and remove taps go back through the two callbacks given at construction. Data arrives
 * through replaceItems, which swaps the whole list and redraws every row, or through appendItems,
 * which adds to the end and notifies only the new range. When first attached to a RecyclerView
 * that has no item decorations, it adds one that sets the vertical gaps between rows.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemGroupEditBinding
import com.basic.dimoclub.model.RecordByListItem
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.DimenUtils

class GroupEditAdapter(
    private val onItemClick: (RecordByListItem, Int) -> Unit,
    private val onItemRemoveClick: (RecordByListItem, Int) -> Unit,
) : RecyclerView.Adapter<GroupEditAdapter.ItemViewHolder>() {

    /**
     * The adapter owns this list, and callers' lists are copied into it with addAll, so later
     * changes to a caller's list do not show here until it is passed in again.
     */
    private var items = arrayListOf<RecordByListItem>()

    override fun getItemCount() = items.size

    fun appendItems(newData: List<RecordByListItem>) {
        val oldSize = items.size
        items.addAll(newData)
        // The inserted range starts at the old size: with 10 rows, appending 5 notifies positions
        // 10 to 14, and the existing rows are left as they are.
        notifyItemRangeInserted(oldSize, newData.size)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val binding = holder.binding
        val item = items[position]

        CoilImageLoader.loadRounded(binding.itemIv, item.avatar, DimenUtils.dpToPx(3f))
        binding.itemTitle.text = item.nickName

        binding.root.setOnClickListener {
            val view = it
            // The row ignores taps until the delayed post re-enables it 500 ms later, so a quick
            // double tap fires the callback only once.
            view.isClickable = false
            onItemClick(item, position)
            view.postDelayed({ view.isClickable = true }, 500)
        }
        binding.itemRemove.setOnClickListener {
            val view = it
            // The remove control is disabled on its own 500 ms timer, separate from the row's, so
            // a double tap sends one removal.
            view.isClickable = false
            onItemRemoveClick(item, position)
            view.postDelayed({ view.isClickable = true }, 500)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ItemViewHolder {
        val itemBinding = ItemGroupEditBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(itemBinding)
    }

    inner class ItemViewHolder(
        val binding: ItemGroupEditBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(newData: List<RecordByListItem>) {
        this.items.clear()
        this.items.addAll(newData)
        this.notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Checking the count stops repeated attaches from stacking a second decoration, but it
        // also means no spacing is added if the RecyclerView already has some other decoration.
        if (recyclerView.itemDecorationCount == 0) {
            // 使用RecyclerView的itemDecoration来定制Item之间的间距
            val normalSpaceDimension = DimenUtils.dpToPx(1F)
            val firstSpaceDimension = DimenUtils.dpToPx(12F)

            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    val adapterPosition: Int = parent.getChildAdapterPosition(view)
                    // Rows that are being removed or are not yet bound report NO_POSITION and get
                    // no offset.
                    if (adapterPosition == RecyclerView.NO_POSITION) return

                    // The first row gets 12 dp above it and each later row 1 dp, which leaves a
                    // thin gap between rows.
                    when (adapterPosition) {
                        0 -> {
                            outRect.top = firstSpaceDimension
                        }

                        else -> {
                            outRect.top = normalSpaceDimension
                        }
                    }
                }
            })
        }
    }
}

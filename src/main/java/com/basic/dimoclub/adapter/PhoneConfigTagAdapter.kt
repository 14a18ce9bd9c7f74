/*
 * Shows phone configuration filter tags in a RecyclerView, each drawn in one of two styles
 * depending on whether the tag is active. The list starts empty and setItems replaces it whole and
 * redraws every row, while getItems returns the current list. On attach the adapter adds a spacing
 * decoration that insets only the first tag, and each bind gives the row a throttled listener that
 * reports the tag to the callback.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat as ContextResources
import app.binding.ItemFlexTagFilterBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.model.PhoneTagConfig
import com.basic.dimoclub.utils.DimenUtils

/**
 * 手机配置标签
 */
class PhoneConfigTagAdapter(
    private val onClickItem: (PhoneTagConfig) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<PhoneTagConfig> = emptyList()

    /**
     * Returns the list object last passed to setItems, or the initial empty list.
     */
    fun getItems(): List<PhoneTagConfig> {
        return items
    }

    fun setItems(data: List<PhoneTagConfig>) {
        items = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    private fun getItem(position: Int): PhoneTagConfig =
        items[position]

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // The decoration is added only when the RecyclerView has none, so re-attaching does not
        // stack spacing; any decoration already present also prevents it.
        if (recyclerView.itemDecorationCount == 0) {
            val spacing = DimenUtils.dpToPx(5f)
            recyclerView.addItemDecoration(ItemSpacingDecoration(spacing))
        }
    }

    class ItemSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            // -1 is RecyclerView.NO_POSITION, returned for views with no adapter position; those
            // get no offset.
            if (position == -1) return

            // Only the first item gets a left inset of spacing; later items keep zero offsets, so
            // no extra gap sits between tags.
            if (position == 0) {
                outRect.left = spacing
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound; onCreateViewHolder here only creates
        // PhoneConfigTagViewHolder.
        if (holder !is PhoneConfigTagViewHolder) return
        val item = getItem(position)

        with(holder.binding) {
            textView.text = item.name
            // isFilter picks both the background and the text colour, so the two always change
            // together.
            textView.background = if (item.isFilter) {
                ContextResources.getDrawable(textView.context, R.drawable.bg_19e8c2_3)
            } else {
                ContextResources.getDrawable(textView.context, R.drawable.bg_ffffff_3)
            }
            textView.setTextColor(
                Color.parseColor(
                    if (item.isFilter) {
                        "#FF8D1A"
                    } else {
                        "#1C1C1C"
                    }
                )
            )

            // A 500 ms throttle: the row turns non-clickable, the tag goes to the callback, and
            // clickability returns when the posted ClickableReset runs.
            root.setOnClickListener(ThrottledClickListener(root, 500, this@PhoneConfigTagAdapter, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemFlexTagFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PhoneConfigTagViewHolder(binding)
    }

    class ThrottledClickListener(
        private val view: View,
        private val delay: Long,
        private val adapter: PhoneConfigTagAdapter,
        val config: PhoneTagConfig
    ) : View.OnClickListener {

        override fun onClick(v: View?) {
            view.isClickable = false
            adapter.onClickItem(config)
            // 恢复点击状态
            view.postDelayed(ClickableReset(view), delay)
        }

        private class ClickableReset(
            private val view: View
        ) : Runnable {

            override fun run() {
                view.isClickable = true
            }
        }
    }

    inner class PhoneConfigTagViewHolder(val binding: ItemFlexTagFilterBinding) :
        RecyclerView.ViewHolder(binding.root)
}

/*
 * Displays work order tag configs as selectable chips and passes a tapped config to onClickItem.
 * setConfigs swaps in the given list and redraws every row. Each row's background and text colour
 * follow the config's isFilter flag. A decoration added on attach gives only the first chip a left
 * inset.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemFlexTagFilterBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.model.WorkOrderTagConfig
import com.basic.dimoclub.utils.DimenUtils
import androidx.core.content.ContextCompat

class WorkOrderConfigTagAdapter(

    private val onClickItem: (WorkOrderTagConfig) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var configs: List<WorkOrderTagConfig> = emptyList()

    fun getConfigs(): List<WorkOrderTagConfig> = configs

    /**
     * The list reference itself is stored, so getConfigs returns the same object the caller passed
     * in.
     */
    fun setConfigs(data: List<WorkOrderTagConfig>) {
        configs = data
        notifyDataSetChanged()
    }

    private fun getConfig(position: Int): WorkOrderTagConfig {

        return configs[position]
    }

    override fun getItemCount(): Int = configs.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {

        super.onAttachedToRecyclerView(recyclerView)

        if (recyclerView.itemDecorationCount == 0) {

            val spacing = DimenUtils.dpToPx(5f)

            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {

                    // Only position 0 gets an offset, a left inset of 5 dp; every other chip gets
                    // no offsets from this decoration.
                    val position = parent.getChildAdapterPosition(view)

                    if (position != RecyclerView.NO_POSITION) {

                        // 第一个 item 也需要左边距
                        if (position == 0) {
                            outRect.left = spacing
                        }
                    }
                }
            })
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // onCreateViewHolder only creates WorkOrderConfigTagViewHolder, so this cast succeeds for
        // rows from this adapter; any other holder is left unbound.
        val viewHolder = holder as? WorkOrderConfigTagViewHolder ?: return

        val config = getConfig(position)

        viewHolder.binding.textView.text = config.name

        // A config with isFilter true gets bg_19e8c2_3 and #FF8D1A text, and otherwise gets
        // bg_ffffff_3 and #1C1C1C, so rebinding after the flag changes updates the look.
        viewHolder.binding.textView.background = ContextCompat.getDrawable(viewHolder
            .binding.textView.context, if (config.isFilter) R.drawable.bg_19e8c2_3 else R.drawable.bg_ffffff_3)

        viewHolder.binding.textView.setTextColor(Color.parseColor(if (config.isFilter) "#FF8D1A" else "#1C1C1C"))

        viewHolder.binding.root.setOnClickListener {

            // The config is captured at bind time, and the chip ignores taps for 500 ms after each
            // click.
            it.isClickable = false

            onClickItem(config)

            it.postDelayed({
                it.isClickable = true
            }, 500)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = ItemFlexTagFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return WorkOrderConfigTagViewHolder(binding)
    }

    inner class WorkOrderConfigTagViewHolder(val binding: ItemFlexTagFilterBinding)
        : RecyclerView.ViewHolder(binding.root)
}

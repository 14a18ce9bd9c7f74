/*
 * Shows a list of Group entries in a RecyclerView, with each row showing the group's name and
 * number, and reports taps through the constructor callback with the item and its position. Data
 * arrives only through updateGroups, which replaces the whole list and rebinds every row. Until
 * then the list is null, so the item count is zero. When attached to a RecyclerView that has no
 * decorations yet, the adapter adds a spacing decoration that reads the same list to pick each
 * row's offsets.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.graphics.Rect
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.GroupItemBinding
import com.basic.dimoclub.model.Group
import com.basic.dimoclub.utils.DimenUtils

class GroupAdapter(private val onClickItem: (Group, Int) -> Unit) :
    RecyclerView.Adapter<GroupAdapter.GroupViewHolder>() {

    /**
     * Null until updateGroups is first called; both binding and the spacing decoration read it by
     * position.
     */
    private var groups: List<Group>? = null

    override fun getItemCount(): Int {
        return groups?.size ?: 0
    }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        val binding = holder.binding
        // Returns without binding anything when no list has been set yet.
        val item = groups?.get(position) ?: return
        binding.groupName.text = item.groupName
        binding.groupNum.text = item.groupNum.toString()

        Log.d("onBindViewHolder", "onBindViewHolder: ")

        binding.root.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Disabling the row for 500 ms after a tap drops repeated taps, so the
                    // callback fires at most once in that window per row view.
                    isClickable = false
                    // The position passed is the one captured when this row was bound, not looked
                    // up at tap time.
                    onClickItem(item, position)
                    postDelayed({ isClickable = true }, 500)
                }
            })
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GroupViewHolder {
        val binding = GroupItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GroupViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateGroups(newData: List<Group>) {
        groups = newData
        // Rebinds every row, since the new list may share nothing with the old one.
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // The decoration is only added when the RecyclerView has no decorations, so reattaching
        // does not stack copies; it is also skipped if any other decoration is already present.
        if (recyclerView.itemDecorationCount == 0) {
            val line = DimenUtils.dpToPx(1f)
            val space = DimenUtils.dpToPx(12f)
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val position = parent.getChildAdapterPosition(view)
                    if (position == RecyclerView.NO_POSITION) return
                    // With the 1 dp and 12 dp values above, row 0 gets a 12 dp top gap, a
                    // defaultFlag row gets a 1 dp top and a 12 dp bottom gap, and every other row
                    // gets a 1 dp top gap.
                    if (position == 0) {
                        outRect.top = space
                        return
                    }
                    val group = groups?.get(position)
                    if (group != null && group.defaultFlag) {
                        outRect.top = line
                        outRect.bottom = space
                        return
                    }
                    outRect.top = line
                }
            })
        }
    }

    inner class GroupViewHolder(val binding: GroupItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}

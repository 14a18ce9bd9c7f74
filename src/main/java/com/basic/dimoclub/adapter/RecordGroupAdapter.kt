/*
 * Lists records as groups, each row holding its own nested list of members. addRecords appends to
 * the backing list and setRecords replaces it. On bind, every row builds a fresh
 * LinearLayoutManager and GroupUserListAdapter from the record's group name, icon color and member
 * list. A member click in any nested list reaches onClickItem with the member and the index that
 * the nested adapter reports.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.basic.dimoclub.R
import com.basic.dimoclub.model.MemberDto
import com.basic.dimoclub.model.RecordDto
import app.binding.ItemGroupUserParentBinding

class RecordGroupAdapter(private val onClickItem: (MemberDto, Int) -> Unit) :
    RecyclerView.Adapter<RecordGroupAdapter.ViewHolder>() {
    /**
     * This list is changed in place by both addRecords and setRecords, and row positions index
     * into it directly.
     */
    private var records = ArrayList<RecordDto>()
    override fun getItemCount(): Int = records.size

    fun addRecords(newData: List<RecordDto>) {
        // Example: with 3 records and 2 new ones, startPosition is 3 and rows 3 and 4 are
        // announced as inserted, so the existing rows are not rebound.
        val startPosition = records.size
        records.addAll(newData)
        notifyItemRangeInserted(startPosition, newData.size)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = records?.get(position) ?: return
        holder.binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(this.recyclerView.context)

            // A new nested adapter is made on every bind, so a recycled holder never shows the
            // previous record's members.
            val adapter = GroupUserListAdapter(
                tagText = data.groupName,
                tagColor = data.iconColor
            ) { item, index ->
                onClickItem(item, index)
            }
            adapter.setItems(data.memberList)
            recyclerView.adapter = adapter

            // 添加分隔线（只添加一次）
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(
                    DividerItemDecoration(
                        recyclerView.context,
                        DividerItemDecoration.VERTICAL
                    ).apply {
                        setDrawable(
                            ContextCompat.getDrawable(
                                recyclerView.context,
                                R.drawable.custom_divider
                            )!!
                        )
                    })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemGroupUserParentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Clears and refills the list, then redraws every row, because old and new records are not
     * compared.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setRecords(newRecords: List<RecordDto>) {
        records.clear()
        records.addAll(newRecords)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemGroupUserParentBinding) :
        RecyclerView.ViewHolder(binding.root)
}

/*
 * Shows driver tags in a RecyclerView list, where each row gives the remark, the label name and a
 * "[creator] time" line. Row taps and deletions are handed to the two constructor callbacks. Rows
 * are matched by id and compared by equals, so submitted lists animate their changes. A deletion
 * only shows in the list after the host reports success through the callback it is given; the
 * adapter then submits a copy of its current list without that item.
 */
package com.basic.dimoclub.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.DriverTagItemBinding
import com.basic.dimoclub.model.DriverTagItem

/**
 * onDelete receives the tapped item plus a completion callback; passing true removes the row, and
 * passing false leaves the list unchanged.
 */
class DriverTagListAdapter(

    private val onClick: (DriverTagItem) -> Unit,
    private val onDelete: (DriverTagItem, (Boolean) -> Unit) -> Unit

) : ListAdapter<DriverTagItem, DriverTagListAdapter.DriverTagViewHolder>(object : DiffUtil.ItemCallback<DriverTagItem>() {

    override fun areItemsTheSame(oldItem: DriverTagItem, newItem: DriverTagItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DriverTagItem, newItem: DriverTagItem): Boolean {
        return oldItem == newItem
    }

}) {

    override fun onBindViewHolder(holder: DriverTagViewHolder, position: Int) {

        val item = getItem(position)

        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverTagViewHolder {


        val binding = DriverTagItemBinding.inflate(LayoutInflater.from(
            parent.context), parent, false)

        return DriverTagViewHolder(binding)
    }

    inner class DriverTagViewHolder(private val binding: DriverTagItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DriverTagItem, position: Int) {

            // Tag Content
            binding.itemTagContent.text = item.remark

            // Tag Name
            binding.itemTagName.text = item.driverLabelName

            // TIME
            binding.itemTagUpdateTime.text = buildString {

                // Each part is appended only when it is non-empty, so createByName "A" and
                // createTime "T" give "[A] T", a missing name gives just "T", and both missing
                // leave the text empty.
                val createByName = item.createByName
                if (!createByName.isNullOrEmpty()) {
                    append("[${item.createByName}] ")
                }

                val createTime = item.createTime
                if (!createTime.isNullOrEmpty()) {
                    append(item.createTime)
                }
            }

            // DELETE
            binding.itemTagRemove.setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View?) {

                    // The button is disabled for 500 ms to absorb repeated taps, and it is
                    // re-enabled on that timer whether or not the delete callback has answered
                    // yet.
                    binding.itemTagRemove.isClickable = false

                    onDelete(item) {

                        if (it) {

                            // A fresh list is built because submitList ignores the list instance
                            // it already holds. remove drops the first element equal to the item,
                            // and DiffUtil then works out which row went away.
                            val newList = mutableListOf<DriverTagItem>()
                            newList.addAll(currentList)

                            newList.remove(item)

                            submitList(newList)
                        }
                    }

                    binding.itemTagRemove.postDelayed({
                        binding.itemTagRemove.isClickable = true
                    }, 500L)
                }
            })

            // ROOT
            binding.root.setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View?) {

                    binding.root.isClickable = false

                    this@DriverTagListAdapter.onClick(item)

                    binding.root.postDelayed({
                        binding.root.isClickable = true
                    }, 500L)
                }
            })
        }
    }
}

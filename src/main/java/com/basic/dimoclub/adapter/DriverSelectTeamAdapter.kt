/*
 * Shows a single-choice list of teams, each with a rounded logo, a name and a selected or
 * unselected icon. One selected index, starting at 0, drives the row styling. Tapping a row moves
 * it and refreshes only the old and new rows, while selectPosition moves it and redraws every row.
 * getSelectedId and getSelectedTeamName read the item at that index, and every tap is also
 * forwarded to onClick.
 */
package com.basic.dimoclub.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPlatformSelectBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.model.SelectTeamListItem
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.DimenUtils

class DriverSelectTeamAdapter(
    private val onClick: (SelectTeamListItem) -> Unit,
) : ListAdapter<SelectTeamListItem, DriverSelectTeamAdapter.DriverTeamViewHolder>(
    object : DiffUtil.ItemCallback<SelectTeamListItem>() {
        /**
         * Rows are matched by id and then compared by full equality, so a resubmitted list only
         * rebinds teams whose data changed.
         */
        override fun areItemsTheSame(
            oldItem: SelectTeamListItem,
            newItem: SelectTeamListItem,
        ): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: SelectTeamListItem,
            newItem: SelectTeamListItem,
        ): Boolean =
            oldItem == newItem
    }
) {
    // Index into currentList; after a new list is submitted it still points at the same index, not
    // the same team.
    var selectedPosition = 0

    // Returns null when the list is empty or the index is outside 0 until size.
    fun getSelectedId(): String? {
        val currentList = currentList
        if (currentList.isNotEmpty()) {
            val size = currentList.size
            if (selectedPosition >= 0 && selectedPosition < size) {
                return currentList[selectedPosition].id
            }
        }
        return null
    }

    fun getSelectedTeamName(): String? {
        val currentList = currentList
        if (currentList.isNotEmpty()) {
            val size = currentList.size
            if (selectedPosition >= 0 && selectedPosition < size) {
                return currentList[selectedPosition].teamName
            }
        }
        return null
    }

    override fun onBindViewHolder(holder: DriverTeamViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverTeamViewHolder {
        val binding =
            ItemPlatformSelectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return DriverTeamViewHolder(binding)
    }


    inner class DriverTeamViewHolder(private val binding: ItemPlatformSelectBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SelectTeamListItem, position: Int) {
            // Teams whose logo is null or empty show the app logo instead; both cases use 3 dp
            // rounded corners.
            if (item.logo.isNullOrEmpty()) {
                CoilImageLoader.loadRounded(binding.itemIv, R.mipmap.app_logo, DimenUtils.dpToPx(3f))
            } else {
                CoilImageLoader.loadRounded(binding.itemIv, item.logo, DimenUtils.dpToPx(3f))
            }

            binding.itemTagName.text = item.teamName
            // The description view is always hidden here.
            binding.itemDesc.visibility = View.GONE

            val isSelected = position == selectedPosition
            binding.root.isSelected = isSelected

            binding.ivSelect.setImageResource(
                if (isSelected) R.mipmap.ic_tag_selected
                else R.mipmap.ic_tag_select
            )

            binding.root.setOnClickListener {
                binding.root.isClickable = false
                // Reads the row's current adapter position rather than one captured at bind time,
                // so rows shifted by list updates still select the right index; NO_POSITION, e.g.
                // during removal, skips the change.
                val current = bindingAdapterPosition
                if (current != RecyclerView.NO_POSITION && selectedPosition != current) {
                    val oldSelected = selectedPosition
                    selectedPosition = current
                    // Only the previous and new rows are rebound, e.g. moving from 0 to 2
                    // refreshes rows 0 and 2.
                    notifyItemChanged(oldSelected)
                    notifyItemChanged(selectedPosition)
                }
                // Runs even when the row was already selected or has no position.
                onClick(item)
                binding.root.postDelayed({ binding.root.isClickable = true }, 500)
            }
        }
    }

    fun selectPosition(position: Int) {
        val currentList = currentList
        if (position >= 0 && position < currentList.size) {
            selectedPosition = position
            notifyDataSetChanged()
        }
    }
}

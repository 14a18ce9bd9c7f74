/*
 * Shows vehicle models grouped under letter header rows, both held as ModelListItem entries.
 * getItemViewType maps Title to TYPE_TITLE and ModelItem to TYPE_MODEL. onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder casts the holder back to fill it. Only model
 * rows respond to taps, passing their Model to onItemClick.
 */
package com.basic.dimoclub.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemPinyinBinding
import app.binding.ItemVehicleBrandBinding
import com.basic.dimoclub.model.Model
import com.basic.dimoclub.model.ModelListItem

class VehicleModelListAdapter(
    private val onItemClick: (Model) -> Unit
) : ListAdapter<ModelListItem, RecyclerView.ViewHolder>(diffCallback) {
    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_MODEL = 1

        /**
         * Both checks use equals, so an item counts as the same only when fully equal, and any
         * change is shown as a removal plus an insertion rather than an in-place update.
         */
        val diffCallback = object : DiffUtil.ItemCallback<ModelListItem>() {
            override fun areItemsTheSame(oldItem: ModelListItem, newItem: ModelListItem): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ModelListItem, newItem: ModelListItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class TitleViewHolder(val binding: ItemPinyinBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindLetter(letter: String) {
            binding.itemTv.text = letter
        }
    }

    inner class VehicleModelViewHolder(val binding: ItemVehicleBrandBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Model) {
            binding.itemTitle.text = item.modelName
            // INVISIBLE keeps the icon's space in the shared brand layout, so model names stay
            // aligned.
            binding.itemIv.visibility = View.INVISIBLE
            binding.root.apply {
                setOnClickListener {
                    // The row stays unclickable for 500 ms after a tap, so a quick double tap
                    // reports the model once.
                    isClickable = false
                    onItemClick(item)
                    postDelayed({ isClickable = true }, 500)
                }
            }
        }

    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ModelListItem.Title -> TYPE_TITLE
        is ModelListItem.ModelItem -> TYPE_MODEL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TYPE_TITLE gets a model holder.
        return if (viewType == TYPE_TITLE) {
            val binding =
                ItemPinyinBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TitleViewHolder(binding)
        } else {
            val binding = ItemVehicleBrandBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            VehicleModelViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because getItemViewType, using the same getItem(position), chose which
        // holder was created for this position.
        when (val item = getItem(position)) {
            is ModelListItem.Title -> (holder as TitleViewHolder).bindLetter(item.letter)
            is ModelListItem.ModelItem -> (holder as VehicleModelViewHolder).bind(item.model)
        }
    }

}

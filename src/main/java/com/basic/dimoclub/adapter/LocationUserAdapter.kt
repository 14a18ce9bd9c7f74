/*
 * Shows a RecyclerView of nearby users followed by one footer row. replaceData copies the given
 * list, appends a footer item and refreshes everything. getItemViewType reads each item's type
 * field to choose a footer or user view, and only user rows are bound. A user row shows the
 * avatar, name and address, an interaction badge, and the distance from the location held in
 * LocationHelper. Tapping a row passes the item and its position to the click callback.
 */
package com.basic.dimoclub.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemLocationUserBinding
import databinding.LocationFooterBinding
import com.amap.api.maps.model.LatLng
import com.basic.dimoclub.R
import com.basic.dimoclub.model.LocationItemUser
import com.basic.dimoclub.utils.CoilImageLoader
import com.basic.dimoclub.utils.LocationHelper

class LocationUserAdapter(
    val context: Context,
    private val onClickItem : (LocationItemUser, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<LocationItemUser>()

    /**
     * TYPE_FOOTER doubles as the type value stored on the appended footer item, which
     * getItemViewType checks.
     */
    companion object {
        const val TYPE_FOOTER = 1001
        const val TYPE_ITEM = 1002
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (item.type == TYPE_FOOTER) TYPE_FOOTER else TYPE_ITEM
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceData(newData: List<LocationItemUser>) {
        items.clear()
        items.addAll(newData)
        // The footer goes after the data, so itemCount is always newData.size + 1, and an empty
        // list still shows one footer row.
        items.add(LocationItemUser(type = TYPE_FOOTER))
        notifyDataSetChanged()
    }

    inner class LocationViewHolder(val binding: ItemLocationUserBinding) : RecyclerView.ViewHolder(binding.root)
    inner class FooterViewHolder(val binding: LocationFooterBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("DefaultLocale")
    fun bindLocationViewHolder(holder: LocationViewHolder, position: Int) {
        val binding = holder.binding
        val item = items[position]
        CoilImageLoader.loadImage(binding.avatar, item.avatar)
        binding.name.text = item.nickName
        binding.intro.text = item.address
        // interactionStatus: 1 = call-me order, 2 = help explore, anything else hides the icon
        when (item.interactionStatus) {
            2 -> {
                binding.icon.visibility = View.VISIBLE
                binding.iconName.visibility = View.VISIBLE
                binding.icon.setImageResource(R.drawable.ic_locate_tl)
                binding.iconName.text = context.resources.getString(R.string.help_explore)
            }
            1 -> {
                binding.icon.visibility = View.VISIBLE
                binding.iconName.visibility = View.VISIBLE
                binding.icon.setImageResource(R.drawable.ic_locate_yd)
                binding.iconName.text = context.resources.getString(R.string.call_me_order)
            }
            else -> {
                binding.icon.visibility = View.GONE
                binding.iconName.visibility = View.GONE
            }
        }
        /**
         * A longitude of exactly 0.0 counts as no position yet and leaves the distance text empty.
         * Otherwise the calculateDistance result is divided by 1000 and formatted to one decimal
         * with a km suffix, so 2345 gives "2.3 km".
         */
        val distance = if (LocationHelper.longitude == 0.0) {
            null
        } else {
            "${String.format("%.1f", LocationHelper.calculateDistance(LatLng(LocationHelper.latitude, LocationHelper.longitude), LatLng(item.latitude, item.longitude)) / 1000f)} km"
        }
        binding.distance.text = distance
        /**
         * Each bind replaces the listener, so a recycled row reports the item it currently shows.
         */
        binding.root.setOnClickListener {
            onClickItem(item, position)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Footer holders get no binding here.
        if (holder is LocationViewHolder)
            bindLocationViewHolder(holder, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflates against the parent without attaching, which RecyclerView requires of created
        // item views.
        return if (viewType == TYPE_FOOTER) {
            FooterViewHolder(
                LocationFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            LocationViewHolder(
                ItemLocationUserBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}

/*
 * Drives the vehicle form's choice fields with a date picker and dictionary pickers. The
 * dictionary pickers load a code with selectDictByCode, refill the caller's list and open an
 * OptionPicker on the item texts. The pick's text goes to a label and its value to a fragment
 * field. Values are parsed with toIntOrNull, so a non-numeric itemValue leaves the field null.
 */
package com.basic.dimoclub.utils

import android.app.Activity
import android.widget.TextView
import android.widget.Toast
import com.basic.dimoclub.model.DictByCode
import com.basic.dimoclub.model.DictByCodeItem
import com.basic.dimoclub.ui.fragment.VehicleInfoFragment
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.github.gzuliyujiang.calendarpicker.OnSingleDatePickListener
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import java.util.Calendar
import java.util.Date

/** Picks one date (between [min] and [max] when given); [onPicked] gets year, zero-based month and day. */
fun Activity.selectDate(min: Calendar? = null, max: Calendar? = null, onPicked: (year: Int, month: Int, day: Int) -> Unit) {
    CalendarPicker(this).apply {
        // The range is set only when both bounds are given; a single bound is ignored.
        if (min != null && max != null) setDateRange(min.time, max.time)
        setOnSingleDatePickListener(object : OnSingleDatePickListener {
            override fun onDateChanged(date: Date) {}
            override fun onDatePicked(date: Date) {
                val c = Calendar.getInstance().apply { time = date }
                // Calendar.MONTH is zero-based, so a date in March arrives as month 2.
                onPicked(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
            }
        })
    }.show()
}

/** Picks the vehicle's colour ("car_color") or plate colour ("plate_color") from its dictionary. */
fun VehicleInfoFragment.showUseNatureTwoLists(code: String, items: ArrayList<DictByCodeItem> = ArrayList()) =
    pickDictItem(code, items) {
        // Any code other than car_color is treated as the plate colour.
        if (code == "car_color") {
            pickCarColor(it)
        } else {
            binding.tvLicenseColor.text = it.itemText
            plateColor = it.itemValue.toIntOrNull()
        }
    }

/** Picks the vehicle's use nature from the dictionary [code]. */
fun VehicleInfoFragment.showUseNatureOneLists(code: String, items: ArrayList<DictByCodeItem> = ArrayList()) =
    pickDictItem(code, items) {
        binding.editUseNature.text = it.itemText
        useNature = it.itemValue.toIntOrNull()
    }

/** Shows the picked vehicle colour and keeps its value. */
fun VehicleInfoFragment.pickCarColor(item: DictByCodeItem) {
    binding.tvVehicleColor.text = item.itemText
    carColor = item.itemValue.toIntOrNull()
}

private fun VehicleInfoFragment.pickDictItem(code: String, items: ArrayList<DictByCodeItem>, onPicked: (DictByCodeItem) -> Unit) {
    // The caller's items list is handed on, so showDictItems refills it before the picker opens.
    dictViewModel.selectDictByCode(code) { result -> showDictItems(result, items, onPicked) }
}

/** A dictionary loaded: [items] is refilled and its options are shown; the pick goes to [onPicked]. On failure a short toast. */
fun VehicleInfoFragment.showDictItems(result: Result<DictByCode>, items: ArrayList<DictByCodeItem>, onPicked: (DictByCodeItem) -> Unit) {
    result.onSuccess { dict ->
        items.clear()
        items.addAll(dict)
        OptionPicker(requireActivity()).apply {
            setItems(dict.map { it.itemText })
            // position indexes the refilled items, which hold the dictionary in the same order as
            // the texts shown.
            setOnOptionPickedListener { position, _ -> onPicked(items[position]) }
        }.show()
    }
    // Runs only on failure; a missing message falls back to a fixed network text.
    result.exceptionOrNull()?.let {
        Toast.makeText(requireActivity(), it.message ?: "查询失败，请检查网络", Toast.LENGTH_SHORT).show()
    }
}

/** Opens the picker behind a form label: the label's own click. */
fun TextView.showPicker() = performClick()

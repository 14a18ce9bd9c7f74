/*
 * Provides the form's list and date pickers. PickerView shows generic options in an AlertDialog
 * and reports the tapped index with its label and value. PickerDate wraps a CalendarPicker for one
 * date or a range and reports yyyy-MM-dd text. loadDriveType fills a PickerView from a dictionary.
 * setOptions may run before or after show, because the adapter kept from the last show is refilled
 * in place.
 */
package com.basic.dimoclub.ui.fragment

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.widget.NestedScrollView
import com.basic.dimoclub.model.DictByCode
import com.basic.dimoclub.viewmodel.DictByCodeViewModel
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import com.github.gzuliyujiang.calendarpicker.OnRangeDatePickListener
import com.github.gzuliyujiang.calendarpicker.OnSingleDatePickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Scrolls the form so that the child at [y] comes to the top. */
internal fun NestedScrollView.scrollToY(y: Int) = smoothScrollTo(0, y)

/** One choice of a [PickerView]: the text shown and the value it stands for. */
class PickerOption(val labelItem: String, val valueItem: String?)

/**
 * A list of choices in a dialog; [options] holds the items, shown through [label]. The items may
 * arrive after the dialog is up (the dictionary loaders below fill it).
 */
class PickerView<T>(private val activity: Activity, options: (T) -> String, private val title: String) {
    private val label = options
    val options = ArrayList<T>()
    // Runs parallel to options: values[i] belongs to options[i], and setOptions always rebuilds
    // both to the same length.
    private val values = ArrayList<String?>()
    private var listener: ((Int, PickerOption) -> Unit)? = null
    // Null until show runs; afterwards it holds the last dialog's adapter, so later setOptions
    // calls update that dialog.
    private var adapter: ArrayAdapter<String>? = null

    fun setOnPickerListener(listener: (Int, PickerOption) -> Unit) {
        this.listener = listener
    }

    fun setOptions(items: List<T>, value: (T) -> String?) {
        options.clear()
        values.clear()
        options.addAll(items)
        items.forEach { values.add(value(it)) }
        // Before the first show there is no adapter and only the lists change; show then builds
        // its adapter from them.
        adapter?.run { clear(); addAll(items.map(label)) }
    }

    // Empties both lists and, once shown, the dialog's rows too.
    fun clearValue() = setOptions(emptyList()) { null }

    /** Opens the list; [anchor] is the field the choice goes into. */
    fun show(anchor: View) {
        // The adapter gets a mutable copy of the labels because ArrayAdapter's clear and addAll
        // fail on a fixed-size list.
        val list = ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, options.map(label).toMutableList())
        adapter = list
        // which is the tapped row and indexes both options and values; after a refill, the rows
        // and the lists hold the same items in the same order.
        AlertDialog.Builder(activity).setTitle(title).setAdapter(list) { _, which ->
            listener?.invoke(which, PickerOption(label(options[which]), values[which]))
        }.show()
    }
}

/** Fills [picker] with the driving-licence classes (dictionary quasi_driving_vehicle). */
fun DictByCodeViewModel.loadDriveType(picker: PickerView<String>, tag: String?) =
    selectDictByCode("quasi_driving_vehicle") { it.onSuccess { dict -> picker.fill(dict) } }

private fun PickerView<String>.fill(dict: DictByCode) {
    val texts = dict.map { it.itemText }
    // Each text's value is found by matching text, so when two items share a text, both get the
    // first one's value.
    setOptions(texts) { text -> dict.first { it.itemText == text }.itemValue }
}

/**
 * A date dialog opened on [start] within [min]..[max]; [onPicked] gets yyyy-MM-dd texts, the
 * second one only when [range] is set.
 */
class PickerDate(
    activity: Activity,
    private val onPicked: (String?, String?) -> Unit,
    title: String,
    start: Calendar,
    min: Calendar,
    max: Calendar,
    range: Boolean
) {
    /**
     * The single-date form wraps onPicked so that the second argument is dropped and range is
     * false.
     */
    constructor(activity: Activity, onPicked: (String?) -> Unit, title: String, start: Calendar, min: Calendar, max: Calendar) :
        this(activity, { date, _ -> onPicked(date) }, title, start, min, max, false)

    private val dialog = CalendarPicker(activity).apply {
        setTitle(title)
        setDateRange(min.time, max.time)
        // The start date is preselected; in range mode the range begins and ends on it until the
        // user picks.
        setSelectedDate(start.timeInMillis)
        if (range) {
            setSelectedRange(start.time, start.time)
            setOnRangeDatePickListener(object : OnRangeDatePickListener {
                override fun onDateChanged(date: Date) {}
                // Each end of the picked range is formatted on its own and passed together.
                override fun onRangePicked(startDate: Date, endDate: Date) = onPicked(format(startDate), format(endDate))
            })
        } else {
            setOnSingleDatePickListener(object : OnSingleDatePickListener {
                override fun onDateChanged(date: Date) {}
                override fun onDatePicked(date: Date) = onPicked(format(date), null)
            })
        }
    }

    /**
     * A new SimpleDateFormat is made per call in the device locale, and month and day are
     * zero-padded to two digits.
     */
    private fun format(date: Date) = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)

    fun show() = dialog.show()
}

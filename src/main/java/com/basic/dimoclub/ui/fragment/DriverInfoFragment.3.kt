/*
 * Handlers for a driver-info form fragment, covering a family of click listeners, the date
 * callbacks they install and the Runnables they post. Each click listener first makes its anchor
 * view unclickable, then either clears a binding text view with resetTextView, opens a calendar
 * picker limited to a min/max Calendar pair, or asks the fragment's view model for option lists.
 * Each listener then posts a Runnable that makes the anchor clickable again after
 * clickDelayMillis, so taps that arrive during that window are ignored. When a picker reports a
 * chosen day, its callback formats it as yyyy-MM-dd and writes it into a text view reached through
 * fragment.getFormBinding(). The fragment reference is the state they all share, and the binding
 * must still be reachable when a delayed callback fires.
 */
package com.basic.dimoclub.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.basic.dimoclub.utils.resetTextView
import com.basic.dimoclub.viewmodel.DriverManagerViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.k1_2
import com.github.gzuliyujiang.calendarpicker.OnSingleDatePickListener as DatePickedListener
import com.github.gzuliyujiang.calendarpicker.CalendarPicker as RangeDatePickerDialog

/**
 * Re-enables the anchor once the delay posted by the tap handler ends; posted by no listener in
 * this file.
 */
class DriverValidityTapRangeResetRunnable(private val view: View) : Runnable {
    override fun run() { view.isClickable = true }
}

class DriverValidityRangeResetRunnable(private val view: View) : Runnable {
    override fun run() { view.isClickable = true }
}

/**
 * Writes a picked day into the binding's s3 text as zero-padded yyyy-MM-dd, so month 3 and day 5
 * come out as 03 and 05; no listener in this file installs it.
 */
class DriverValidityDatePickedListener(
    private val fragment: DriverInfoFragment
) : DatePickedListener {
    /**
     * Intermediate changes are ignored, so the field changes only when a day is confirmed.
     */
    override fun onDateChanged(date: Date?) { }
    override fun onDatePicked(date: Date) {
        // A new formatter is built per pick because SimpleDateFormat is not thread-safe and is
        // cheap to create here.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        fragment.getFormBinding().s3.text = sdf.format(date)
    }
}

class DriverValidityTapResetRunnable(private val view: View) : Runnable {
    override fun run() { view.isClickable = true }
}

class DriverValidityResetRunnable(private val view: View) : Runnable {
    override fun run() { view.isClickable = true }
}

/**
 * Installed by DriverValidityRangePickerListener; its pick lands in u3, the same text view
 * DrivingTypeTapDatePickedListener writes.
 */
class DrivingTypeDatePickedListener(
    private val fragment: DriverInfoFragment
) : DatePickedListener {
    override fun onDateChanged(date: Date?) { }
    override fun onDatePicked(date: Date) {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        fragment.getFormBinding().u3.text = sdf.format(date)
    }
}

class DrivingTypeTapRangeResetRunnable(private val view: View) : Runnable {
    override fun run() { view.isClickable = true }
}

/**
 * Installed by DrivingTypeTapRangePickerListener; behaves the same as
 * DrivingTypeDatePickedListener, writing yyyy-MM-dd into u3.
 */
class DrivingTypeTapDatePickedListener(
    private val fragment: DriverInfoFragment
) : DatePickedListener {
    override fun onDateChanged(date: Date?) { }
    override fun onDatePicked(date: Date) {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        fragment.getFormBinding().u3.text = sdf.format(date)
    }
}

class DrivingTypeTapResetRunnable(private val view: View) : Runnable {
    override fun run() { view.isClickable = true }
}

class DrivingTypeRangeResetRunnable(private val view: View) : Runnable {
    override fun run() { view.isClickable = true }
}

/**
 * Installed by DrivingTypeRangePickerListener, so a pick from that listener's dialog is written to
 * W2, the same view FirstDriverDateSetListener fills.
 */
class FirstDriverDatePickedListener(
    private val fragment: DriverInfoFragment
) : DatePickedListener {
    override fun onDateChanged(date: Date?) {
        // no-op on date change
    }
    override fun onDatePicked(date: Date) {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        fragment.getFormBinding().W2.text = sdf.format(date)
    }
}

class FirstDriverDateTapResetRunnable(
    private val view: View
) : Runnable {
    override fun run() { view.isClickable = true }
}

class DrivingTypeResetRunnable(
    private val view: View
) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

class FirstDriverDateRangeResetRunnable(
    private val view: View
) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

/**
 * Installed by FirstDriverDateRangePickerListener; formats the picked day and places it in W2.
 */
class FirstDriverDateSetListener(
    private val fragment: DriverInfoFragment
) : DatePickedListener {
    override fun onDateChanged(date: Date?) = Unit
    override fun onDatePicked(date: Date) {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        fragment.getFormBinding().W2.text = sdf.format(date)
    }
}

/**
 * Clears m3 on tap and blocks further taps on the anchor until the posted reset runs.
 */
class FirstDriverDateTapListener(
    private val anchor: View,
    private val clickDelayMillis: Long,
    private val fragment: DriverInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Disabling first means a second tap during the delay cannot start the same action again.
        anchor.isClickable = false
        val tv: TextView = fragment.getFormBinding().m3
        // resetTextView receives the view itself, so whatever reset it applies acts on the bound
        // widget directly.
        resetTextView(tv)
        // The reset is posted after the work, so the anchor stays locked for the full
        // clickDelayMillis starting from this tap.
        anchor.postDelayed(FirstDriverDateTapResetRunnable(anchor), clickDelayMillis)
    }
}

class FirstDriverDateResetRunnable(
    private val view: View
) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

/**
 * Same steps as FirstDriverDateTapListener, clearing m3, but it posts FirstDriverDateResetRunnable
 * for the re-enable.
 */
class FirstDriverDateClickListener(
    private val anchor: View,
    private val clickDelayMillis: Long,
    private val fragment: DriverInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        anchor.isClickable = false
        val tv: TextView = fragment.getFormBinding().m3
        resetTextView(tv)
        anchor.postDelayed(FirstDriverDateResetRunnable(anchor), clickDelayMillis)
    }
}

/**
 * Opens a single-date picker bounded by minCalendar and maxCalendar and routes the chosen day to
 * W2.
 */
class FirstDriverDateRangePickerListener(
    private val anchor: View,
    private val clickDelayMillis: Long,
    private val fragment: DriverInfoFragment,
    val minCalendar: Calendar,
    val maxCalendar: Calendar
) : View.OnClickListener {
    override fun onClick(v: View?) {
        anchor.isClickable = false
        // requireActivity throws IllegalStateException if the fragment is not attached when the
        // tap arrives.
        var rangeDatePickerDialog = RangeDatePickerDialog(fragment.requireActivity())
        rangeDatePickerDialog.apply {
            setCanceledOnTouchOutside(true)
            // Only days between the two calendars' instants can be picked; both Calendars are read
            // at tap time, so later changes to them affect the next dialog.
            setDateRange(minCalendar.time,maxCalendar.time)
            // The dialog opens with the current moment preselected.
            setSelectedDate(System.currentTimeMillis())
            setOnSingleDatePickListener(FirstDriverDateSetListener(fragment))
            show()
        }
        // Re-enabling is timed from the tap rather than from the dialog closing, so after the
        // delay the anchor can open a second dialog while the first is still shown.
        anchor.postDelayed(FirstDriverDateRangeResetRunnable(anchor), clickDelayMillis)
    }
}

/**
 * Opens the bounded picker for the driving-type field, yet its pick callback writes W2 through
 * FirstDriverDatePickedListener.
 */
class DrivingTypeRangePickerListener(
    private val anchor: View,
    private val clickDelayMillis: Long,
    private val fragment: DriverInfoFragment,
    val minCal: Calendar,
    val maxCal: Calendar
) : View.OnClickListener {
    override fun onClick(v: View?) {
        anchor.isClickable = false
        var rangeDatePickerDialog = RangeDatePickerDialog(fragment.requireActivity())
        rangeDatePickerDialog.apply {
            setCanceledOnTouchOutside(true)
            setDateRange(minCal.time,maxCal.time)
            setSelectedDate(System.currentTimeMillis())
            setOnSingleDatePickListener(FirstDriverDatePickedListener(fragment))
            show()
        }
        anchor.postDelayed(DrivingTypeRangeResetRunnable(anchor), clickDelayMillis)
    }
}

/**
 * Clears k3 and locks the anchor for clickDelayMillis.
 */
class DrivingTypeTapListener(
    private val anchor: View,
    private val clickDelayMillis: Long,
    private val fragment: DriverInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        anchor.isClickable = false
        val tv: TextView = fragment.getFormBinding().k3
        resetTextView(tv)
        anchor.postDelayed(DrivingTypeTapResetRunnable(anchor), clickDelayMillis)
    }
}

class DrivingTypeClickListener(
    private val anchor: View,
    private val clickDelayMillis: Long,
    private val fragment: DriverInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        anchor.isClickable = false
        val tv: TextView = fragment.getFormBinding().k3
        resetTextView(tv)
        anchor.postDelayed(DrivingTypeResetRunnable(anchor), clickDelayMillis)
    }
}

/**
 * Opens the bounded picker and sends the chosen day, formatted, to u3.
 */
class DrivingTypeTapRangePickerListener(
    private val anchor: View,
    private val clickDelayMillis: Long,
    private val fragment: DriverInfoFragment,
    private val minCal: Calendar,
    private val maxCal: Calendar
) : View.OnClickListener {
    override fun onClick(v: View?) {
        anchor.isClickable = false
        val rangeDatePickerDialog = RangeDatePickerDialog(fragment.requireActivity())
        rangeDatePickerDialog.apply {
            setCanceledOnTouchOutside(true)
            setDateRange(minCal.time,maxCal.time)
            setSelectedDate(System.currentTimeMillis())
            setOnSingleDatePickListener(DrivingTypeTapDatePickedListener(fragment))
            show()
        }
        anchor.postDelayed(DrivingTypeTapRangeResetRunnable(anchor), clickDelayMillis)
    }
}

/**
 * Clears i3 and locks the anchor, re-enabling it through DriverValidityTapResetRunnable.
 */
class DriverValidityTapListener(
    private val anchor: View,
    private val clickDelayMillis: Long,
    private val fragment: DriverInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        anchor.isClickable = false
        val tv: TextView = fragment.getFormBinding().i3
        resetTextView(tv)
        anchor.postDelayed(DriverValidityTapResetRunnable(anchor), clickDelayMillis)
    }
}

class QuasiDrivingVehicleResetRunnable(
    private val view: View
) : Runnable {
    override fun run() {
        view.isClickable = true
    }
}

/**
 * Opens the bounded picker; its DrivingTypeDatePickedListener callback writes the picked day into
 * u3.
 */
class DriverValidityRangePickerListener(
    private val anchor: View,
    private val clickDelayMillis: Long,
    private val fragment: DriverInfoFragment,
    private val minCal: Calendar,
    private val maxCal: Calendar
) : View.OnClickListener {
    override fun onClick(v: View?) {
        anchor.isClickable = false
        val rangeDatePickerDialog = RangeDatePickerDialog(fragment.requireActivity())
        rangeDatePickerDialog.apply {
            setCanceledOnTouchOutside(true)
            setDateRange(minCal.time,maxCal.time)
            setSelectedDate(System.currentTimeMillis())
            setOnSingleDatePickListener(DrivingTypeDatePickedListener(fragment))
            show()
        }
        anchor.postDelayed(DriverValidityRangeResetRunnable(anchor), clickDelayMillis)
    }
}

/**
 * Same steps as DriverValidityTapListener, differing only in which Runnable class performs the
 * re-enable.
 */
class DriverValidityClickListener(
    private val anchor: View,
    private val clickDelayMillis: Long,
    private val fragment: DriverInfoFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        anchor.isClickable = false
        val tv: TextView = fragment.getFormBinding().i3
        resetTextView(tv)
        anchor.postDelayed(DriverValidityResetRunnable(anchor), clickDelayMillis)
    }
}

/**
 * Requests the option list for the quasi_driving_vehicle field and hands the result to
 * QuasiDrivingSelectResultCallback along with vehicleList and resultRef.
 */
class QuasiDrivingVehicleClickListener(
    private val anchor: View,
    private val clickDelayMillis: Long,
    private val fragment: DriverInfoFragment,
    private val vehicleList: ArrayList<String>,
    private val resultRef: k1_2.h_2
) : View.OnClickListener {
    override fun onClick(v: View?) {
        anchor.isClickable = false
        // The result is delivered to the callback rather than returned, so anything that uses the
        // options happens there, not in this method.
        fragment.peekOcrViewModel().fetchOptions(
            fieldTitle = "quasi_driving_vehicle",
            resultCallback = QuasiDrivingSelectResultCallback(vehicleList, fragment, resultRef)
        )
        // The anchor is re-enabled after the delay whether or not the request has finished.
        anchor.postDelayed(QuasiDrivingVehicleResetRunnable(anchor), clickDelayMillis)
    }
}

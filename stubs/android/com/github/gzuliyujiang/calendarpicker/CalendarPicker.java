// Stand-in for AndroidPicker's CalendarPicker (not served by any registry): a dialog that picks one date,
// or a range when a range listener is set, between bounds, on Android's own DatePicker.
package com.github.gzuliyujiang.calendarpicker;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.Date;

public class CalendarPicker extends Dialog {
    private Date minDate;
    private Date maxDate;
    private long selected = System.currentTimeMillis();
    private Date rangeStart;
    private Date rangeEnd;
    private OnSingleDatePickListener singleListener;
    private OnRangeDatePickListener rangeListener;

    public CalendarPicker(Activity activity) {
        super(activity);
    }

    public void setDateRange(Date min, Date max) {
        minDate = min;
        maxDate = max;
    }

    public void setSelectedDate(long millis) {
        selected = millis;
    }

    public void setSelectedRange(Date start, Date end) {
        rangeStart = start;
        rangeEnd = end;
    }

    public void setOnSingleDatePickListener(OnSingleDatePickListener listener) {
        singleListener = listener;
        rangeListener = null;
    }

    public void setOnRangeDatePickListener(OnRangeDatePickListener listener) {
        rangeListener = listener;
        singleListener = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        DatePicker start = picker(root, rangeListener != null && rangeStart != null ? rangeStart.getTime() : selected);
        // A range is picked on two separate date pickers, the start above the end, and the end is
        // not checked against the start; the real picker takes both ends by tapping days on one
        // scrolling calendar.
        DatePicker end = rangeListener == null ? null
                : picker(root, rangeEnd != null ? rangeEnd.getTime() : selected);
        Button ok = new Button(getContext());
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            dismiss();
            if (rangeListener != null) {
                rangeListener.onRangePicked(dateOf(start), dateOf(end));
            } else if (singleListener != null) {
                singleListener.onDatePicked(dateOf(start));
            }
        });
        root.addView(ok);
        setContentView(root);
    }

    private DatePicker picker(LinearLayout root, long millis) {
        DatePicker picker = new DatePicker(getContext());
        if (minDate != null) picker.setMinDate(minDate.getTime());
        if (maxDate != null) picker.setMaxDate(maxDate.getTime());
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        picker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), (view, y, m, d) -> {
            if (rangeListener != null) rangeListener.onDateChanged(dateOf(view));
            else if (singleListener != null) singleListener.onDateChanged(dateOf(view));
        });
        root.addView(picker);
        return picker;
    }

    /** The picked day at midnight, local time. */
    private static Date dateOf(DatePicker picker) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return c.getTime();
    }
}

// Stand-in for AndroidPicker's CalendarPicker (not served by any registry): the listener of a one-date pick.
package com.github.gzuliyujiang.calendarpicker;

import java.util.Date;

public interface OnSingleDatePickListener {
    /** The date shown in the picker moved (not yet picked). */
    void onDateChanged(Date date);

    void onDatePicked(Date date);
}

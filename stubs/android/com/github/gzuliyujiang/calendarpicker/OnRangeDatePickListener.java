// Stand-in for AndroidPicker's CalendarPicker (not served by any registry): the listener of a date-range pick.
package com.github.gzuliyujiang.calendarpicker;

import java.util.Date;

public interface OnRangeDatePickListener {
    /** One end of the range moved in the picker (not yet picked). */
    void onDateChanged(Date date);

    void onRangePicked(Date startDate, Date endDate);
}

/*
 * Turns epoch milliseconds into a Date and returns formatRelativeTime's text for it.
 */
package com.basic.dimoclub.utils

import android.content.Context
import java.util.Date

object TimeUtil {

    /** A message or conversation time (epoch ms) as the lists show it, e.g. "刚刚" or "昨天". */
    fun formatTime(context: Context, timeMillis: Long): String = formatRelativeTime(Date(timeMillis))
}

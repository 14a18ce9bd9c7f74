/*
 * Multiplies the screen width in pixels by the share and truncates, e.g. 1080 × 0.8 gives 864.
 */
package com.basic.dimoclub.utils

import android.content.Context

object WindowUtils {

    /** A width in pixels that is the given share of the screen width (1f = the whole width). */
    fun getProportionOfScreenWidth(context: Context, proportion: Float): Int =
        (context.resources.displayMetrics.widthPixels * proportion).toInt()
}

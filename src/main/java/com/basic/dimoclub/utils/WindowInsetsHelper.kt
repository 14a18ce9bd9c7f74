/*
 * Reads the installed package's version code through PackageInfoCompat, which gives the long code
 * on all API levels, and returns it as text.
 */
package com.basic.dimoclub.utils

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

object WindowInsetsHelper {

    /**
     * The installed version code, as the version check sends it to the server.
     */
    fun getAppVersionCode(context: Context): String =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toString()
}

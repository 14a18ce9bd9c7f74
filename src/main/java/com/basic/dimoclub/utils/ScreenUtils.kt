/*
 * Exposes screen width, height, density and orientation from the application's DisplayMetrics.
 * Each value is read once through lazy and then kept for the life of the process. App.instance
 * must therefore be set before first access, and later rotation or resizing is not reflected.
 */
package com.basic.dimoclub.utils

import android.util.DisplayMetrics
import com.basic.dimoclub.App

object ScreenUtils {
    private val displayMetricsLazy = lazy {
        readDisplayMetrics()
    }

    private val densityDpiLazy = lazy {
        readDensityDpi()
    }

    private val widthPixelsLazy = lazy {
        readScreenWidth()
    }

    private val heightPixelsLazy = lazy {
        readScreenHeight()
    }

    private val portraitLazy = lazy {
        isPortraitByMetrics()
    }

    private val displayMetrics
        get() = displayMetricsLazy.value

    val density
        get() = displayMetrics.density

    val densityDpi
        get() = densityDpiLazy.value

    val screenWidth
        get() = widthPixelsLazy.value

    val screenHeight
        get() = heightPixelsLazy.value

    /**
     * Chooses by the cached orientation; e.g. a 1080x2400 screen is portrait, so longSide is 2400
     * and shortSide is 1080.
     */
    val longSide
        get() = if (isPortrait) {
            screenHeight
        } else {
            screenWidth
        }

    val shortSide
        get() = if (isPortrait) {
            screenWidth
        } else {
            screenHeight
        }

    /**
     * 是否竖屏
     */
    val isPortrait
        get() = portraitLazy.value

    /**
     * 是否竖屏
     */
    private fun isPortraitByMetrics() = screenWidth <= screenHeight

    /**
     * 读取屏幕密度
     */
    private fun readDensityDpi() = displayMetrics.densityDpi.toFloat()

    /**
     * 读取屏幕高度
     */
    private fun readScreenHeight() = displayMetrics.heightPixels

    /**
     * 读取屏幕显示参数
     */
    private fun readDisplayMetrics(): DisplayMetrics {
        // Reads the application resources rather than an activity's.
        return App.instance.resources.displayMetrics
    }

    /**
     * 读取屏幕宽度
     */
    private fun readScreenWidth() = displayMetrics.widthPixels
}

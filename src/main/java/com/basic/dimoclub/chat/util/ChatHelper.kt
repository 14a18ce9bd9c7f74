package com.basic.dimoclub.chat.util

import android.content.Context

/**
 * Entry point of the IM service: App initialises it once at start.
 */
object ChatHelper {

    lateinit var appContext: Context
        private set

    fun initialize(context: Context) {
        appContext = context.applicationContext
    }
}

/*
 * Debug logging writes each non-empty message to a log file and to logcat.
 */
package app.util

import android.content.Context
import android.util.Log
import com.basic.dimoclub.utils.FileUtils

/**
 * Null or empty messages are dropped without writing anything.
 */
fun logDebug(message: String?, context: Context, tag: String = "dimoLog") {
    if (!message.isNullOrEmpty()) {
        // The file write comes before logcat and uses the writeLog extension defined in FileUtils.
        with(FileUtils) { message.writeLog(context) }
        Log.d(tag, message)
    }
}

/** The same, called on the message: `"…".logDebug(context)`. */
@JvmName("logDebugOf")
fun String?.logDebug(context: Context, tag: String = "dimoLog") = logDebug(this, context, tag)

package app.util

import android.content.Context
import android.util.Log
import com.basic.dimoclub.utils.FileUtils

/**
 * Null or empty messages go neither to the file nor to logcat.
 */
fun logDebug(message: String?, context: Context, tag: String = "dimoLog") {
    if (!message.isNullOrEmpty()) {
        FileUtils.writeLog(message, context)
        Log.d(tag, message)
    }
}

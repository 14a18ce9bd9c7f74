/*
 * Stream copying, number, date and dp formatting, screen and content size queries, typed extras
 * lookup, hex and MD5 encoding, keyboard control and a connectivity check, as free functions with
 * extension aliases. The formatting helpers build a new formatter on each call, so no formatter is
 * shared between threads.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Point
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Display
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.Serializable
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Returns the total bytes written. An empty stream returns 0 with no progress call.
 */
fun InputStream.copyToWithProgress(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE, progress: (Long) -> Unit): Long {
    var bytesCopied = 0L
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
        // Runs once per chunk after the next read has returned, so the last call follows the
        // end-of-stream read and reports the full total.
        progress(bytesCopied)
    }
    return bytesCopied
}

fun formatNumber(number: Double): String {
    // Groups thousands and keeps at most two decimals with half-even rounding in the default
    // locale, so 1234567.891 gives "1,234,567.89".
    val formatter = DecimalFormat("###,###.##")
    return formatter.format(number)
}

fun formatNumber(number: String): String {
    // Throws NumberFormatException when the text is not a number.
    val oldNumber = number.toDouble()
    return formatNumber(oldNumber)
}

@SuppressLint("SimpleDateFormat")
fun formatDateTime(time: Long): String {
    // Uses the device's default time zone.
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(time))
}

@JvmName("formatDateTimeOf")
fun Long.formatDateTime(): String = formatDateTime(this)

@SuppressLint("SimpleDateFormat")
fun formatMinutesSeconds(time: Long): String {
    // UTC keeps a duration in milliseconds from being shifted by the local offset. Minutes wrap at
    // 60: 125000 gives "02:05" and 3725000 also gives "02:05".
    return SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(time))
}

fun formatWhole(number: Float): String {
    // No fraction digits with half-even rounding, so 2.5 gives "2".
    val formatter = DecimalFormat("#")
    return formatter.format(number)
}

fun formatOneDecimal(number: Float): String {
    // Drops a trailing zero: 3.14 gives "3.1" and 3.0 gives "3".
    val formatter = DecimalFormat("#.#")
    return formatter.format(number)
}

fun dpToPx(dp: Float): Float {
    // Uses the system display metrics rather than a context's. At density 2.0, 8 dp gives 16 px.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
}

@JvmName("dpToPxOf")
fun Float.dpToPx(): Float = dpToPx(this)

// Concatenates all lines of the stream without line separators
fun InputStream.readStreamText(): String {
    // useLines closes the reader, and with it this stream, after reading.
    return BufferedReader(InputStreamReader(this)).useLines { lines -> StringBuilder().apply { lines.forEach { append(it) } }.toString() }
}

@Suppress("DEPRECATION")
fun getScreenHeight(context: Context?): Int {
    // A null context yields 0 instead of throwing.
    if (context == null) return 0
    // From API 30 this is the current window's bounds, including system bars. Earlier versions
    // read the real metrics of the default display.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val metrics = context.getSystemService(WindowManager::class.java)!!.currentWindowMetrics
        return metrics.bounds.height()
    }
    val dm = DisplayMetrics()
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getRealMetrics(dm)
    return dm.heightPixels
}

@Suppress("DEPRECATION")
fun getContentHeight(context: Context?): Int {
    if (context == null) return 0
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val metrics = context.getSystemService(WindowManager::class.java)!!.currentWindowMetrics
        // Insets are taken ignoring visibility, so hidden bars are still subtracted. Bounds of
        // 2400 with a top of 80 and a bottom of 48 give 2272.
        val insets = metrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        return metrics.bounds.height() - insets.top - insets.bottom
    }
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val d: Display = wm.defaultDisplay
    val point = Point()
    // Below API 30, getSize gives the display size without any inset subtraction.
    d.getSize(point)

    return point.y
}

@Suppress("DEPRECATION")
fun getContentWidth(context: Context?): Int {
    if (context == null) return 0
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val metrics = context.getSystemService(WindowManager::class.java)!!.currentWindowMetrics
        val insets = metrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        // Subtracts the side insets the same way the height function subtracts the top and bottom
        // ones.
        return metrics.bounds.width() - insets.left - insets.right
    }
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val d: Display = wm.defaultDisplay
    val point = Point()
    d.getSize(point)

    return point.x
}

@JvmName("getContentWidthOf")
fun Context?.getContentWidth(): Int = getContentWidth(this)


fun <T : Serializable> Intent.getIntentSerializable(name: String): T? {
    return if (Build.VERSION.SDK_INT >= 33) {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        this.getSerializableExtra(name) as? T
    } else {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        this.getSerializableExtra(name) as? T
    }
}

fun <T : Serializable> Bundle.getBundleSerializable(name: String): T? {
    return if (Build.VERSION.SDK_INT >= 33) {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        this.getSerializable(name) as? T
    } else {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        this.getSerializable(name) as? T
    }
}

fun ByteArray.toHexString(): String {
    // Two uppercase digits per byte, with negative bytes taken as unsigned: -1 gives "FF" and 10
    // gives "0A".
    return joinToString("") { String.format("%02X", it) }
}

fun View.hideKeyboard() {
    // Clearing focus first means the view does not keep the cursor once the keyboard is gone.
    clearFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun Context.isNetworkConnected(): Boolean {
    (getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.let { manager ->
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // A non-null result only shows that an active network exists, not that it reaches the
            // internet.
            manager.getNetworkCapabilities(manager.activeNetwork) != null
        } else {
            @Suppress("DEPRECATION")
            val info = manager.activeNetworkInfo
            @Suppress("DEPRECATION")
            info != null && info.isConnectedOrConnecting
        }
    }
    // Reached when no ConnectivityManager is available.
    return false
}

fun String.md5(): String {
    val md = MessageDigest.getInstance("MD5")
    // Hashes the UTF-8 bytes, giving 32 uppercase hex characters.
    return md.digest(this.toByteArray()).toHexString()
}


fun View.showKeyboard() {
    // Focus is requested first because the input method attaches to the focused view.
    this.requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/*
 * Gathers Android helpers for views, text, time labels, input checks and QR bitmaps as extension
 * and top-level functions. Apart from the listener closures, nothing keeps state between calls.
 * All click helpers go through DebouncedClickListener. The touch helpers post their work on the
 * parent so that hit rectangles are read after layout. Time strings go from formatTimestamp, which
 * turns digit strings or yyyy-MM-dd HH:mm:ss text into a Date, to formatRelativeTime, which picks
 * a label by calendar day. The short wrappers at the end re-expose these helpers under other
 * names, using JvmName to keep extension and top-level forms apart on the JVM.
 */
package com.basic.dimoclub.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.TouchDelegate
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.basic.dimoclub.model.FilterType
import com.google.android.material.appbar.AppBarLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

import java.io.File
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Context.isNetworkAvailable(): Boolean {
    // A missing or unexpected connectivity service counts as offline instead of throwing.
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    // From API 28 any non-null capabilities on the active network count as available, without
    // testing for validated internet.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        cm.getNetworkCapabilities(cm.activeNetwork) != null
    } else {
        @Suppress("DEPRECATION")
        val networkInfo = cm.activeNetworkInfo
        @Suppress("DEPRECATION")
        networkInfo != null && networkInfo.isConnectedOrConnecting
    }
}

/**
 * Returns the MD5 of the string's UTF-8 bytes as 32 uppercase hex characters.
 */
fun String.md5Hex(): String {
    val digest = MessageDigest.getInstance("MD5")
    val bytes = digest.digest(this.toByteArray())
    return bytes.toHexString()
}

fun ByteArray.toHexString(): String =
    joinToString(separator = "") {
        // %02X pads each byte to two uppercase digits and prints negative bytes unsigned, so byte
        // -1 becomes FF and byte 10 becomes 0A.
        String.format("%02X", it)
    }

fun View.setDebouncedClickListener(
    delayMillis: Long = 500L,
    onClick: (View) -> Unit
) {
    // Each call replaces any click listener already set on the view.
    setOnClickListener(DebouncedClickListener(this, onClick, delayMillis))
}

// 二维码中心留出 Logo 区域（含空白边），最后在正中心覆盖 Logo
fun createQrCodeBitmap(
    context: Context,
    content: String,
    size: Int,
    logoResId: Int,
    logoScale: Float = 0.2f,
    paddingScale: Float = 0.01f
): Bitmap? {
    // Only a WriterException from encoding is turned into null; failures while decoding or scaling
    // the logo reach the caller.
    return try {
        // Level H error correction gives the most redundancy, which the blanked centre relies on;
        // MARGIN 1 keeps a one-module quiet zone.
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
            EncodeHintType.MARGIN to 1
        )
        val bitMatrix = QRCodeWriter().encode(
            content, BarcodeFormat.QR_CODE, size, size, hints
        )
        val logoBitmapOrg = BitmapFactory.decodeResource(context.resources, logoResId)
        val logoSize = (size * logoScale).toInt()
        val logoBitmap = Bitmap.createScaledBitmap(logoBitmapOrg, logoSize, logoSize, true)

        val padding = (size * paddingScale).toInt()
        val logoRectSize = logoSize + padding * 2

        // 计算Logo区域（中心）
        val offset = (size - logoRectSize) / 2
        // Example with size 400 and the defaults: logoSize 80, padding 4, logoRectSize 88, offset
        // (400 - 88) / 2 = 156. Rect.contains excludes right and bottom, so cells 156..243 on both
        // axes stay white, and the logo is drawn at 160.
        val logoRect = Rect(offset, offset, offset + logoRectSize, offset + logoRectSize)

        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        // The white fill is needed because only dark cells are painted; empty and skipped cells
        // keep this background.
        bitmap.eraseColor(Color.WHITE)
        val paint = Paint().apply {
            style = Paint.Style.FILL
            // Anti-aliasing and filtering are off so each one-pixel rectangle stays a hard black
            // square.
            isAntiAlias = false
            isFilterBitmap = false
            color = Color.BLACK
        }

        val canvas = Canvas(bitmap)
        // 1. 绘制二维码像素（跳过Logo区域）
        for (x in 0 until size) {
            for (y in 0 until size) {
                // 空白区不画
                if (!bitMatrix[x, y]) continue
                // Logo区域跳过
                if (logoRect.contains(x, y)) continue
                // Each dark cell becomes a 1x1 rectangle, since the matrix was requested at size
                // by size.
                canvas.drawRect(
                    x.toFloat(),
                    y.toFloat(),
                    (x + 1).toFloat(),
                    (y + 1).toFloat(),
                    paint
                )
            }
        }
        // 2. 后画Logo紧贴二维码
        canvas.drawBitmap(
            logoBitmap,
            (offset + padding).toFloat(),
            (offset + padding).toFloat(),
            null
        )
        bitmap
    } catch (e: WriterException) {
        e.printStackTrace()
        null
    }
}



/**
 * Same encoding without hints or logo; every pixel is written, black for set cells and white
 * otherwise, so no background fill is needed.
 */
fun createQrCode(content: String, size: Int): Bitmap? {
    return try {
        // 生成二维码的矩阵
        val bitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size)
        // 创建Bitmap
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        // 填充二维码的像素数据
        for (x in 0 until size) {
            for (y in 0 until size) {
                bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }
        bitmap
    } catch (e: WriterException) {
        e.printStackTrace()
        null
    }
}

fun View.hideKeyboard() {
    // Focus is cleared first so the field does not stay focused once the keyboard is gone.
    // HIDE_NOT_ALWAYS leaves a keyboard shown with SHOW_FORCED in place.
    clearFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun View.showKeyboard() {
    // The view takes focus first because the input method serves the focused view; SHOW_IMPLICIT
    // marks the request as not made directly by the user.
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

// 颜色值转为 #AARRGGBB 字符串
fun colorToHex(color: Int): String {
    // Example: Color.RED, 0xFFFF0000 and negative as an Int, formats as #FFFF0000, because %08X
    // prints the Int unsigned and pads it to eight digits.
    return String.format("#%08X", color)
}

fun View.cancelAnimation() {
    // With no animation attached the call does nothing.
    if (animation != null) {
        animation.cancel()
        clearAnimation()
        animation = null
    }
}

fun View.playPressAnimation() {
    // Shrinks to 90 % around the centre in 100 ms. REVERSE with repeatCount 1 plays it back once,
    // so the press lasts 200 ms and ends at full size.
    val animation = ScaleAnimation(
        1.0f, 0.90f, // scaleX
        1.0f, 0.90f, // scaleY
        Animation.RELATIVE_TO_SELF, 0.5f, // pivotX
        Animation.RELATIVE_TO_SELF, 0.5f  // pivotY
    ).apply {
        duration = 100
        repeatMode = Animation.REVERSE
        repeatCount = 1
        interpolator = AccelerateInterpolator()
    }
    startAnimation(animation)
}

// 默认复制到剪贴板的Label
fun EditText.copyTextToClipboard(label: String = "内容") {
    val text = this.text?.toString()
    // Null, empty and whitespace-only text returns early, so no clip is set and no toast appears.
    if (text.isNullOrBlank()) return

    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(label, text)
    clipboard.setPrimaryClip(clip)
    Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
}

// 默认复制到剪贴板的Label
fun TextView.copyTextViewToClipboard(label: String = "内容") {
    // Same flow as the EditText variant for any TextView; blank text copies nothing.
    val text = this.text?.toString() ?: return
    if (text.isBlank()) return

    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(label, text)
    clipboard.setPrimaryClip(clip)
    Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show()
}

fun View.expandTouchArea(expandPx: Int) {
    // A view without a View parent is left unchanged.
    val parentView = parent as? View ?: return
    // Posting delays the hit-rect read until after layout, when the view has its final bounds in
    // parent coordinates.
    parentView.post {
        val rect = Rect()
        this.getHitRect(rect)
        // Example: expandPx 10 on a 40x40 view gives a 60x60 target. The new TouchDelegate
        // replaces whatever delegate the parent had, so per parent only the latest call takes
        // effect.
        rect.top -= expandPx
        rect.bottom += expandPx
        rect.left -= expandPx
        rect.right += expandPx
        parentView.touchDelegate = TouchDelegate(rect, this)
    }
}


fun View.addTouchDelegateOnParent() {
    val parentView = parent as? View ?: return
    parentView.post {
        // 只操作 parentView 上的 TouchDelegateGroup
        val group = parentView.touchDelegate as? TouchDelegateGroup ?: TouchDelegateGroup(parentView).also {
            parentView.touchDelegate = it
        }
        val rect = Rect()
        getHitRect(rect)
        val width = rect.width()
        val height = rect.height()
        // The area grows by the view's own width and height on every side, so a 40x20 view gets a
        // 120x60 target centred on it.
        rect.left -= (width * 1.0f).toInt()
        rect.right += (width * 1.0f).toInt()
        rect.top -= (height * 1.0f).toInt()
        rect.bottom += (height * 1.0f).toInt()
        // 防重：只加一次
        if (group.delegates.none { it.view == this }) {
            group.addDelegate(ExpandedTouchDelegate(this, rect))
        }
    }
}


/** The media tiles call it on the duration. */
@JvmName("formatDurationOf") fun Long.formatDuration(): String = formatDuration(this)

/**
 * Takes milliseconds and truncates to whole seconds. Minutes are not wrapped into hours, so 125000
 * gives 2:05 and 3725000 gives 62:05.
 */
fun formatDuration(duration: Long): String {
    val totalSeconds = duration / 1000
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    return String.format("%d:%02d", minutes, seconds)
}

fun formatRelativeTime(date: Date): String {
    val now = Date()
    // The differences use truncating integer division, so a 119-second gap counts as 1 minute.
    val diffMillis = now.time - date.time
    val diffSeconds = diffMillis / 1000
    val diffMinutes = diffSeconds / 60
    val diffHours = diffMinutes / 60
    val diffDays = diffHours / 24

    val calendar = Calendar.getInstance()
    calendar.time = date

    // Each of the next two conditions moves nowCalendar back one day. The second branch therefore
    // compares against yesterday, and the third, after two shifts, against the day before; each
    // runs only when the earlier branches fail.
    val nowCalendar = Calendar.getInstance()
    nowCalendar.time = now

    // 判断日期比较
    return when {
        // 同一天
        calendar.get(Calendar.YEAR) == nowCalendar.get(Calendar.YEAR) &&
                calendar.get(Calendar.DAY_OF_YEAR) == nowCalendar.get(Calendar.DAY_OF_YEAR) -> {
            // A future time later today has a negative gap and shows as 刚刚; a time 2 h 30 min
            // earlier today gives 2小时前.
            when {
                diffMillis < 60 * 1000 -> "刚刚"
                diffMillis < 60 * 60 * 1000 -> "${diffMinutes}分钟前"
                else -> "${diffHours}小时前"
            }
        }
        // 昨天
        calendar.get(Calendar.YEAR) == nowCalendar.apply { add(Calendar.DAY_OF_YEAR, -1) }.get(Calendar.YEAR) &&
                calendar.get(Calendar.DAY_OF_YEAR) == nowCalendar.get(Calendar.DAY_OF_YEAR) -> {
            "昨天" + SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
        }
        // 前天
        calendar.get(Calendar.YEAR) == nowCalendar.apply { add(Calendar.DAY_OF_YEAR, -1) }.get(Calendar.YEAR) &&
                calendar.get(Calendar.DAY_OF_YEAR) == nowCalendar.get(Calendar.DAY_OF_YEAR) -> {
            "前天" + SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
        }
        // 一周内
        diffDays < 7 -> {
            // Reached when fewer than seven full 24-hour periods have passed and none of the three
            // day checks matched. A future date on another day also lands here, because its
            // diffDays is negative.
            when (calendar.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY -> "星期日"
                Calendar.MONDAY -> "星期一"
                Calendar.TUESDAY -> "星期二"
                Calendar.WEDNESDAY -> "星期三"
                Calendar.THURSDAY -> "星期四"
                Calendar.FRIDAY -> "星期五"
                Calendar.SATURDAY -> "星期六"
                else -> ""
            }
        }
        // 今年内
        calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) -> {
            // A fresh Calendar supplies the current year here because nowCalendar has already been
            // moved back two days.
            SimpleDateFormat("MM-dd", Locale.getDefault()).format(date)
        }
        // 往年
        else -> {
            // Dates from other years keep the year in the label.
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
        }
    }
}


/** The comment rows call it on the time string. */
@JvmName("formatTimestampOf") fun String?.formatTimestamp(): String? = formatTimestamp(this)

/**
 * 将任意时间戳字符串转为友好时间显示
 */
fun formatTimestamp(timestamp: String?): String? {
    // The string "0" is treated as no time and yields an empty label.
    if (timestamp == "0") {
        return ""
    }
    // Null and empty input are returned unchanged, so null stays null.
    if (timestamp.isNullOrEmpty()) {
        return timestamp
    }

    // 1. 尝试纯数字（秒/毫秒）
    val timeLong = timestamp.takeIf { it.all { c -> c.isDigit() } }?.toLongOrNull()
    // Length chooses the unit: 10 digits are seconds and are multiplied by 1000, and 13 to 19
    // digits are milliseconds. Other digit lengths, such as 11, try the date pattern instead.
    val date = when {
        // 10位为秒
        timeLong != null && timestamp.length == 10 -> Date(timeLong * 1000)
        // 13~19位一般是毫秒
        timeLong != null && timestamp.length in 13..19 -> Date(timeLong)
        else -> {
            // 2. 尝试yyyy-MM-dd等字符串格式
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            try {
                // A parse failure becomes null, and the original string is then returned as its
                // own label.
                format.parse(timestamp)
            } catch (_: Exception) {
                null
            }
        }
    }

    return if (date != null) {
        formatRelativeTime(date)
    } else timestamp
}

/**
 * 解析时间字符串为 java.util.Date，格式必须是 yyyy-MM-dd HH:mm:ss
 */
fun parseDateTime(dateStr: String?): Date {
    // Only this one pattern is accepted; text in any other layout ends in IllegalArgumentException
    // rather than a fallback.
    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    return try {
        // Null or empty input yields a fixed default date instead of failing.
        if (dateStr.isNullOrEmpty()) {
            formatter.parse("1990-01-01 00:00:00")
        } else {
            formatter.parse(dateStr) ?: throw IllegalArgumentException("日期格式不正确，解析结果为空：$dateStr")
        }
    } catch (e: Exception) {
        // Every failure, including the null-result exception above, is rewrapped here, so callers
        // see one IllegalArgumentException with the cause attached.
        throw IllegalArgumentException("日期格式不正确：$dateStr", e)
    }
}



/**
 * Color.parseColor throws IllegalArgumentException for text it cannot read.
 */
fun String.parseColor(): Int = Color.parseColor(this)

fun TextView.observeEllipsis(callback: (lineCount: Int, ellipsisCount: Int) -> Unit) {
    this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself on the first layout pass, so the callback fires once per
            // call; a later text change needs a new call.
            this@observeEllipsis.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val lineCount = this@observeEllipsis.lineCount
            // Only the last laid-out line is checked; 0 means no characters on that line were
            // elided.
            val ellipsisCount = this@observeEllipsis.layout.getEllipsisCount(lineCount - 1)
            callback(lineCount, ellipsisCount)
        }
    })
}

/**
 * A missing key or a value of only spaces gives null, while " ab " gives "ab".
 */
fun Map<String, String>.getNonBlankValue(key: String): String? = this[key]?.trim()?.takeIf { it.isNotEmpty() }

/**
 * Returns the name of the first entry whose id equals the given id, or null when none does.
 */
fun List<FilterType>.findFilterTypeName(id: String?): String? = firstOrNull { it.id == id }?.name

/**
 * Whitespace-only input counts as empty and gives null; other input comes back trimmed.
 */
fun EditText.getEditTextValueOrNull(): String? =
    text.toString().trim().takeIf { it.isNotEmpty() }

fun TextView.getTextViewValueOrNull(): String? =
    text.toString().trim().takeIf { it.isNotEmpty() }

/**
 * A drawable without a positive intrinsic size, such as a ColorDrawable, counts as absent.
 */
fun ImageView.hasDrawable(): Boolean = drawable?.let {
    it.intrinsicWidth > 0 && it.intrinsicHeight > 0
} ?: false

fun EditText.bindEditTextClick(
    isClickMode: Boolean,
    hintText: String?,
    onClick: () -> Unit
) {
    // Both modes install the same handler that blocks repeat taps for 500 ms. They differ only in
    // whether the field can take focus and show a cursor for typing.
    if (isClickMode) {
        isFocusableInTouchMode = true
        isFocusable = true
        isCursorVisible = true
        isClickable = true
        hint = hintText

        setOnClickListener {
            isClickable = false // 立即禁用，防止短时间多次触发
            onClick.invoke()

            // 恢复点击
            postDelayed({
                isClickable = true
            }, 500)
        }
    } else {
        hint = hintText
        // Without focus the field acts as a tap target and cannot receive typed input.
        isFocusable = false
        isFocusableInTouchMode = false
        isCursorVisible = false
        isClickable = true

        setOnClickListener {
            isClickable = false // 立即禁用，防止短时间多次触发
            onClick.invoke()

            // 恢复点击
            postDelayed({
                isClickable = true
            }, 500)
        }
    }
}

fun AppBarLayout.observeAppBarState(onStateChanged: (AppBarState) -> Unit) {
    // Each call has its own state, starting at IDLE. The callback therefore first fires on
    // reaching EXPANDED or COLLAPSED, and afterwards only on changes.
    var currentState = AppBarState.IDLE

    addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
        val newState = when {
            // Example with totalScrollRange 300: offset 0 is EXPANDED, -150 is IDLE and -300 is
            // COLLAPSED. Offset 0 is tested first, so a bar with no scroll range reports EXPANDED.
            offset == 0 -> AppBarState.EXPANDED
            kotlin.math.abs(offset) >= appBarLayout.totalScrollRange -> AppBarState.COLLAPSED
            else -> AppBarState.IDLE
        }

        if (newState != currentState) {
            onStateChanged(newState)
            currentState = newState
        }
    })
}

// 正则表达式来检查车牌号码
val plateRegex = Regex("^([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z][A-HJ-NP-Z0-9]{4,5}([A-HJ-NP-Z0-9挂学警港澳使领军空])?|[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z][DF][A-HJ-NP-Z0-9]{5}|[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z][A-HJ-NP-Z0-9]{5}[DF]|WJ[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼]\\d{5}[A-Z]?|[空海北沈兰成济广南]字\\d{5}|(使|领|民航)\\d{5,6})\$")

fun String.isValidPlateNumber(): Boolean {
    Log.d("asdasd","isValidChinesePlateNumber: " + this + " " + plateRegex.matches(this.trim().uppercase(Locale.ROOT)))
    // Input is trimmed and upper-cased with Locale.ROOT before the whole-string match, so
    // lower-case letters and surrounding spaces are accepted.
    return plateRegex.matches(this.trim().uppercase(Locale.ROOT))
}


fun String.isValidIdCard(): Boolean {
    // Only the shape is checked: 15 digits, or 17 digits plus a digit or X. No checksum or date
    // test is made.
    val regIdCard = Regex("(^\\d{15}\$)|(^\\d{17}([0-9Xx])\$)")
    return regIdCard.matches(this)
}

fun String.isValidUsername(): Boolean {
    // A letter followed by 5 to 19 letters, digits, underscores or hyphens: a12345 passes at 6
    // characters, a1234 fails.
    val regex = Regex("(^[a-zA-Z][a-zA-Z0-9_-]{5,19}\$)")
    return regex.matches(this)
}

fun String.isValidPhoneNumber(): Boolean {
    // Exactly 11 digits are needed: a leading 1, a second digit from 3 to 9, then nine more.
    // Spaces or a + prefix fail.
    val phonePattern = Regex("^1[3-9]\\d{9}\$")
    return phonePattern.matches(this)
}

fun File.isImageFile(): Boolean {
    val imageExtensions = listOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "tiff", "svg", "heic")
    // The extension is the text after the last dot, lower-cased, so PHOTO.JPG matches and a name
    // without a dot never does.
    return imageExtensions.contains(this.extension.lowercase())
}

fun File.isVideoFile(): Boolean {
    val videoExtensions = listOf("mp4", "mov", "avi", "wmv", "flv", "mkv", "webm", "3gp", "mpeg")
    return videoExtensions.contains(this.extension.lowercase())
}

fun main() {
    // A 10-digit value takes the seconds branch of formatTimestamp.
    val timestamp = formatTimestamp("1745853492")
    print(timestamp)
}
/** The media rows call it on the "w,h" string. */
@JvmName("parseIntPairOf") fun String?.parseIntPair(): Pair<Int?, Int?> = parseIntPair(this)

fun parseIntPair(str: String?): Pair<Int?, Int?> {
    // Splits on commas and reads the first two parts; later parts are ignored and a part that is
    // not a plain integer gives null. "1080,1920" gives (1080, 1920), "1080" gives (1080, null),
    // and "1080, 1920" gives (1080, null) because of the space.
    val parts = str?.split(',')
    val first = parts?.getOrNull(0)?.toIntOrNull()
    val second = parts?.getOrNull(1)?.toIntOrNull()
    return first to second
}
fun EditText.addOnTextChangedListener(onTextChanged: (s: CharSequence, start: Int, before: Int, count: Int) -> Unit = { _, _, _, _ -> }) {
    // Only onTextChanged is forwarded; the before and after callbacks are empty, and the default
    // lambda ignores every change.
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onTextChanged(s, start, before, count)
        }
        override fun afterTextChanged(s: Editable?) {}
    })
}

// The same helpers under the spellings several screens call them by.
fun View.setThrottleListener(delay: Long = 500L, action: () -> Unit) = setDebouncedClickListener(delay) { action() }

/**
 * A call that reaches this extension installs the debounced listener, 500 ms by default.
 */
fun View.setOnClickListener(delay: Long = 500L, onClick: (View) -> Unit) = setDebouncedClickListener(delay, onClick)

fun EditText.onTextChanged(onTextChanged: (s: CharSequence, start: Int, before: Int, count: Int) -> Unit) =
    addOnTextChangedListener(onTextChanged)

fun Int.colorToHexString(): String = colorToHex(this)

fun dpToPx(dp: Float): Int = DimenUtils.dpToPx(dp)

/**
 * Float.dpToPx() and dpToPx(Float) compile to the same JVM signature, so JvmName renames the
 * extension.
 */
@JvmName("dpToPxOf")
fun Float.dpToPx(): Int = DimenUtils.dpToPx(this)

/**
 * dp returns the Int conversion and dpFloat the Float one.
 */
val Float.dp: Int get() = DimenUtils.dpToPx(this)

val Float.dpFloat: Float get() = DimenUtils.dpToPxFloat(this)

/**
 * The editable flag is passed on as isClickMode.
 */
fun bindEditText(editText: EditText, editable: Boolean, hintText: String?, onClick: () -> Unit) =
    editText.bindEditTextClick(editable, hintText, onClick)

fun copyTextToClipboard(editText: EditText) = editText.copyTextToClipboard()

fun copyTextViewToClipboard(textView: TextView) = textView.copyTextViewToClipboard()

/**
 * Each renamed wrapper shares its JVM signature with the extension it calls, so JvmName keeps the
 * two apart.
 */
@JvmName("addTouchDelegateOnParentOf") fun addTouchDelegateOnParent(view: View) = view.addTouchDelegateOnParent()

@JvmName("showKeyboardOf") fun showKeyboard(view: View) = view.showKeyboard()

@JvmName("isValidIdCardOf") fun isValidIdCard(text: String) = text.isValidIdCard()

@JvmName("getEditTextValueOrNullOf") fun getEditTextValueOrNull(editText: EditText) = editText.getEditTextValueOrNull()

@JvmName("hideKeyboardOf") fun hideKeyboard(view: View) = view.hideKeyboard()

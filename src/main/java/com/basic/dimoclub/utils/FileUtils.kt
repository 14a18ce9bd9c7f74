/*
 * Collects file helpers: named cache subdirectories created on demand, recursive clearing,
 * deleting and sizing, size formatting, copying a content URI into a local file, and appending
 * lines to a daily log. The directory getters all resolve through getCacheDirPath, which prefers
 * the external cache and falls back to the internal cache. writeLog uses getLogDir and deleteFile
 * to start a fresh log file when the day changes, then appends on Dispatchers.IO so the caller is
 * not blocked.
 */
package com.basic.dimoclub.utils

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatActivity
import app.util.formatDateTime
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.PrintWriter
import java.io.StringWriter
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FileUtils {
    const val LOG_DIR = "log"
    const val APK_DIR = "apk"
    const val DOWNLOAD_DIR = "download"
    const val CHAT_AUDIO_DIR = "chat_audio"
    const val CHAT_IMAGE_DIR = "chat_image"

    const val LOG_FILE_NAME = "log.txt"
    const val LOG_ZIP_NAME = "log.zip"

    /**
     * Creates an exception only to capture the current call stack, headed by "cause by:", and
     * returns it as text. The return inside the inline use still closes the writer.
     */
    fun getStackTraceString(): String {
        var stringWriter = StringWriter()
        stringWriter.use { out ->
            PrintWriter(out).use {
                Exception("cause by:").printStackTrace(it)
            }
            return out.toString()
        }
    }

    /**
     * Returns a timestamped name such as file_<millis>.png for image/png, or null when the MIME
     * type is null, empty or cannot be mapped.
     */
    fun generateFileName(mimeType: String?): String? {
        if (mimeType.isNullOrEmpty()) return null

        val mimeTypeMap = MimeTypeMap.getSingleton()
        var extension = mimeTypeMap.getExtensionFromMimeType(mimeType.lowercase(Locale.ROOT))

        // Fallback for generic types if exact mapping fails
        if (extension.isNullOrEmpty()) {
            // Only the gif check ignores case; the startsWith checks are case-sensitive, so
            // "IMAGE/xyz" falls through to null.
            extension = when {
                mimeType.equals("image/gif", ignoreCase = true) -> "gif"
                mimeType.startsWith("image/") -> "jpg" // Generic fallback for other image types
                mimeType.startsWith("video/") -> "mp4"
                mimeType.startsWith("audio/") -> "mp3"
                else -> null
            }
        }

        return if (extension != null) "file_${System.currentTimeMillis()}.$extension" else null
    }

    /**
     * Recursively deletes every plain file beneath dir but leaves all directories in place,
     * including dir itself; a null listing ends the walk at that level.
     */
    fun clearDirectory(dir: File?) {
        if (dir == null) return
        if (dir.isDirectory) {
            val list = (dir.listFiles())?.toList() ?: return
            for (file in list) {
                clearDirectory(file)
            }
        } else {
            dir.delete()
        }
    }

    /**
     * Deletes children first so each directory is empty before its own delete. Exceptions are
     * swallowed by runCatching, and delete results are not checked.
     */
    fun deleteFile(file: File) {
        runCatching {
            if (file.exists()) {
                if (file.isFile) {
                    file.delete()
                } else if (file.isDirectory) {
                    val fs = file.listFiles()
                    fs?.forEach {
                        deleteFile(it)
                    }

                    file.delete()
                } else {
                    file.delete()
                }
            }
        }
    }

    /**
     * 格式化文件大小
     */
    fun formatFileSize(size: Double): String {
        // Divides by 1024 per step and stops at the first unit below 1, rounding to two places
        // half-up; e.g. 1536.0 gives 1.5, shown as "1.50KB". Any size under 1024 returns "0KB".
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return "0KB"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            return BigDecimal(kiloByte.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            return BigDecimal(megaByte.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB"
        }
        val teraByte = gigaByte / 1024
        if (teraByte < 1) {
            return BigDecimal(gigaByte.toString()).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB"
        }
        // Unlike the branches above, this uses the Double constructor, so the exact binary value
        // of teraByte is what gets rounded.
        return BigDecimal(teraByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB"
    }

    /**
     * Equal absolute paths give equal strings, but distinct paths can share a hash code.
     */
    fun getPathHash(file: File) = file.absolutePath.hashCode().toString()

    /**
     * Like the other directory getters, creates the folder under the cache root when it is missing
     * and returns its absolute path.
     */
    fun getApkDir(context: Context): String {
        val file = File(getCacheDirPath(context) + File.separator + APK_DIR)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    private fun getCacheDirPath(context: Context): String {
        // Uses the external cache when storage is mounted or not removable. getExternalCacheDir
        // can still return null, and the line below then falls back to the internal cacheDir.
        val cache = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            context.getExternalCacheDir()
        } else {
            null
        }

        return cache?.absolutePath ?: context.cacheDir.absolutePath
    }

    fun getChatAudioDir(context: Context): String {
        val file = File(getCacheDirPath(context) + File.separator + CHAT_AUDIO_DIR)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    fun getChatImageDir(context: Context): String {
        val file = File(getCacheDirPath(context) + File.separator + CHAT_IMAGE_DIR)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    fun getDownloadDir(context: Context): String {
        val file = File(getCacheDirPath(context) + File.separator + DOWNLOAD_DIR)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    /**
     * Copies the content behind uri into the activity's internal cache, named by its display name,
     * by a MIME-derived name, or by a .bin name as a last resort. If openInputStream returns null,
     * the file is returned unwritten. Any exception is logged and yields null.
     */
    fun getFileFromUri(activity: AppCompatActivity, uri: Uri): File? {
        return runCatching {
            val contentResolver = activity.contentResolver
            val filename = getDisplayName(contentResolver, uri) ?: run {
                val mimeType = contentResolver.getType(uri)
                generateFileName(mimeType) ?: "file_${System.currentTimeMillis()}.bin"
            }
            // Only the last path segment is used, so a provided name cannot leave the cache directory
            val tempFile = File(activity.cacheDir, File(filename).name)
            
            contentResolver.openInputStream(uri)?.use { inputStream ->
                FileOutputStream(tempFile).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            tempFile
        }.onFailure {
            Log.e("ImagePickerUtil", "Error reading file from URI ($uri)", it)
        }.getOrNull()
    }

    fun getLogDir(context: Context): String {
        val file = File(getCacheDirPath(context) + File.separator + LOG_DIR)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath
    }

    /**
     * Sums the lengths of all files below file recursively. A plain file, or a directory whose
     * listing fails, contributes 0 because listFiles returns null.
     */
    fun getFileSize(file: File): Long {
        var size: Long = 0
        try {
            val flist = file.listFiles()
            if (flist != null) {
                for (f in flist) {
                    size = if (f.isDirectory) {
                        size + getFileSize(f)
                    } else {
                        size + f.length()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    fun isSdCardMounted(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    /**
     * Reads DISPLAY_NAME from the first row; null when the query gives no cursor or no rows. The
     * cursor is closed by use.
     */
    private fun getDisplayName(resolver: ContentResolver, uri: Uri): String? =
        resolver.query(uri, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            val idx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
            if (cursor.moveToFirst()) cursor.getString(idx) else null
        }

    /**
     * Registered under the CoroutineExceptionHandler key, so launch routes uncaught failures here
     * instead of to the default handler.
     */
    class WriteLogExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Failures while writing the log are ignored
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun String.writeLog(context: Context, openCauseBy: Boolean = false) {
        // Compares the log's last-modified day with today's, both as yyyy-MM-dd, and deletes the
        // file when they differ. The file therefore holds only entries from the current day.
        val logFile = File(getLogDir(context), LOG_FILE_NAME)
        if (logFile.exists()) {
            val lastModified = logFile.lastModified()
            val date = Date(lastModified)
            val date2 = Date()
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val formatDate1 = sdf.format(date2)
            val formatDate2 = sdf.format(date)
            if (formatDate1 != formatDate2) {
                runCatching {
                    deleteFile(logFile)
                }
            }
        }

        val exceptionHandler = WriteLogExceptionHandler(CoroutineExceptionHandler)
        // The trace is captured here, before launch, so that it shows the caller's stack rather
        // than coroutine frames.
        val exceptionMessage = if (openCauseBy) getStackTraceString() else null
        // GlobalScope ties the write to no lifecycle. The custom handler keeps write failures from
        // reaching the default handler.
        GlobalScope.launch(Dispatchers.IO + exceptionHandler) {
            withContext(Dispatchers.IO) {
                FileWriter(logFile, true).use { writer->
                    writer.append("${System.currentTimeMillis().formatDateTime()}${this@writeLog}" + "\n")
                }

                if (openCauseBy) {
                    // With openCauseBy the trace goes in a second appended entry. Each entry is
                    // prefixed with formatDateTime of the current time.
                    FileWriter(logFile, true).use { writer->
                        writer.append("${System.currentTimeMillis().formatDateTime()}${exceptionMessage}" + "\n")
                    }
                }
            }
        }
    }
}

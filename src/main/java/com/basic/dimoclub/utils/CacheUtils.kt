/*
 * Clears, measures and hands out folders in the app's internal cache and, when it is writable, its
 * external cache. No state is kept; each function reads the Context's cache directories again on
 * every call.
 */
package com.basic.dimoclub.utils

import android.content.Context
import java.io.File

object CacheUtils {

    /**
     * 清除缓存
     */
    fun clearCache(context: Context) {
        // 清除内部缓存
        context.cacheDir.listFiles()?.forEach { file ->
            file.deleteRecursively()
        }

        // 清除外部缓存（如果使用的是外部存储）
        val externalCacheDir = context.externalCacheDir?.takeIf { it.canWrite() }
        // Only the entries inside each directory are deleted, so both cache directories remain;
        // the external one is skipped when absent or not writable.
        externalCacheDir?.listFiles()?.forEach { file ->
            file.deleteRecursively()
        }
    }

    /**
     * 异步清除缓存
     */
    fun clearCacheInBackground(context: Context) {
        // Starts a new thread per call and gives no signal when deletion ends.
        Thread { clearCache(context) }.start()
    }

    /**
     * 获取缓存目录中的任何指定文件夹路径，如果文件夹不存在则创建它。
     *
     * @param context 应用程序的上下文
     * @param folderName 要创建或获取的文件夹名称
     * @return 文件夹的绝对路径
     */
    fun getCacheDirectory(context: Context, folderName: String): String {
        // Prefers the writable external cache and falls back to internal, e.g. folderName "img"
        // gives <externalCache>/img.
        val cacheDir = context.externalCacheDir?.takeIf { it.canWrite() }?.let { File(it, folderName) }
            ?: File(context.cacheDir, folderName)

        return cacheDir.also {
            if (!it.exists()) {
                it.mkdirs()
            }
        }.absolutePath
    }

    /**
     * 获取缓存大小，返回字符串格式
     */
    fun getCacheSize(context: Context): String {
        // A missing or unwritable external cache counts as 0 before the two sizes are added and
        // formatted.
        val cacheSize = context.cacheDir?.let { FileUtils.getFileSize(it) } ?: 0L
        val externalCacheSize = context.externalCacheDir?.takeIf { it.canWrite() }
            ?.let { FileUtils.getFileSize(it) } ?: 0L
        return FileUtils.formatFileSize((cacheSize + externalCacheSize).toDouble())
    }
}

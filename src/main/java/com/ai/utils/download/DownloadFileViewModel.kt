/*
 * Downloads a URL into a file inside a coroutine and reports Progress, Done or Error statuses to
 * an optional listener. A per-call OkHttp interceptor first compares the server's reported length
 * with any existing file: on a match it returns a marker response with CACHED_CODE and an empty
 * body, otherwise it deletes the file and wraps the body so each read reports percent progress.
 * The flow then writes the body to disk on Dispatchers.IO. The collector deletes the file on any
 * Error before passing each status to the listener.
 */
package com.ai.utils.download

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.util.logDebug
import app.util.md5
import com.basic.dimoclub.utils.FileUtils
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import okio.use

/**
下载文件到指定文件夹
 */
class DownloadFileViewModel(private val application: Application, private val okHttpClient: OkHttpClient) :
    AndroidViewModel(application) {

    /**
     * CACHED_CODE lies outside 200..299, so a cache-hit response is not isSuccessful and must be
     * checked by code.
     */
    companion object {
        const val CACHED_CODE=10086
    }

    fun downLoadFile(
        url: String?,
        fileName: String?,
        filePath: String = FileUtils.getDownloadDir(application),
        scope: CoroutineScope = viewModelScope,
        needToast: Boolean = true,
        isNeedHash: Boolean = true,
        listener: ((DownloadStatus) -> Unit)?
    ) {
        // A null fileName throws to the caller before anything is launched, unlike a null url,
        // which becomes an Error status.
        fileName ?: throw IOException()

        // Hashing makes the same fileName map to the same file, which the cache check relies on.
        val file = File(filePath, if (isNeedHash) fileName.md5() else fileName)
        scope.launch {
            flow {
                // Thrown inside the flow, so catch turns it into an Error status.
                if (url == null) throw IOException()
                val request = Request.Builder().url(url)
                    .get().build()
                // The local client is derived from the injected one and adds an interceptor that
                // captures this call's file and listener.
                val okHttpClient=okHttpClient
                    .newBuilder()
                    .addInterceptor { chain ->
                        val originalResponse = chain.proceed(chain.request())
                        if (file.exists()) {
                            // Counts as cached only when the server's length equals the file's
                            // length; an unknown length (-1) never matches a real file.
                            if (originalResponse.body?.contentLength() == file.length()) {
                                //缓存命中,直接返回缓存响应
                                listener?.invoke(DownloadStatus.Progress(100))
                                // The collector sees this code and emits Done without reading any
                                // body.
                                return@addInterceptor originalResponse.newBuilder()
                                    .code(CACHED_CODE)
                                    .body("".toResponseBody()) // reset response body，因为原始响应体并未拉取数据
                                    .protocol(originalResponse.protocol)
                                    .build()
                            }
                            //增量下载，要么下个新的，要么删掉重下
                            file.delete()
                        }
                        // Created lazily once, so repeated source() calls share one stream and
                        // bytesRead keeps accumulating.
                        var downloadResponseBody: BufferedSource? = null
                        originalResponse.newBuilder().body(object : ResponseBody() {
                            override fun contentLength(): Long {
                                // Reports 0 when there is no body; the progress check below then
                                // skips the division.
                                return originalResponse.body?.contentLength() ?: 0L
                            }

                            override fun contentType(): MediaType? {
                                return originalResponse.body?.contentType()
                            }

                            override fun source(): BufferedSource {
                                if (downloadResponseBody == null) {
                                    downloadResponseBody = originalResponse.body?.source()?.let {
                                        val responseBody = this
                                        object : ForwardingSource(it) {
                                            var bytesRead: Long = 0L

                                            @Throws(IOException::class)
                                            override fun read(sink: Buffer, byteCount: Long): Long {
                                                val bytesReadLocal = super.read(sink, byteCount)
                                                // -1 marks end of stream and adds nothing.
                                                bytesRead += if (bytesReadLocal != -1L) bytesReadLocal else 0L
                                                if (bytesReadLocal != -1L && responseBody.contentLength() != 0L) {
                                                    // Example: contentLength 1000 and bytesRead 250 give
                                                    // Progress(25).
                                                    val download = (bytesRead * 100 / responseBody.contentLength()).toInt()
                                                    listener?.invoke(DownloadStatus.Progress(download))
                                                }
                                                return bytesReadLocal
                                            }
                                        }
                                    }?.buffer()
                                }
                                return downloadResponseBody!!
                            }
                        }).build()
                    }.build()
                // execute blocks, which flowOn(Dispatchers.IO) moves off the collector's thread.
                val response = okHttpClient.newCall(request).execute()


                response.body?.also { responseBody ->
                    responseBody.use {
                        // Checked before isSuccessful because the cache marker code is not a 2xx
                        // code.
                        if (CACHED_CODE == response.code){
                            emit(DownloadStatus.Done(file))//缓存命中
                        }else if (response.isSuccessful) {
                            with(responseBody) {
                                val contentLength = contentLength()
                                // Reading through byteStream goes through the wrapped source, so
                                // the listener receives progress as these chunks are copied.
                                file.outputStream().use { outputStream ->
                                    val inputStream = byteStream()
                                    val data = ByteArray(8_192)
                                    var progressBytes = 0L
                                    var lastProgressBytes = 0L
                                    var bytes = inputStream.read(data)
                                    // Copies 8 KiB chunks until read returns -1.
                                    while (bytes >= 0) {
                                        outputStream.write(data, 0, bytes)
                                        progressBytes += bytes
                                        bytes = inputStream.read(data)
                                        val progress = 100 * progressBytes / contentLength
                                        if (progress - lastProgressBytes > 5) {
                                            lastProgressBytes = progress
                                        }
                                    }
                                    progressBytes
                                }
                            }
                            emit(DownloadStatus.Done(file))
                        } else {
                            emit(DownloadStatus.Error(Throwable(response.toString())))
                        }
                    }
                } ?: emit(DownloadStatus.Error(Throwable(response.toString())))

            }
                .flowOn(Dispatchers.IO)
                .catch {
                    // Exceptions from the request, the interceptor or writing become an Error
                    // status instead of cancelling the scope.
                    emit(DownloadStatus.Error(it))
                }
                .collect {
                    when (it) {
                        is DownloadStatus.Error -> {
                            // Removes a partially written file so a later call does not treat it
                            // as a cache candidate.
                            if (file.exists()) {
                                file.delete()
                            }
                            // needToast only controls this debug log of the failing url.
                            if (needToast) {
                                "error url：${url}".logDebug(application)
                            }
                        }
                    }
                    // Every status, including Error after cleanup, reaches the listener in the
                    // scope's context; progress updates from the interceptor are invoked on the IO
                    // thread instead.
                    listener?.invoke(it)
                }

        }
    }


}

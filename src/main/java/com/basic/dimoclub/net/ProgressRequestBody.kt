/*
 * Streams a file as an upload body and reports progress while it is written. writeTo wraps the
 * network sink in a counting sink, and each write adds its byte count and reports a value scaled
 * to 0–80.
 */
package com.basic.dimoclub.net

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import okio.source

class ProgressRequestBody(
    private val file: File,
    private val contentType: String,
    private val onProgressUpdate: (Int) -> Unit
) : RequestBody() {

    override fun contentLength() = file.length()

    override fun contentType() = contentType.toMediaTypeOrNull()

    override fun writeTo(sink: BufferedSink) {
        val totalBytes = contentLength()
        val countingSink = object : ForwardingSink(sink) {
            private var bytesWritten = 0L

            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                bytesWritten += byteCount
                // Example: 500 of 1000 bytes gives 500*80/1000 = 40; multiplying first keeps
                // integer division from dropping small fractions to 0.
                val progress = ((bytesWritten * 80) / totalBytes).toInt()
                onProgressUpdate(progress) // 0~80%的上传进度
            }
        }

        val bufferedSink = countingSink.buffer()
        file.source().use { source ->
            bufferedSink.writeAll(source)
        }
        // Flushing pushes the last buffered bytes through the counting sink, so the final report
        // reaches 80.
        bufferedSink.flush()
    }
}

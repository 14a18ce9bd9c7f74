/*
 * Finds the pixel width and height of a post's image or video and remembers them by URL. fetch
 * checks the shared LRU cache first, then reads video metadata or decodes the image, both on the
 * IO dispatcher. A failure yields 0 to 0, which is returned but never cached, so the next call
 * tries again.
 */
package com.basic.dimoclub.utils

import android.content.Context
import android.media.MediaMetadataRetriever
import android.util.LruCache
import coil3.imageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.toBitmap
import com.basic.dimoclub.model.PostImageData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MediaSizeFetcher {

    /**
     * Each entry is weighed as a 4-byte-per-pixel bitmap against 10,485,760 units. For example,
     * 1920x1080 weighs 8,294,400, so a second entry of that size evicts the first.
     */
    val imageSizeCache = object : LruCache<String, Pair<Int, Int>>(10 * 1024 * 1024) { // ✅ 10 MB Caché
        override fun sizeOf(key: String, value: Pair<Int, Int>): Int {
            return value.first * value.second * 4 // ✅ Ancho * Alto * Bytes por píxel
        }
    }

    suspend fun fetch(context: Context, data: PostImageData): Pair<Int, Int> {
        val cacheKey = data.imageUrl  // ✅ Usar la URL como clave

        // ✅ Verificar si ya está en caché
        imageSizeCache[cacheKey]?.let { return it }

        // Videos take the metadata path; everything else is decoded as an image.
        val size = if (data.isVideo)
            fetchVideoSize(data.imageUrl)
        else
            fetchImageSize(context, data.imageUrl)

        // ✅ Guardar en caché si obtenemos una resolución válida
        if (size.first > 0 && size.second > 0) {
            imageSizeCache.put(cacheKey, size)
        }

        return size
    }

    // ✅ Obtención de tamaño de imagen optimizada
    private suspend fun fetchImageSize(context: Context, url: String): Pair<Int, Int> = withContext(
        Dispatchers.IO) {
        try {
            // The image is decoded only to read its bitmap's width and height; a non-success
            // result gives 0 to 0.
            val request = ImageRequest.Builder(context).data(url).allowHardware(false).build()
            val result = context.imageLoader.execute(request)
            return@withContext if (result is SuccessResult) {
                val bitmap = result.image.toBitmap()
                bitmap.width to bitmap.height
            } else 0 to 0
        } catch (e: Exception) { 0 to 0 }
    }

    // ✅ Obtención de tamaño de video optimizada
    private suspend fun fetchVideoSize(url: String): Pair<Int, Int> = withContext(Dispatchers.IO) {
        val retriever = MediaMetadataRetriever()
        return@withContext try {
            // The empty header map makes this overload open the URL directly.
            retriever.setDataSource(url, HashMap())
            // Missing or non-numeric metadata becomes 0 for that side.
            val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
            val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
            width to height
        } catch (e: Exception) { 0 to 0 } finally { retriever.release() }
    }
}

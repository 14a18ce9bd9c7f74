/*
 * Wraps Coil 3 image loading for ImageViews and for callers that need a Bitmap. Most view
 * extensions build an ImageRequest, point it at the view, add a crossfade or a circle or
 * rounded-corner transformation, and enqueue it on the loader returned by SingletonImageLoader.
 * loadGif and loadWithDecoder instead build a fresh loader on every call, holding only the
 * decoders they need. Private listeners receive the asynchronous result: one turns it into a
 * Bitmap for a callback, one also sets that bitmap on the view, one starts an animatable result,
 * and one prints errors. The view-first functions at the end forward to the extensions.
 */
package com.basic.dimoclub.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.widget.ImageView

import coil3.ComponentRegistry
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.asDrawable
import coil3.decode.Decoder
import coil3.gif.AnimatedImageDecoder
import coil3.gif.GifDecoder
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.Options
import coil3.request.SuccessResult
import coil3.request.crossfade
import coil3.request.target
import coil3.request.transformations
import coil3.toBitmap

import com.basic.dimoclub.App

import coil3.fetch.SourceFetchResult
import coil3.request.allowHardware
import coil3.transform.CircleCropTransformation
import coil3.transform.RoundedCornersTransformation
import coil3.video.VideoFrameDecoder
import coil3.video.videoFrameMillis

/**
 * Coil3图片加载工具类
 */
object CoilImageLoader {

    // Coil ImageLoader 单例
    object CoilSingleton {
        /**
         * Built once on first access from App.instance, and every later read returns the same
         * loader.
         */
        val imageLoader: ImageLoader by lazy {
            createImageLoader()
        }

        /**
         * Builds the loader from the application context, so it holds no Activity. Its registry
         * gets one animated-image decoder chosen by API level plus a video frame decoder, and
         * crossfade is on for every request made through it.
         */
        private fun createImageLoader(): ImageLoader {
            val context = App.instance
            val builder = ImageLoader.Builder(context)
            
            // 创建ComponentRegistry
            val componentsBuilder = ComponentRegistry.Builder()
            
            // Android 9 (API 28) added ImageDecoder, which AnimatedImageDecoder relies on. Older
            // devices fall back to GifDecoder, so exactly one of the two is registered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                componentsBuilder.add(
                    AnimatedImageDecoder.Factory(),
                )
            } else {
                componentsBuilder.add(
                    GifDecoder.Factory(),
                )
            }
            
            // Coil tries decoders in the order they were added, so the animated decoder above gets
            // the first chance at each source before VideoFrameDecoder.Factory().
            componentsBuilder.add(
                VideoFrameDecoder.Factory(),
            )

            return builder
                .components(componentsBuilder.build())
                .crossfade(true)
                .build()
        }
    }

    /**
     * 将 Drawable 转换为 Bitmap
     */
    private fun toBitmap(drawable: Drawable): Bitmap {
        // A BitmapDrawable hands back its own bitmap rather than a copy, so the caller shares that
        // bitmap with the drawable.
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        
        // Drawables without a size report -1, so each dimension is clamped to at least 1: an
        // intrinsic size of -1 x 40 gives a 1 x 40 bitmap. The drawable is then stretched over the
        // whole canvas.
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1
        
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * 为 Bitmap 添加圆角效果
     * @param bitmap 原始 Bitmap
     * @param radius 圆角半径（像素）
     * @return 带圆角效果的 Bitmap
     */
    private fun roundCorners(bitmap: Bitmap, radius: Float): Bitmap {
        // The output has the input's size and starts fully transparent. The shader paints the
        // source only inside a rounded rectangle that covers the whole bitmap, so only the corners
        // outside the arcs stay clear. For a 200 x 100 bitmap with radius 16, each corner loses
        // the area outside a 16 px arc.
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        
        val paint = Paint().apply {
            isAntiAlias = true
            shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        
        val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, paint)
        
        return output
    }

    /**
     * 加载图片
     */
    fun ImageView.loadImage(data: Any?) {
        // The loader comes from SingletonImageLoader, and the result is circle-cropped before Coil
        // sets it on the view.
        val context = context
        val imageLoader = SingletonImageLoader.get(context)
        val request = ImageRequest.Builder(context)
            .data(data)
            .target(this)
            .transformations(CircleCropTransformation())
            .crossfade(true)
            .build()
        // enqueue returns at once and the view is filled in later. No listener is attached, so a
        // failure is not reported back to the caller.
        imageLoader.enqueue(request)
    }

    /**
     * resId is loaded like any other data. The radius goes to RoundedCornersTransformation
     * unchanged, as pixels, whereas loadBitmap treats its radius as dp.
     */
    fun ImageView.loadResourceImage(resId: Int, radius: Float) {
        val context = context
        val imageLoader = SingletonImageLoader.get(context)
        val request = ImageRequest.Builder(context)
            .data(resId)
            .target(this)
            .crossfade(true)
            .transformations(RoundedCornersTransformation(radius))
            .build()
        imageLoader.enqueue(request)
    }

    // 加载GIF动图，加载成功后自动开始播放
    fun ImageView.loadGif(url: String?) {
        val context = context
        // Builds a new ImageLoader on each call, registering only the animated-image decoder
        // picked by API level. This request therefore does not go through the shared loader or its
        // video decoder.
        val loader = ImageLoader.Builder(context)
            .components(
                ComponentRegistry.Builder()
                    .apply {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            add(AnimatedImageDecoder.Factory())
                        } else {
                            add(GifDecoder.Factory())
                        }
                    }
                    .build()
            )
            .build()

        // StartAnimationListener starts playback once the load succeeds; no crossfade is set on
        // this request.
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(this)
            .listener(StartAnimationListener())
            .build()

        loader.enqueue(request)
    }

    /**
     * 加载网络图片
     */
    fun ImageView.loadUrl(url: String?) {
        val context = context
        val imageLoader = SingletonImageLoader.get(context)

        // Works like loadImage but without the circle crop: the image keeps its own shape and
        // fades in.
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(this)
            .crossfade(true)
            .build()

        imageLoader.enqueue(request)
    }

    /**
     * 加载图片并转换为 Bitmap
     */
    fun loadBitmap(
        context: Context?,
        url: String?,
        radius: Float = 0f,
        shouldEnableCrossFade: Boolean = true,
        callback: ((Bitmap?, Boolean) -> Unit)?,
    ) {
        // Each early return exits without invoking callback, so a null context or a null or empty
        // url gives the caller no answer at all.
        if (context == null) return
        val imageLoader = SingletonImageLoader.get(context) ?: return
        if (url == null || url.isNullOrEmpty()) return
        
        // allowHardware(false) keeps the decoded bitmap in software memory, which roundCorners
        // needs because it draws through a BitmapShader onto a software Canvas. The same callback
        // is passed as both success and failure handler, so it receives either (bitmap, true) or
        // (null, false).
        val request = ImageRequest.Builder(context)
            .data(url)
            .allowHardware(false)
            .crossfade(shouldEnableCrossFade)
            .listener(BitmapCallbackListener(callback, radius, callback)).build()
        
        imageLoader.enqueue(request)
    }

    /**
     * 回调监听器 - 用于 loadBitmap 回调
     */
    private class BitmapCallbackListener(
        private val callback: ((Bitmap?, Boolean) -> Unit)?,
        private val radius: Float,
        private val failureCallback: ((Bitmap?, Boolean) -> Unit)?
    ) : ImageRequest.Listener {
        
        override fun onStart(request: ImageRequest) {
        }
        
        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
            val image = result.image
            val outBitmap = image.toBitmap()
            // The radius is taken as dp and converted with DimenUtils.dpToPxFloat. Exactly 0f
            // skips rounding and hands back the decoded bitmap itself.
            if (radius == 0f) {
                callback?.invoke(outBitmap, true)
            } else {
                callback?.invoke(
                    roundCorners(
                        outBitmap,
                        DimenUtils.dpToPxFloat(radius),
                    ),
                    true,
                )
            }
        }
        
        override fun onError(request: ImageRequest, result: ErrorResult) {
            failureCallback?.invoke(null, false)
        }
        
        override fun onCancel(request: ImageRequest) {
            // 取消时不调用回调
        }
    }

    /**
     * 加载圆角图片
     */
    fun ImageView.loadRounded(
        data: Any?,
        radius: Float,
    ) {
        // The radius is in pixels and applied by Coil's RoundedCornersTransformation. No crossfade
        // is set here, unlike loadImage and loadUrl.
        val context = context
        val imageLoader = SingletonImageLoader.get(context)
        val request = ImageRequest.Builder(context)
            .data(data)
            .target(this)
            .transformations(RoundedCornersTransformation(radius))
            .build()

        imageLoader.enqueue(request)
    }

    /**
     * 加载视频首帧到 ImageView
     * @param videoUri 视频 URI
     * @param radius 圆角半径
     */
    fun ImageView.loadVideoFrame(
        videoUri: Uri,
        radius: Float = 0f
    ) {
        val context = context
        // The frame is read synchronously on the calling thread before Coil is involved. If
        // setDataSource or getFrameAtTime throws, the stack trace is printed and the view is left
        // as it was.
        val retriever = MediaMetadataRetriever()
        
        try {
            // 使用 MediaMetadataRetriever 获取视频帧
            retriever.setDataSource(context, videoUri)
            val originalBitmap = retriever.getFrameAtTime()
            retriever.release()
            
            // A null frame enqueues nothing, which also leaves the view unchanged.
            if (originalBitmap != null) {
                val imageLoader = SingletonImageLoader.get(context)
                // The frame Bitmap is passed to Coil as data, so the rounded-corner transformation
                // and target handling match the other loaders. A radius of 0f still adds the
                // transformation.
                val request = ImageRequest.Builder(context)
                    .data(originalBitmap)
                    .target(this)
                    .transformations(RoundedCornersTransformation(radius))
                    .build()
                imageLoader.enqueue(request)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // release is wrapped in its own try, so an exception it throws cannot escape the
            // finally block.
            try {
                retriever.release()
            } catch (e: Exception) {
                // 忽略资源释放异常
            }
        }
    }

    /**
     * 加载图片到 ImageView，并回调转换后的 Bitmap
     */
    fun ImageView.loadBitmapInto(
        data: Any?,
        radius: Float,
        onBitmapReady: (Bitmap?) -> Unit,
    ) {
        val context = context
        val imageLoader = SingletonImageLoader.get(context)
        // The view serves both as the Coil target and as the listener's imageView.
        val request = ImageRequest.Builder(context)
            .data(data)
            .target(this)
            .transformations(RoundedCornersTransformation(radius))
            .listener(ImageViewTargetListener(onBitmapReady, this, onBitmapReady))
            .build()

        imageLoader.enqueue(request)
    }

    /**
     * ImageView Target 监听器 - 用于 loadBitmapInto
     */
    private class ImageViewTargetListener(
        private val onBitmapReady: (Bitmap?) -> Unit,
        private val imageView: ImageView,
        private val failureCallback: (Bitmap?) -> Unit
    ) : ImageRequest.Listener {
        
        override fun onStart(request: ImageRequest) {
        }
        
        /**
         * The result is rendered to a Bitmap, passed to onBitmapReady first, and then set on the
         * view directly, so the view ends up showing that bitmap. The same function also serves as
         * the failure handler, where it receives null.
         */
        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
            val image = result.image
            val drawable = image.asDrawable(imageView.context.resources)
            val outBitmap = toBitmap(drawable)
            onBitmapReady(outBitmap)
            imageView.setImageBitmap(outBitmap)
        }
        
        override fun onError(request: ImageRequest, result: ErrorResult) {
            failureCallback(null)
        }
        
        override fun onCancel(request: ImageRequest) {
            // 取消时不调用回调
        }
    }

    private class StartAnimationListener : ImageRequest.Listener {
        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
            val drawable = result.image
            // 如果是 Animatable，启动动画
            if (drawable is Animatable) {
                drawable.start()
            }
        }
    }

    private class ErrorLogListener : ImageRequest.Listener {
        override fun onError(request: ImageRequest, result: ErrorResult) {
            // The error is only printed to standard output; the view keeps whatever it already
            // showed.
            val throwable = result.throwable
            println(throwable)
        }
    }

    fun ImageView.loadWithDecoder(
        data: Any?,
        radius: Float,
    ) {
        val context = context
        // Builds a per-call loader whose registry holds only VideoFrameDecoder. The request's
        // decoderFactory below also builds a VideoFrameDecoder, so every source is decoded as
        // video whatever its type.
        val loader = ImageLoader.Builder(context)
            .components(
                ComponentRegistry.Builder()
                    .apply {
                        add(VideoFrameDecoder.Factory())
                    }
                    .build()
            )
            .build()

        val builder = ImageRequest.Builder(context)
            .data(data)
            .target(this)
            .listener(ErrorLogListener())
            .decoderFactory { result, options, imageLoader -> createDecoder(result, options, imageLoader) }
        // Asks for the frame 1 ms into the video. The call changes the builder itself, so its
        // return value is not needed.
        builder.videoFrameMillis(1L)
        val request = builder
            .transformations(RoundedCornersTransformation(radius))
            .build()

        loader.enqueue(request)
    }

    // 自定义解码
    private fun createDecoder(result: SourceFetchResult, options: Options, imageLoader: ImageLoader): Decoder {
        // The decoder is built from result.source and the request options.
        return VideoFrameDecoder(result.source, options)
    }

    // Callers pass the view first: CoilImageLoader.loadRounded(view, url, radius).
    @JvmName("loadImageInto") fun loadImage(view: ImageView, data: Any?) = view.loadImage(data)
    // UserInfoActivity names the arguments imageView/source/radius
    @JvmName("loadRoundedSource") fun loadRounded(imageView: ImageView, source: String?, radius: Number) = imageView.loadRounded(source, radius.toFloat())
    @JvmName("loadUrlInto") fun loadUrl(view: ImageView, url: String?) = view.loadUrl(url)
    @JvmName("loadRoundedInto") fun loadRounded(target: ImageView, path: Any?, radiusPx: Number) = target.loadRounded(path, radiusPx.toFloat())
    @JvmName("loadResourceImageInto") fun loadResourceImage(view: ImageView, resId: Int, radius: Number) = view.loadResourceImage(resId, radius.toFloat())
    /**
     * radiusPx defaults to 0f, which still passes through RoundedCornersTransformation.
     */
    @JvmName("loadVideoFrameInto") fun loadVideoFrame(target: ImageView, path: Uri, radiusPx: Number = 0f) = target.loadVideoFrame(path, radiusPx.toFloat())
    @JvmName("loadWithDecoderInto") fun loadWithDecoder(view: ImageView, data: Any?, cornerRadius: Number) = view.loadWithDecoder(data, cornerRadius.toFloat())

}

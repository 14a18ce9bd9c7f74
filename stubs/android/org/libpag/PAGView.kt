// Stand-in for libpag's PAGView and PAGFile (com.tencent.tav:libpag is served, but its renderer is native
// code that can't load on this host): a plain view that shows the loaded file's picture while it plays.
package org.libpag

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

/** A file loaded from the assets; its picture is what the stand-in view shows (null when it is not one). */
class PAGFile private constructor(internal val picture: Bitmap?) {
    companion object {
        /** null when the asset can't be read, as libpag answers. */
        @JvmStatic
        fun Load(assets: AssetManager, path: String): PAGFile? =
            runCatching { assets.open(path).use { PAGFile(BitmapFactory.decodeStream(it)) } }.getOrNull()
    }
}

class PAGView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var composition: PAGFile? = null
    private var playing = false

    fun setComposition(composition: PAGFile?) {
        this.composition = composition
        invalidate()
    }

    /** A still picture has nothing to repeat. */
    fun setRepeatCount(repeatCount: Int) {}

    fun play() {
        playing = composition != null
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val picture = composition?.picture ?: return
        if (!playing) return
        // Drawn centred at its own pixel size and never scaled; libpag's PAGView scales content to
        // fit the view, letterboxed by default.
        canvas.drawBitmap(picture, (width - picture.width) / 2f, (height - picture.height) / 2f, null)
    }
}

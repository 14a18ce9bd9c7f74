// Stand-in for iielse ImageViewer (not served by any registry): a video surface that plays one URL with
// ExoPlayer 2.
package com.github.iielse.imageviewer.widgets.video

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

open class ExoVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : TextureView(context, attrs, defStyleAttr) {
    var player: ExoPlayer? = null
        private set

    /** Loads url into a new player (ready to play; resume starts it). */
    fun prepare(url: String) {
        release()
        player = ExoPlayer.Builder(context).build().also {
            it.setVideoTextureView(this)
            it.setMediaItem(MediaItem.fromUri(url))
            it.prepare()
        }
    }

    fun resume() {
        player?.play()
    }

    fun pause() {
        player?.pause()
    }

    fun release() {
        player?.release()
        player = null
    }
}

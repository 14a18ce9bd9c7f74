/*
 * Plays one audio source at a time through a single shared MediaPlayer reached via getInstance.
 * prepare resets the player, loads a path and starts it asynchronously once it is prepared.
 * release stops it, clears currentPath and fires the release callback that the last prepare
 * registered.
 */
package com.basic.dimoclub.chat.util

import android.media.MediaPlayer
import com.basic.dimoclub.utils.FileUtils
import java.io.File
import kotlinx.coroutines.Job

class AudioPlayer private constructor() {
    private val player by lazy { MediaPlayer() }
    private var onCompletion: (() -> Unit)? = null
    private var job: Job? = null
    var currentPath: String? = null
        private set
    var completed = false
        private set

    companion object {
        private val sharedInstance by lazy { AudioPlayer() }
        fun getInstance(): AudioPlayer {
            return sharedInstance
        }
    }


    fun prepare(
        path: String,
        onDuration: ((Int) -> Unit)? = null,
        onFinished: (() -> Unit)? = null,
        onRelease: (() -> Unit)? = null,
        looping: Boolean = false,
        progress: Int = 0,
    ) {
        try {
            // An empty path returns before anything is reset, so the previous source and callbacks
            // stay in place.
            if (path.isEmpty()) return
            onCompletion = onRelease
            completed = false
            player.reset()
            player.setDataSource(path)
            currentPath = path
            player.setOnPreparedListener {
                onDuration?.invoke(player.duration)
                // progress is a percentage: 50 on an 8000 ms clip seeks to 4000 ms.
                player.seekTo(progress * player.duration / 100)
                player.start()
                player.setOnCompletionListener {
                    // A completion at position 0 is not counted as finished.
                    if (it.currentPosition != 0) {
                        onFinished?.invoke()
                        completed = true
                    }
                }
            }
            player.isLooping = looping
            player.prepareAsync()
        }catch (e: Exception) {
            e.printStackTrace()
            val file = File(path)
            FileUtils.clearDirectory(file)
        }

    }

    fun release() {
        if (player.isPlaying) {
            player.stop()
        }
        currentPath = null
        job?.cancel()
        job = null
        // The callback is cleared after it fires, so it runs once per prepare.
        onCompletion?.invoke()
        onCompletion = null
        player.setOnPreparedListener(null)
    }

}

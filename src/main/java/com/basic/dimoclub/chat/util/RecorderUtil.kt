/*
 * Records microphone audio as AAC in an MPEG-4 file under the chat audio directory, with a
 * 60-second countdown. start stops any earlier recording, names the file from a hash of the
 * current time, prepares and starts a fresh recorder, then launches the countdown on the main
 * dispatcher. stop cancels the countdown and releases the recorder, but leaves outputPath and
 * fileName set so they can still be read.
 */
package com.basic.dimoclub.chat.util

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import com.basic.dimoclub.utils.FileUtils
import com.basic.dimoclub.utils.md5Hex
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RecorderUtil {
    private var recorder: MediaRecorder? = null
    var outputPath: String? = null
        private set
    private var job: Job? = null
    var fileName: String? = null
        private set

    private fun startCountdown(onTick: (Int) -> Unit) {
        job = CoroutineScope(Dispatchers.Main).launch {
            // onTick gets 60 first and 1 after 59 seconds. One second later it gets 0 and the
            // recording stops.
            for (i in 60 downTo 1) {
                onTick(i)
                delay(1000L)
                if (i == 1) {
                    onTick(0)
                }
            }
            stop()
        }
    }


    fun start(context: Context,onTick: (Int) -> Unit) {
        // Releases any recorder and countdown left from a previous start.
        stop()
        fileName = System.currentTimeMillis().toString().md5Hex()
        outputPath = FileUtils.getChatAudioDir(context) + File.separator + fileName + ".m4a"
        recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorderFactory.createMediaRecorder(context)
        } else {
            MediaRecorder()
        }
        val value = recorder
        value?.setAudioSource(MediaRecorder.AudioSource.MIC)
        value?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        value?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        value?.setOutputFile(outputPath)
        // prepare() or start() failures release the recorder and clear the output path, and the
        // countdown starts only if both succeed.
        runCatching {
            value?.prepare()
            value?.start()
            startCountdown(onTick)
        }.onFailure {
            it.printStackTrace()
            stop()
            outputPath = null
            fileName = null
        }

    }


    fun stop() {
        job?.cancel()
        try {
            // MediaRecorder.stop can throw, and finally still releases the recorder and clears it.
            recorder?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            recorder?.release()
            recorder = null
        }
    }
}

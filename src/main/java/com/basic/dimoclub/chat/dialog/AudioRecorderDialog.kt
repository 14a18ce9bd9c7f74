/*
 * Records a voice clip while the user keeps a finger down, shown as a full-width bottom dialog
 * that starts recording as soon as its view is created. Touch events come not from the dialog's
 * own views but from the activity-scoped AudioRecorderViewModel. Moving in or out of the press
 * area toggles canSend and switches between the blue and red animation, and lifting the finger
 * either cancels or finishes. RecorderUtil reports a seconds value that drives the warning text
 * and finishes the recording automatically at 0. A usable recording goes to the listener set
 * through setOnResultListener, and every exit path dismisses the dialog.
 */
package com.basic.dimoclub.chat.dialog

import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseDialog
import app.binding.DialogAudioRecorderBinding
import com.basic.dimoclub.R
import com.basic.dimoclub.chat.util.PagUtil
import com.basic.dimoclub.chat.util.RecorderUtil
import com.basic.dimoclub.utils.ShapeDrawableUtil
import com.basic.dimoclub.utils.ToastUtils
import java.io.File
import kotlinx.coroutines.launch
import viewmodel.AudioRecorderViewModel

class AudioRecorderDialog : BaseDialog() {
    private lateinit var binding: DialogAudioRecorderBinding

    /**
     * Shared with the activity, which is the source of the touch stream collected in
     * initTouchListener.
     */
    private val viewModel: AudioRecorderViewModel by activityViewModels()

    private var onRecordFinished: ((voiceTime: String, duration: String, stepCount: Int) -> Unit)? =
        null

    private val audioRecorder: RecorderUtil by lazy { RecorderUtil() }

    /**
     * True while the finger is inside the press view. It decides whether lifting sends or cancels.
     */
    private var canSend = false

    /**
     * Starts at 60 and is recomputed as 60 minus each reported value. It is passed to the listener
     * as the third argument.
     */
    private var remainingSeconds = 60

    /**
     * Created once and reused, so frequent move events do not allocate a new Rect each time.
     */
    private var drawingRect: Rect? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogAudioRecorderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        setDimAmount(0f)
        setGravity(Gravity.BOTTOM)
        setFullWidth(true)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupBackground()
        initTouchListener()
    }

    private fun setupViews() = with(binding) {

    }

    private fun setupBackground() {
        binding.layout.background = ShapeDrawableUtil.createRoundRectDrawable(
            color = "FFFFFF",
            radius = 23f
        )
    }

    private fun initTouchListener() {
        // Begins in the send state, so recording starts with the blue animation and canSend true.
        updatePressState(true)
        audioRecorder.start(requireActivity()) { updateCountdown(it) }
        // Collected in the fragment's lifecycleScope, so touches are handled only while that scope
        // is active.
        lifecycleScope.launch { viewModel.touchEvents.collect { handleTouch(it) } }
    }


    private fun handleTouch(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // getDrawingRect works in the press view's own coordinates, so the event's x and y
                // are only meaningful if they are expressed in that same space.
                updatePressState(isPointInView(binding.press, event.x.toInt(), event.y.toInt()))
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Outside the press area, the recording is stopped and the dialog closes without
                // calling the listener.
                if (!canSend) {
                    audioRecorder.stop()
                    dismissAllowingStateLoss()
                } else finishRecording()
            }
        }
    }

    private fun isPointInView(view: View, x: Int, y: Int): Boolean {
        if (drawingRect == null) {
            drawingRect = Rect()
        }
        view.getDrawingRect(drawingRect)
        return drawingRect?.contains(x, y) == true
    }

    private fun updateCountdown(seconds: Int) {
        if (!isAdded) return
        // For example, a report of 5 gives remainingSeconds 55 and shows the format text with 5,
        // while a report of 45 gives 15 and leaves the text unchanged.
        remainingSeconds = 60 - seconds
        if (seconds <= 10) {
            binding.stopText.text = String.format(
                requireActivity().resources.getString(R.string.format_audio_recorder),
                seconds
            )
        }
        // A report of 0 sets remainingSeconds to 60 and finishes automatically.
        if (seconds == 0) finishRecording()
    }

    private fun finishRecording() {
        audioRecorder.stop()
        val soundFilePath =
            audioRecorder.outputPath.takeIf { remainingSeconds != 0 && !it.isNullOrEmpty() }
        if (soundFilePath.isNullOrEmpty()) {
            ToastUtils.showToast(
                ctx = requireActivity(),
                msg = resources.getString(R.string.speak_time_too_short)
            )
        } else {
            // Arguments are, in order, the recorder's file name (empty if null), the absolute
            // output path and remainingSeconds.
            onRecordFinished?.invoke(
                audioRecorder.fileName.orEmpty(),
                File(soundFilePath).absolutePath,
                remainingSeconds
            )
        }
        dismissAllowingStateLoss()
    }

    fun setOnResultListener(block: ((voiceTime: String, duration: String, stepCount: Int) -> Unit)?) {
        this.onRecordFinished = block
    }


    /**
     * true means the finger is inside the press area and sending is allowed. The tag check makes
     * repeated moves on the same side skip the text, background and animation updates, so the
     * animation is not restarted on every event.
     */
    private fun updatePressState(isCancel: Boolean) = with(binding) {
        canSend = isCancel
        if (isCancel) {
            if (pag.tag != "voice_blue") {
                intro.text = resources.getString(R.string.press_send_move_out_cancel)
                press.background = ShapeDrawableUtil.createSolidRoundDrawable(
                    color = "AEC1F1",
                    radius = 19f
                )
                PagUtil.playPag(pag, this@AudioRecorderDialog.requireActivity(), "pag/voice_blue.pag", false)
                pag.tag = "voice_blue"
            }
        } else {
            if (pag.tag != "voice_red") {
                intro.text = resources.getString(R.string.press_up_cancel)
                press.background = ShapeDrawableUtil.createSolidRoundDrawable(
                    color = "F8CECE",
                    radius = 19f
                )
                PagUtil.playPag(pag, this@AudioRecorderDialog.requireActivity(), "pag/voice_red.pag", false)
                pag.tag = "voice_red"
            }
        }
    }


}

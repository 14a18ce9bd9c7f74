/*
 * handleTouch emits a copy into a flow with no replay; up to 64 events wait for a slow collector
 * before emit suspends, and events emitted while nobody collects are lost. Copies are not recycled
 * here.
 */
package viewmodel

import android.view.MotionEvent
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Hands the chat's press-to-talk touches to the recorder dialog; both get it from the activity,
 * so they share one instance.
 */
class AudioRecorderViewModel : ViewModel() {

    private val events = MutableSharedFlow<MotionEvent>(extraBufferCapacity = 64)

    val touchEvents: SharedFlow<MotionEvent> = events

    /** The event is copied, because the framework reuses it once dispatch returns. */
    suspend fun handleTouch(event: MotionEvent) = events.emit(MotionEvent.obtain(event))
}

/** The chat screen's name for the same view model. */
typealias GestureViewModel = AudioRecorderViewModel

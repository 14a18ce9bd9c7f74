// Stand-in for iielse ImageViewer (not served by any registry): the viewer's video view - drag it down to
// close the viewer (Listener gets the drag, then onRelease past a quarter of its height, else onRestore).
package com.github.iielse.imageviewer.widgets.video

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

class ExoVideoView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ExoVideoView(context, attrs, defStyleAttr) {

    interface Listener {
        fun onDrag(view: ExoVideoView2, fraction: Float)
        fun onRelease(view: ExoVideoView2)
        fun onRestore(view: ExoVideoView2, fraction: Float)
    }

    private val listeners = mutableListOf<Listener>()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var dragging = false

    fun addListener(listener: Listener) {
        listeners += listener
    }

    /** Leaves the page: playback stops at the start and the view is back in place. */
    fun reset() {
        player?.let { it.pause(); it.seekTo(0) }
        translationY = 0f
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val dy = event.rawY - downY
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downY = event.rawY; dragging = false }
            MotionEvent.ACTION_MOVE -> if (dragging || dy > touchSlop) {
                if (!dragging) { dragging = true; cancelLongPress(); isPressed = false }
                translationY = dy.coerceAtLeast(0f)
                listeners.forEach { it.onDrag(this, fraction()) }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                val fraction = fraction()
                if (fraction > 0.25f) listeners.forEach { it.onRelease(this) }
                else { translationY = 0f; listeners.forEach { it.onRestore(this, fraction) } }
                return true
            }
        }
        super.onTouchEvent(event)
        return true
    }

    private fun fraction() = if (height > 0) translationY / height else 0f
}

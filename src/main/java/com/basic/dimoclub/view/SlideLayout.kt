/*
 * Drives a two-panel slide: the navigation_layout child is dragged or animated horizontally
 * between 0 and slideMaxWith, while fragment_container moves between -viewOffset (closed) and 0
 * (open). onInterceptTouchEvent takes horizontal drags from the children and records downX.
 * onTouchEvent then follows the finger, clamps the translation and, on release, snaps open or
 * closed through animateSlide. startOffset and slidePosition hold the last resting state shared by
 * the drag and snap code. onFinishInflate must run before any drag or animation, since they use
 * the two lateinit children.
 */
package com.basic.dimoclub.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Outline
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.dpToPx
import app.util.getContentWidth
import com.basic.dimoclub.R
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import contact.friend.ImSyncManager
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

class SlideLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private lateinit var navigationLayout: View
    private lateinit var fragmentContainer: View
    private lateinit var shapeDrawable: MaterialShapeDrawable

    /**
     * LEFT while navigationLayout rests at 0, RIGHT after any snap to a non-zero offset; only
     * animateSlide sets it.
     */
    private var slidePosition = POSITION_LEFT

    /**
     * Translation a drag starts from, set by animateSlide and by ACTION_DOWN in onTouchEvent;
     * drags add offsetX to it.
     */
    private var startOffset = 0f

    private var downX = 0f

    private var downY = 0f

    private var slideEnabled = false

    /**
     * Lazy so the sizes are computed on first use; slideMaxWith reads viewOffset, slideMin reads
     * slideMaxWith, fragmentContainerSlide reads viewOffset.
     */
    private val viewOffsetLazy = lazy { computeViewOffset() }

    private val viewOffset get() = viewOffsetLazy.value

    private val cornerRadius = 20f.dpToPx()

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * context.getContentWidth() minus viewOffset, e.g. 1080 - 90 = 990.
     */
    private val slideMaxWidthLazy = lazy { computeScreenSlideWidth(context, this) }

    private val slideMaxWith get() = slideMaxWidthLazy.value

    /**
     * A quarter of slideMaxWith with integer division, e.g. 990 / 4 = 247.
     */
    private val slideMinLazy = lazy { computeSlideMin(this) }

    private val slideMin get() = slideMinLazy.value

    private val fragmentContainerSlideLazy = lazy { negativeViewOffset(this) }

    private val fragmentContainerSlide get() = fragmentContainerSlideLazy.value

    fun toggleSlide() {
        animateSlide(if (slidePosition == POSITION_LEFT) slideMaxWith.toFloat() else 0f)
    }

    /**
     * Any non-zero slideOffset counts as open: corners round at once, the container goes to 0 and
     * slidePosition becomes RIGHT; 0 closes it and moves the container back to
     * fragmentContainerSlide.
     */
    fun animateSlide(slideOffset: Float) {

        // Animate navigationLayout translation
        navigationLayout.animate()
            .translationX(slideOffset)
            .setDuration(200L)
            .withEndAction {
                // Runs only after the 200ms translation ends: ImSyncManager.onNavigationShown for
                // 0, onNavigationHidden otherwise.
                onSlideFinished(slideOffset)
            }
            .start()

        // Update navigationLayout corner radius
        updateCornerRadius(if (slideOffset == 0f) 0f else cornerRadius)

        // Animate fragmentContainer translation
        fragmentContainer.animate()
            .translationX(if (slideOffset == 0f) fragmentContainerSlide else 0f)
            .start()

        // Update position tracking
        startOffset = slideOffset
        // Set immediately, so a drag intercepted before the animation ends measures from the
        // target offset.
        slidePosition = if (slideOffset == 0f) POSITION_LEFT else POSITION_RIGHT
    }

    /**
     * Corner rounding comes from the outline in updateCornerRadius; this drawable keeps the left
     * corners square and fills white.
     */
    fun setupShapeBackground() {
        val shapeAppearance = ShapeAppearanceModel.builder()
            .setTopLeftCornerSize(0f)
            .setBottomLeftCornerSize(0f)
            .build()


        shapeDrawable = MaterialShapeDrawable(shapeAppearance).apply {

            fillColor = ColorStateList.valueOf(Color.WHITE)
        }
        clipToOutline = true
        navigationLayout.background = shapeDrawable
    }

    fun updateCornerRadius(cornerRadius: Float) {
        navigationLayout.apply {
            // A new provider on each call, with the same radius on all four corners.
            outlineProvider = RadiusOutlineProvider(cornerRadius)
            clipToOutline = true
        }
    }

    fun setSlideEnabled(enabled: Boolean) {
        slideEnabled = enabled
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Both children must be in the inflated layout or !! throws; setupShapeBackground needs
        // navigationLayout set.
        navigationLayout = findViewById<View>(R.id.navigation_layout)!!
        fragmentContainer = findViewById<View>(R.id.fragment_container)!!
        setupShapeBackground()
        updateCornerRadius(0f)
        // Starts closed, matching what animateSlide(0f) sets for the container.
        fragmentContainer.animate().translationX(fragmentContainerSlide).start()
    }

    /**
     * Takes the gesture once horizontal movement passes the touch slop and is larger than
     * vertical movement. Vertical scrolls and taps stay with the children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                false
            }

            MotionEvent.ACTION_MOVE -> {
                val offsetX = ev.x - downX
                val offsetY = ev.y - downY
                if (offsetX.absoluteValue > touchSlop && offsetX.absoluteValue > offsetY.absoluteValue) {
                    true

                } else {
                    super.onInterceptTouchEvent(ev)
                }
            }

            else -> super.onInterceptTouchEvent(ev)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {

        // When slideEnabled is true, events go to ConstraintLayout and no drag is handled.
        if (slideEnabled) {
            return super.onTouchEvent(event)
        }

        // When the gesture was intercepted no ACTION_DOWN reaches here, so downX comes from
        // onInterceptTouchEvent and startOffset from the last animateSlide.
        val offsetX = event.x - downX
        val factorStartOffset = startOffset + offsetX

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {

                downX = event.x
                startOffset = navigationLayout.translationX
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {

                val isLeftToRight = offsetX > 0
                val isRightToLeft = offsetX < 0
                // A leftward drag when closed or a rightward drag when open starts no animation.
                if (isRightToLeft && startOffset == 0f) return true

                if (isLeftToRight && startOffset > 0) return true

                // Example: slideMaxWith 990 gives slideMin 247; a 300px rightward release from 0
                // opens to 990, a 200px one returns to 0.
                val isActive = offsetX.absoluteValue > slideMin

                // Snap to the other side only when the drag went far enough
                val slideOffset = if (startOffset > 0) {
                    if (isActive) 0f else slideMaxWith.toFloat()
                } else {
                    if (isActive) slideMaxWith.toFloat() else 0f
                }

                animateSlide(slideOffset)
                return true
            }

            MotionEvent.ACTION_MOVE -> {

                // Example: startOffset 0 and a 495px drag of 990 give slideValue 495, a container
                // at -45 with a 90px viewOffset, and a radius of 20dp.
                val slideValue = factorStartOffset.coerceIn(0f, slideMaxWith.toFloat())
                navigationLayout.translationX = slideValue
                fragmentContainer.run {
                    // Both branches equal fragmentContainerSlide * (1 - slideValue /
                    // slideMaxWith), moving the container linearly to 0.
                    translationX = if (slidePosition == POSITION_LEFT) {
                        fragmentContainerSlide - (fragmentContainerSlide * (slideValue / slideMaxWith))
                    } else {
                        fragmentContainerSlide * ((slideMaxWith - slideValue) / slideMaxWith)
                    }
                }

                // Grows 40dp per full width and is capped at cornerRadius, so it reaches 20dp by
                // the halfway point.
                updateCornerRadius((slideValue / slideMaxWith * 40f.dpToPx()).coerceIn(0f, cornerRadius))

                return true
            }

            else -> return true
        }

    }

    class RadiusOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }

    companion object {
        const val POSITION_LEFT = "LEFT"
        const val POSITION_RIGHT = "RIGHT"

        // Called when the slide animation is finished
        private fun onSlideFinished(slideOffset: Float) {
            if (slideOffset == 0f) {
                ImSyncManager.onNavigationShown()
            } else {
                ImSyncManager.onNavigationHidden()
            }
        }

        private fun computeViewOffset() = (30f.dpToPx()).roundToInt()

        private fun computeScreenSlideWidth(context: Context, layout: SlideLayout): Int {
            return context.getContentWidth() - layout.viewOffset
        }

        private fun computeSlideMin(layout: SlideLayout) = layout.slideMaxWith / 4

        /**
         * Negated so the closed container shifts left by viewOffset.
         */
        private fun negativeViewOffset(layout: SlideLayout) = -layout.viewOffset.toFloat()

    }
}

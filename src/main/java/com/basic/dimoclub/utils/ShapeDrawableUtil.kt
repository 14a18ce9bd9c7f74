/*
 * Builds GradientDrawable and StateListDrawable backgrounds from hex colour text and dp sizes,
 * converting each size to pixels through DimenUtils. The round-rect and top-round variants reuse
 * createSolidRoundDrawable and then adjust its corners.
 */
package com.basic.dimoclub.utils

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.core.content.ContextCompat

/**
 * Backgrounds drawn in code. Colours are hex strings without '#' (RRGGBB or AARRGGBB); radii and
 * stroke widths are in dp.
 */
object ShapeDrawableUtil {

    /**
     * Prefixes '#' so that text such as FF0000 parses; Color.parseColor throws
     * IllegalArgumentException on text it cannot read.
     */
    private fun color(hex: String) = Color.parseColor("#$hex")

    private fun px(dp: Float) = DimenUtils.dpToPxFloat(dp)

    fun createSolidRoundDrawable(
        color: String,
        strokeColor: String? = null,
        strokeWidthDp: Float = 0f,
        radius: Float = 0f
    ) = GradientDrawable().apply {
        setColor(color(color))
        // No stroke is set when strokeColor is null, whatever strokeWidthDp is.
        strokeColor?.let { setStroke(px(strokeWidthDp).toInt(), color(it)) }
        cornerRadius = px(radius)
    }

    fun createRoundRectDrawable(color: String, radius: Float) = createSolidRoundDrawable(color, radius = radius)

    /** Only the two upper corners are rounded. */
    fun createTopRoundDrawable(
        color: String,
        strokeColor: String? = null,
        strokeWidthDp: Float = 0f,
        radius: Float = 0f
    ) = createSolidRoundDrawable(color, strokeColor, strokeWidthDp).apply {
        val r = px(radius)
        // cornerRadii takes x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the first four values round the top; this replaces the cornerRadius set by
        // createSolidRoundDrawable.
        cornerRadii = floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
    }

    fun createHorizontalGradient(startColor: String, endColor: String, cornerRadiusDp: Float = 0f) =
        GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(color(startColor), color(endColor))).apply {
            cornerRadius = px(cornerRadiusDp)
        }

    /** The pressed state shows the colour resource pressedColor; only the given corners are rounded. */
    fun View.setPressedBackground(pressedColor: Int, bottomLeftRadius: Float = 0f, bottomRightRadius: Float = 0f) {
        val pressed = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, pressedColor))
            val l = px(bottomLeftRadius)
            val r = px(bottomRightRadius)
            // Uses the same pair order, so the top corners are square, bottom-right gets r and
            // bottom-left gets l.
            cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, r, r, l, l)
        }
        // The existing background is kept as the normal state; without one, a transparent fill is
        // used.
        val normal = background ?: GradientDrawable().apply { setColor(Color.TRANSPARENT) }
        background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), pressed)
            // The empty state set matches every state, so it must come after the pressed entry or
            // it would always be chosen.
            addState(intArrayOf(), normal)
        }
    }
}

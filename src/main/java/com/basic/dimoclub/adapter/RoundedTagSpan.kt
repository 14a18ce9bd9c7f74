/*
 * Draws a span of text as a tag: a rounded rectangle in backgroundColor with the text centered
 * inside it. getSize reserves the text width plus padding on both sides. draw measures again,
 * builds the rectangle from the font ascent and descent plus vertical padding around baseline y,
 * fills it and then draws the text centered. The shared Paint's color and alignment are put back
 * after use.
 */
package com.basic.dimoclub.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

class RoundedTagSpan(
    private val backgroundColor: Int,
    private val cornerRadius: Float,
    private val horizontalPadding: Float = 8f,
    private val verticalPadding: Float = 4f,
    private val verticalOffset: Float = 1f
) : ReplacementSpan() {
    /**
     * Takes whole-number sizes and converts them to floats; verticalOffset keeps its default.
     */
    constructor(backgroundColor: Int, radius: Int, paddingHorizontal: Int, paddingVertical: Int) :
        this(backgroundColor, radius.toFloat(), paddingHorizontal.toFloat(), paddingVertical.toFloat())

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Example: text 40 px wide with padding 8 reserves 56 px. fm is left unchanged, so the
        // line height comes from the text alone.
        val width = paint.measureText(text, start, end) + horizontalPadding * 2
        return width.toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val textWidth = paint.measureText(text, start, end)
        val rectWidth = textWidth + horizontalPadding * 2
        val fontMetrics = paint.fontMetrics

        // Ascent is negative, so the top sits above the baseline by the ascent plus the padding.
        val rectTop = y + fontMetrics.ascent - verticalPadding
        val rectBottom = y + fontMetrics.descent + verticalPadding

        val rect = RectF(
            x,
            rectTop,
            x + rectWidth,
            rectBottom
        )

        // The paint is shared with the rest of the text, so its color is saved here and restored
        // after the fill.
        val oldColor = paint.color
        paint.color = backgroundColor
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

        paint.color = oldColor
        // 调整 baseline：向上偏移一点点，增加 verticalOffset 会让文字更靠上
        val baseline = (rectTop + rectBottom) / 2f - (paint.descent() + paint.ascent()) / 2f - verticalOffset
        val oldAlign = paint.textAlign
        paint.textAlign = Paint.Align.CENTER
        // With CENTER alignment, this x coordinate puts the text in the horizontal middle of the
        // rectangle.
        val centerX = x + rectWidth / 2f
        canvas.drawText(text, start, end, centerX, baseline, paint)

        paint.textAlign = oldAlign
    }
}

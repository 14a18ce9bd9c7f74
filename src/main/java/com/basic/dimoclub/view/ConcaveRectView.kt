/*
 * Draws a white, anti-aliased filled shape: a rounded rectangle the size of the view with a round
 * notch cut into the middle of its left and right edges. Each onDraw builds a fresh rectangle path
 * and two circle paths, then subtracts the circles from the rectangle.
 */
package com.basic.dimoclub.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.basic.dimoclub.utils.DimenUtils

class ConcaveRectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    private val cornerRadius = DimenUtils.dpToPx(3f)
    private val circleRadius = DimenUtils.dpToPx(6f)

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()
        val midY = height / 2

        val path = Path().apply {
            addRoundRect(
                RectF(0f, 0f, width, height),
                cornerRadius.toFloat(),
                cornerRadius.toFloat(),
                Path.Direction.CW
            )
        }

        val leftCircle = Path().apply {
            addCircle(0f, midY, circleRadius.toFloat(), Path.Direction.CW)
        }

        val rightCircle = Path().apply {
            addCircle(width, midY, circleRadius.toFloat(), Path.Direction.CW)
        }

        // Each circle is centred on an edge, so DIFFERENCE removes only the half lying inside the
        // view: the notch is circleRadius deep and twice that tall, centred at midY.
        path.op(leftCircle, Path.Op.DIFFERENCE)
        path.op(rightCircle, Path.Op.DIFFERENCE)

        canvas.drawPath(path, paint)
    }

}

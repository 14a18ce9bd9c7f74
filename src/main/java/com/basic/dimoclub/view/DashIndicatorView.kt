/*
 * Row of dashCount dots used as a touch-driven selector. onSizeChanged and setDashCount compute
 * startX to centre the row; onDraw steps from startX by dashWidth + gap per dot, drawing
 * selectedIndex orange and the rest white. Touches map back to an index with the same step and
 * report to the one listener.
 */
package com.basic.dimoclub.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class DashIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    // 颜色定义
    private val selectedColor = 0xFFFF8D1A.toInt()
    private val unselectedColor = 0xFFFFFFFF.toInt()

    private var dashCount = 5
    private val dashWidth = dpToPx(10f)
    private val gap = dpToPx(3f)
    private val dashHeight = dpToPx(5f)
    private val spacing = dpToPx(3f)
    private var selectedIndex = 0

    private var startX = 0f
    private var contentWidth = 0f
    private var onIndicatorSelectedListener: ((Int) -> Unit)? = null

    init {
        isClickable = true
    }

    fun dpToPx(dp: Float): Float = dp * resources.displayMetrics.density

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Height ignores the height spec: padding plus one dashHeight.
        val height = paddingTop + dashHeight + paddingBottom
        setMeasuredDimension(width, height.toInt())
    }

    /**
     * Example at density 2 (dashWidth 20, gap 6) with 5 dots: contentWidth = 100 + 24 / 2 = 112,
     * so a 400 px view gets startX = 144.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 计算内容总宽度
        contentWidth = (dashWidth * dashCount) + (gap * (dashCount - 1)) / 2f
        // 计算起始X坐标（居中）
        startX = (w - contentWidth) / 2f
        invalidate() // 触发重绘
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        var currentX = startX
        val centerY = height / 2f // 垂直居中

        // Each dot is a circle of radius dashHeight / 2 centred in its dashWidth slot.
        for (i in 0 until dashCount) {
            // 设置当前paint的color
            paint.color = if (i == selectedIndex) selectedColor else unselectedColor

            // 绘制圆点
            canvas.drawCircle(
                dashWidth / 2 + currentX, // 圆心X
                centerY,                  // 圆心Y
                dashHeight / 2,           // 半径
                paint
            )

            currentX += dashWidth + gap
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // 计算触摸位置对应的线条索引
                val touchX = event.x - paddingLeft - startX
                // Dividing the offset by the step and truncating gives the slot, e.g. 56 / 26 =
                // 2.15 → 2; negative offsets truncate toward zero, and the clamp keeps
                // 0..dashCount-1.
                val index = (touchX / (dashWidth + gap)).toInt()
                val clampedIndex = index.coerceAtMost(dashCount - 1).coerceAtLeast(0)

                // Notifies only on change; returning true keeps MOVE and UP events arriving.
                if (clampedIndex != selectedIndex) {
                    selectedIndex = clampedIndex
                    invalidate()
                    // 触发选中事件
                    onIndicatorSelectedListener?.invoke(clampedIndex)
                }
                return true
            }

            MotionEvent.ACTION_UP -> {
                performClick()
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Reports the index even when unchanged, so a tap that moves the selection notifies twice, on
     * down and on release.
     */
    override fun performClick(): Boolean {
        super.performClick()
        // 触发点击事件
        onIndicatorSelectedListener?.invoke(selectedIndex)
        return true
    }

    // 公开方法：设置总线条数
    fun setDashCount(count: Int) {
        dashCount = count.coerceAtLeast(0)
        contentWidth = (dashWidth * dashCount) + (gap * (dashCount - 1)) / 2f
        startX = (width - contentWidth) / 2f
        requestLayout() // 重新布局
        invalidate()
    }

    // 公开方法：设置选中监听器
    fun setOnIndicatorSelectedListener(listener: (Int) -> Unit) {
        onIndicatorSelectedListener = listener
    }

    // 公开方法：设置选中索引
    fun setSelectedIndex(index: Int) {
        // With dashCount 0 the upper clamp is -1 and the later lower clamp yields 0; this setter
        // never notifies the listener.
        selectedIndex = index.coerceAtMost(dashCount - 1).coerceAtLeast(0)
        invalidate()
    }
}

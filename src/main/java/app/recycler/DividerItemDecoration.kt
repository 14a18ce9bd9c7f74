/*
 * The RecyclerView decoration draws a divider drawable after each attached child except the last:
 * below items when vertical, to their right otherwise. getDrawable, setDrawable and setOrientation
 * are overridden to use this class's own fields. getItemOffsets reserves the drawable's intrinsic
 * height or width at each item's bottom or right, and onDraw paints into that gap. With no
 * drawable set, no space is reserved and nothing is drawn.
 */
package app.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(context: Context, orientation: Int) :
    androidx.recyclerview.widget.DividerItemDecoration(context, orientation) {

    /**
     * Orientation is only ever compared with vertical (1), so 0 or any other value draws
     * horizontally.
     */
    var horizontal = 0
        private set
    val vertical = 1
    private val tag = "DividerItem"
    private val bounds = Rect()
    private var drawable: Drawable? = null
    /**
     * These initializers run after the superclass constructor. So orientation is taken from the
     * constructor argument and drawable is null after construction, even if that constructor
     * called the overridden setters.
     */
    private var orientation = orientation

    fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save() // 保存1
        var left: Int
        var right: Int
        // With clipToPadding, dividers span only the area inside the padding and the canvas is
        // clipped to it; otherwise they run the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            // getItemOffsets still reserves the gap under this child, so the space stays but is
            // left empty.
            if (i == childCount - 1) { // 最后一条不显示
                break
            }
            val child = parent.getChildAt(i)
            // The bounds include decorations and margins, so bounds.bottom is the bottom of the
            // reserved gap. Adding translationY makes the divider follow animated items. For
            // example, bottom 200 with a drawable of height 2 draws from 198 to 200, filling the
            // gap exactly.
            parent.getDecoratedBoundsWithMargins(
                child,
                bounds
            )
            val bottom: Int = bounds.bottom + Math.round(child.translationY)
            val top = bottom - drawable!!.intrinsicHeight
            drawable!!.setBounds(left, top, right, bottom)
            drawable!!.draw(canvas)
        }
        canvas.restore() // 恢复1
    }

    fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save() // 保存2
        var top: Int
        var bottom: Int
        if (parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(
                parent.paddingLeft,
                top,
                parent.width - parent.paddingRight,
                bottom
            )
        } else {
            top = 0
            bottom = parent.height
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            if (i == childCount - 1) { // 最后一条不显示
                break
            }
            val child = parent.getChildAt(i)
            val layoutManager = parent.layoutManager!!
            layoutManager.getDecoratedBoundsWithMargins(
                child,
                bounds
            )
            // With the same method, a right edge of 300 and a drawable of width 4 draws from 296
            // to 300.
            val right: Int = bounds.right + Math.round(child.translationX)
            val left = right - drawable!!.intrinsicWidth
            drawable!!.setBounds(left, top, right, bottom)
            drawable!!.draw(canvas)
        }
        canvas.restore() // 恢复2
    }

    override fun getDrawable(): Drawable? {
        return drawable
    }

    override fun setDrawable(drawable: Drawable) {
        this.drawable = drawable
    }

    /**
     * Any int is accepted and nothing here requests a relayout, so the new offsets apply from the
     * next layout pass.
     */
    override fun setOrientation(orientation: Int) {
        this.orientation = orientation
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With no drawable, items get zero offsets, so no empty gaps appear.
        if (drawable == null) {
            outRect.set(0, 0, 0, 0)
            return
        }
        if (orientation == vertical) {
            outRect.set(0, 0, 0, drawable!!.intrinsicHeight)
        } else {
            outRect.set(0, 0, drawable!!.intrinsicWidth, 0)
        }
    }

    fun setOrientationFor(context: Context, orientation: Int) {
        setOrientation(orientation)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The layoutManager check comes first because drawHorizontal dereferences it with !!.
        if (parent.layoutManager == null || drawable == null) {
            return
        }
        if (orientation == vertical) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }

}

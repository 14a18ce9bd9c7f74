// Stand-in for the AMap 3D map SDK (served, but its renderer needs native code that doesn't load here):
// a view that draws its markers (and my position, from the location stand-in's setting) plainly on a flat
// background, pans on drag and reports taps on markers.
package com.amap.api.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.model.LatLng
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sqrt

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val map: AMap = AMap(this)
    private val paint = Paint()
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    private var dragging = false

    init {
        setWillNotDraw(false)
        setBackgroundColor(Color.rgb(0xE6, 0xEE, 0xE6))
    }

    /**
     * Apart from onDestroy, which only drops the markers, these lifecycle calls do nothing here,
     * whereas the real MapView must be passed onCreate and the other lifecycle calls for its map
     * to run.
     */
    fun onCreate(savedInstanceState: Bundle?) {}
    fun onResume() {}
    fun onPause() {}
    fun onSaveInstanceState(outState: Bundle) {}
    fun onDestroy() = map.clearMarkers()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (marker in map.mapScreenMarkers) {
            val bitmap = marker.options.icon?.bitmap ?: continue
            val p = map.toScreen(marker.position)
            paint.alpha = (marker.alpha * 255).toInt()
            canvas.drawBitmap(bitmap, p[0] - marker.options.anchorU * bitmap.width, p[1] - marker.options.anchorV * bitmap.height, paint)
        }
        val me = AMapLocationClient.settingPosition()
        if (map.isMyLocationEnabled && map.myLocationStyle.isMyLocationShowing && me != null) {
            val p = map.toScreen(LatLng(me[0], me[1]))
            paint.alpha = 255
            paint.color = Color.rgb(0x2A, 0x82, 0xE4)
            canvas.drawCircle(p[0], p[1], 8 * resources.displayMetrics.density, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        map.touchListener?.onTouch(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = event.x; downY = event.y; lastX = downX; lastY = downY; dragging = false }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(event.x - downX) + abs(event.y - downY) > ViewConfiguration.get(context).scaledTouchSlop) dragging = true
                if (dragging) {
                    map.panBy(lastX - event.x, lastY - event.y)
                    lastX = event.x; lastY = event.y
                }
            }
            MotionEvent.ACTION_UP -> if (dragging) map.cameraFinished() else map.tapAt(event.x, event.y)
        }
        return true
    }
}

class UiSettings {
    var isZoomControlsEnabled = true
    var isMyLocationButtonEnabled = false
    var isScaleControlsEnabled = true
    var isCompassEnabled = false
}

/** A camera move: a new target (or null to keep it) and a new zoom. */
class CameraUpdate internal constructor(val target: LatLng?, val zoom: Float)

object CameraUpdateFactory {
    fun zoomTo(zoom: Float) = CameraUpdate(null, zoom)
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom)
}

object AMapUtils {
    /** Straight-line distance in metres (equirectangular, fine at city scale). */
    fun calculateLineDistance(start: LatLng, end: LatLng): Float {
        val x = Math.toRadians(end.longitude - start.longitude) * cos(Math.toRadians((start.latitude + end.latitude) / 2))
        val y = Math.toRadians(end.latitude - start.latitude)
        return (sqrt(x * x + y * y) * 6_371_000).toFloat()
    }
}

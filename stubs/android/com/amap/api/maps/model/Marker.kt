// Stand-in for the AMap 3D map SDK's model classes (served, but its renderer needs native code that
// doesn't load here): plain values a map keeps and draws.
package com.amap.api.maps.model

import android.graphics.Bitmap
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.model.animation.AlphaAnimation
import com.amap.api.maps.model.animation.Animation

data class LatLng(val latitude: Double, val longitude: Double)

class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float)

class BitmapDescriptor(val bitmap: Bitmap)

object BitmapDescriptorFactory {
    /** Lays the view out at its own size and draws it into a bitmap. */
    fun fromView(view: View): BitmapDescriptor {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(maxOf(1, view.measuredWidth), maxOf(1, view.measuredHeight), Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        return BitmapDescriptor(bitmap)
    }
}

class MarkerOptions {
    var position: LatLng? = null
        private set
    var icon: BitmapDescriptor? = null
        private set
    var anchorU = 0.5f
        private set
    var anchorV = 1f
        private set
    var isDraggable = false
        private set

    fun position(latLng: LatLng) = apply { position = latLng }
    fun draggable(draggable: Boolean) = apply { isDraggable = draggable }
    fun anchor(u: Float, v: Float) = apply { anchorU = u; anchorV = v }
    fun icon(descriptor: BitmapDescriptor) = apply { icon = descriptor }
}

class Marker(private val map: AMap, val options: MarkerOptions) {
    var position: LatLng = options.position ?: LatLng(0.0, 0.0)
        set(value) { field = value; map.invalidate() }
    var `object`: Any? = null
    var alpha = 1f
        private set
    private var animation: Animation? = null

    fun remove() = map.removeMarker(this)
    fun setAnimation(animation: Animation) { this.animation = animation }

    /** The plain map has no frames: the marker takes the animation's end state at once. */
    fun startAnimation(): Boolean {
        (animation as? AlphaAnimation)?.let { alpha = it.toAlpha; map.invalidate() }
        return animation != null
    }
}

/** The plain map draws the dot only: it never moves the camera by itself and has no accuracy circle. */
class MyLocationStyle {
    var isMyLocationShowing = true
        private set

    fun myLocationType(type: Int) = this
    fun radiusFillColor(color: Int) = this
    fun strokeColor(color: Int) = this
    fun showMyLocation(show: Boolean) = apply { isMyLocationShowing = show }
}

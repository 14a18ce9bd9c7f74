// Stand-in for the AMap 3D map SDK's marker animations (served, but its renderer needs native code that
// doesn't load here): holds what an animation asks for; the plain map applies its end state.
package com.amap.api.maps.model.animation

import android.view.animation.Interpolator

/** The plain map draws no frames, so the timing is not kept. */
abstract class Animation {
    fun setDuration(duration: Long) {}
    fun setInterpolator(interpolator: Interpolator) {}
}

class AlphaAnimation(val fromAlpha: Float, val toAlpha: Float) : Animation()

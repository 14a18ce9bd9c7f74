/*
 * Shows one map position taken from intent extras as a custom marker, and can also show the
 * device's own position. start packs latitude and longitude into the intent. onCreate sends the
 * saved state to the MapView, sets up the map, places the marker and moves the camera. It then
 * asks for location permission and turns the my-location layer on or off from the result. Each
 * lifecycle callback the activity gets is passed on to the MapView, which the embedded map needs
 * in order to render and release its resources.
 */
package com.basic.dimoclub.chat.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.basic.dimoclub.R
import com.basic.dimoclub.base.BaseActivity
import com.basic.dimoclub.utils.PermissionHelper
import app.binding.ActivityChatLocationBinding
import app.binding.LayoutMarkChatBinding

class ChatLocationActivity : BaseActivity<ActivityChatLocationBinding>(), OnClickListener {

    /**
     * Assigned in initMap, so reading it before onCreate has reached initMap throws.
     */
    lateinit var aMap: AMap

    private fun initMap(savedInstanceState: Bundle?) {
        // Must run before binding.mapView.map is read, and receives the saved bundle so the map
        // can restore its state.
        binding.mapView.onCreate(savedInstanceState)

        aMap = binding.mapView.map.apply {
            mapType = AMap.MAP_TYPE_NORMAL
            // Hides all built-in controls, so the map shows only the marker and, when permitted,
            // the user's position.
            uiSettings.apply {
                isZoomControlsEnabled = false
                isMyLocationButtonEnabled = false
                isScaleControlsEnabled = false
                isCompassEnabled = false
            }
        }

        // 在视图布局完成后设置地图中心点
        binding.mapView.post { centerMapOnView() }

        // A missing extra falls back to 0.0, so an intent without coordinates puts the marker at
        // latitude 0, longitude 0.
        intent?.let { intentData ->
            val latLng = LatLng(
                intentData.getDoubleExtra(EXTRA_LATITUDE, 0.0),
                intentData.getDoubleExtra(EXTRA_LONGITUDE, 0.0)
            )

            // The marker icon is this layout rendered to a bitmap. The anchor (0.5, 0.7) places
            // the point at the icon's horizontal middle, 70% down the image, on the coordinate.
            val marker = LayoutMarkChatBinding.inflate(LayoutInflater.from(this@ChatLocationActivity))

            aMap.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .draggable(false)
                    .anchor(0.5f, 0.7f)
                    .icon(BitmapDescriptorFactory.fromView(marker.root))
            )

            // Jumps without animation to zoom level 16.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM))
        }
    }

    private fun centerMapOnView() {
        // Runs from a callback posted after layout, so the width and height are measured rather
        // than 0. A 1080 by 1920 view gives (540, 960) as the screen point the map uses as its
        // center.
        val centerX = binding.mapView.width / 2
        val centerY = binding.mapView.height / 2
        aMap.setPointToCenter(centerX, centerY)
    }

    private fun requestPermissionAndLocate() {
        // The callback receives whether permission was granted, and enableMyLocation is called
        // with that value either way.
        PermissionHelper.requestLocationPermission(this) { isGranted ->
            enableMyLocation(isGranted)
        }
    }

    private fun enableMyLocation(isGranted: Boolean) {
        aMap.apply {
            // Follows the grant result, while the style below is set in both cases. Fill and
            // stroke colors of 0 are fully transparent, so no accuracy circle is drawn.
            isMyLocationEnabled = isGranted
            myLocationStyle = MyLocationStyle().apply {
                myLocationType(5)
                radiusFillColor(0)
                strokeColor(0)
                showMyLocation(true)
            }
        }
    }

    override fun onClick(v: View) {
        // Only the view with id icon_back is handled, and it closes the screen with any
        // shared-element exit transition.
        if (v.id == R.id.icon_back) {
            finishAfterTransition()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initMap(savedInstanceState)

        requestPermissionAndLocate()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // The map is released before the superclass finishes destroying the activity.
        binding.mapView.onDestroy()
        super.onDestroy()
    }


    override fun inflateBinding(inflater: LayoutInflater): ActivityChatLocationBinding {
        return ActivityChatLocationBinding.inflate(layoutInflater)
    }

    companion object {
        const val EXTRA_LATITUDE = "latitude"
        const val EXTRA_LONGITUDE = "longitude"
        const val DEFAULT_ZOOM = 16f

        /**
         * Nullable coordinates are written as they are. A value that cannot be read back as a
         * double ends up as 0.0 in initMap.
         */
        fun start(context: Context, latitude: Double?, longitude: Double?) {
            val intent = Intent(context, ChatLocationActivity::class.java).apply {
                putExtra(EXTRA_LATITUDE, latitude)
                putExtra(EXTRA_LONGITUDE, longitude)
            }
            context.startActivity(intent)
        }
    }
}

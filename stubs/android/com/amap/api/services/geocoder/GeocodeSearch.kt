// Stand-in for the AMap search SDK's geocoder (served, but it asks AMap's servers, which can't be reached
// here): reverse geocoding answers with the nearest place of the stand-in's data set (services.core.Places)
// on the main thread's next turn; code 1000 when one is near, NO_PLACE otherwise.
package com.amap.api.services.geocoder

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.Places

class RegeocodeQuery(val point: LatLonPoint, val radius: Float, val latLonType: String)

class StreetNumber(val street: String, val number: String)

class RegeocodeAddress(val formatAddress: String, val township: String, val streetNumber: StreetNumber?)

class RegeocodeResult(val regeocodeQuery: RegeocodeQuery, val regeocodeAddress: RegeocodeAddress)

class GeocodeResult

class GeocodeSearch(context: Context) {
    companion object {
        /** Code given when no place of the data set is near the point. */
        const val NO_PLACE = 3003
    }

    interface OnGeocodeSearchListener {
        fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int)
        fun onGeocodeSearched(result: GeocodeResult?, rCode: Int)
    }

    private var listener: OnGeocodeSearchListener? = null

    fun setOnGeocodeSearchListener(listener: OnGeocodeSearchListener) { this.listener = listener }

    fun getFromLocationAsyn(query: RegeocodeQuery) {
        val place = Places.nearest(query.point.latitude, query.point.longitude)
        val result = place?.let { RegeocodeResult(query, RegeocodeAddress(it.address, it.township, StreetNumber(it.street, it.number))) }
        Handler(Looper.getMainLooper()).post { listener?.onRegeocodeSearched(result, if (result != null) 1000 else NO_PLACE) }
    }
}

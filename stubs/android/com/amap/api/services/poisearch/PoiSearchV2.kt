// Stand-in for the AMap search SDK's place search (served, but it asks AMap's servers, which can't be
// reached here): answers from the stand-in's own data set (services.core.Places) on the main thread's
// next turn, with code 1000 like a successful search.
package com.amap.api.services.poisearch

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.core.Places

class PoiResultV2(val pois: ArrayList<PoiItemV2>)

class PoiSearchV2(context: Context?, private val query: Query) {
    class Query(val queryString: String, val category: String, val city: String) {
        var pageNum = 1
        var pageSize = 20
    }

    interface OnPoiSearchListener {
        fun onPoiSearched(result: PoiResultV2?, rCode: Int)
        fun onPoiItemSearched(item: PoiItemV2?, rCode: Int)
    }

    private var listener: OnPoiSearchListener? = null

    fun setOnPoiSearchListener(listener: OnPoiSearchListener) { this.listener = listener }

    fun searchPOIAsyn() {
        val found = Places.search(query.queryString)
            .drop((query.pageNum - 1).coerceAtLeast(0) * query.pageSize).take(query.pageSize)
            .map { PoiItemV2(it.name, it.address, LatLonPoint(it.latitude, it.longitude)) }
        Handler(Looper.getMainLooper()).post { listener?.onPoiSearched(PoiResultV2(ArrayList(found)), 1000) }
    }
}

// Stand-in for the AMap search SDK (served, but it asks AMap's servers, which can't be reached here):
// points and places, and the small data set of places that the stand-in search, geocoder and location
// client answer from.
package com.amap.api.services.core

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng

class LatLonPoint(val latitude: Double, val longitude: Double)

class PoiItemV2(val title: String, val snippet: String, val latLonPoint: LatLonPoint)

class Place(val name: String, val address: String, val township: String, val street: String, val number: String,
            val latitude: Double, val longitude: Double)

object Places {
    /** Searches and fixes farther than this from every place find none. */
    private const val NEAR_METRES = 5000f

    val all = listOf(
        Place("人民广场", "上海市黄浦区人民大道", "南京东路街道", "人民大道", "120号", 31.2317, 121.4726),
        Place("南京东路步行街", "上海市黄浦区南京东路", "南京东路街道", "南京东路", "300号", 31.2368, 121.4806),
        Place("外滩", "上海市黄浦区中山东一路", "外滩街道", "中山东一路", "1号", 31.2400, 121.4903),
        Place("豫园", "上海市黄浦区福佑路", "豫园街道", "福佑路", "168号", 31.2272, 121.4921),
        Place("新天地", "上海市黄浦区太仓路", "淮海中路街道", "太仓路", "181号", 31.2197, 121.4750),
        Place("淮海中路", "上海市黄浦区淮海中路", "淮海中路街道", "淮海中路", "300号", 31.2240, 121.4690),
        Place("静安寺", "上海市静安区南京西路", "静安寺街道", "南京西路", "1686号", 31.2234, 121.4450),
    )

    fun nearest(latitude: Double, longitude: Double): Place? = all
        .map { it to AMapUtils.calculateLineDistance(LatLng(latitude, longitude), LatLng(it.latitude, it.longitude)) }
        .filter { it.second <= NEAR_METRES }
        .minByOrNull { it.second }?.first

    /** Places whose name or address holds the keyword. */
    fun search(keyword: String): List<Place> =
        if (keyword.isBlank()) emptyList() else all.filter { keyword in it.name || keyword in it.address }
}

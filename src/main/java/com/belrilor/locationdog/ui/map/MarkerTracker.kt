/*
 * Groups the map state kept per imei: a start marker, a polyline, the points collected so far,
 * which start empty unless given, and a fixed line color.
 */
package com.belrilor.locationdog.ui.map

import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.Polyline

data class MarkerTracker(
    var imei: String,
    var markerStart: Marker,
    var polyline: Polyline,
    val pathPoints: MutableList<LatLng> = mutableListOf(),
    val lineColor: Int
)

/*
 * Fits the map view to the vertices of every polygon in mPolygonList after a half-second suspend
 * delay.
 */
package com.belrilor.locationdog.ui.map

import com.amap.api.maps.model.LatLng
import com.belrilor.locationdog.util.maputil.MapHelp
import kotlinx.coroutines.delay

internal suspend fun DeviceDetailFragment.fitMapBounds() {
    // This suspends without blocking the thread; if the coroutine is cancelled here, no fitting
    // happens.
    delay(500)
    val boundsList = mutableListOf<LatLng>()
    for (polygon in mPolygonList) {
        boundsList.addAll(polygon.points)
    }
    MapHelp.setMapBounds(binding.mapView, boundsList)
}

/*
 * Handles a map type choice: it applies the type to the map, records a matching flag in DogHelp
 * and refreshes the tiles. It then redraws fences and mark points as their visibility flags allow.
 */
package com.belrilor.locationdog.ui.map

import com.belrilor.locationdog.databinding.MapDeviceActivityBinding
import com.belrilor.locationdog.help.DogHelp
import com.belrilor.locationdog.util.maputil.MapHelp

internal class MapTypeSelector(
    private val binding: MapDeviceActivityBinding,
    private val f: DeviceDetailFragment,
) : Function1<Int, Unit> {
    override operator fun invoke(index: Int) {
        binding.mapView.map.mapType = index
        // Only index 2 sets DogHelp.mapType to 1; every other index, including out-of-range ones,
        // gives 0.
        if (index == 2) {
            DogHelp.mapType = 1
        } else {
            DogHelp.mapType = 0
        }
        f.mapLifecycle?.refreshTiles()
        // 切换地图类型时刷新电子围栏
        if (!f.fencesHidden) {
            // Reset before reloading, and only while fences are shown.
            f.isFenceClick = false
            f.loadAreaList()
        }
        // When showMarkPoint is false, the old mark point markers are removed and the list cleared
        // before rebuilding, so no duplicates remain. A null markPointList leaves none re-added.
        if (!f.showMarkPoint) {
            for (marker in f.markPointMarker) {
                marker.remove()
            }
            f.markPointMarker.clear()
            f.markPointList?.forEach {
                val markerOptions = MapHelp.getMarkerPointUi(f.layoutInflater, it, false, f.phonelatLng)
                val marker = f.binding.mapView.map.addMarker(markerOptions)
                marker.setObject(it)
                // Each point is drawn with its title layout hidden, and the flag on the point is
                // set to match.
                it.isShowTitleLayout = false
                f.markPointMarker.add(marker)
            }
        }
    }
}

/*
 * Puts the fragment's prepared marker options on the map, either adding new markers linked to
 * device beans or updating the existing markers in place.
 */
package com.belrilor.locationdog.ui.map

import com.arcsoft.commonbase.bean.DeviceBeanContent

/**
 * 更新地图上的标签
 */
internal class BeanMarkerUpdater(
    private val f: DeviceDetailFragment,
    private val beanContents: List<DeviceBeanContent>?,
) : Function0<Unit> {
    override operator fun invoke() {
        val markerList = f.markerOptions
        for ((index, option) in markerList.withIndex()) {
            // When changeMarker is false, deviceListMarker must already hold a marker for every
            // index of markerOptions, or the lookup throws.
            if (f.changeMarker) {
                val marker = f.binding.mapView.map.addMarker(option)
                marker.`object` = beanContents?.get(index)
                // Each marker's z index follows its list position, so later options draw above
                // earlier ones.
                marker.zIndex = index.toFloat()
                f.latLngs.add(option.position)
                f.deviceListMarker.add(marker)
            } else {
                f.deviceListMarker[index].setMarkerOptions(option)
            }
        }
    }
}

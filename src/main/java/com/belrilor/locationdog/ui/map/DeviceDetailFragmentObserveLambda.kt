/*
 * Adds or updates one map marker per entry in markerOptionsTitle. When changeMarker is set, each
 * new marker is tagged with the device at the same index and its position is recorded in latLngs.
 * Otherwise the existing marker at that index is updated in place.
 */
package com.belrilor.locationdog.ui.map

internal class DeviceDetailFragmentObserveLambda(private val fragment: DeviceDetailFragment): () -> Unit {

    override fun invoke() {

        fragment.markerOptionsTitle.forEachIndexed { index, markerOptions ->
            if (fragment.changeMarker)
            {
                fragment.deviceListMarker.add(
                    fragment.binding!!.mapView.map.addMarker(markerOptions).also { marker ->
                        marker.`object` = fragment.deviceListBean?.get(index)
                        // The z-index equals the list position, so the third option gets 2.0.
                        marker.zIndex = index.toFloat()
                        fragment.latLngs.add(markerOptions.position)
                    }
                )
            } else fragment.deviceListMarker[index].setMarkerOptions(markerOptions)
        }
    }
}

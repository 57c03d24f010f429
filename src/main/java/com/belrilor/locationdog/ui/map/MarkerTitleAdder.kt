/*
 * Collects one finished title marker into markerOptionsTitle and then asks the fragment to build
 * the next one. Titles are therefore produced one index at a time, in order.
 */
package com.belrilor.locationdog.ui.map

import com.amap.api.maps.model.MarkerOptions
import com.arcsoft.commonbase.bean.DeviceBeanContent

internal class MarkerTitleAdder(
    private val f: DeviceDetailFragment,
    private val index: Int,
    private val beanContents: MutableList<DeviceBeanContent>,
    private val callback: () -> Unit,
) : Function1<MarkerOptions, Unit> {
    override operator fun invoke(marker: MarkerOptions) {
        f.markerOptionsTitle.add(marker)
        // 继续递归下一条
        f.forMarkerTitle(index + 1, beanContents, callback)
    }
}

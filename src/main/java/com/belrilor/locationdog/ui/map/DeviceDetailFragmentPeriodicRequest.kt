/*
 * Runs one refresh round: it reloads the tracked marker when tracking, loads the team's list if
 * teamId is set or else the device list, calls MapHelp.initLocation, then waits five seconds.
 */
package com.belrilor.locationdog.ui.map

import com.belrilor.locationdog.util.maputil.MapHelp
import kotlinx.coroutines.delay

internal suspend fun DeviceDetailFragment.periodicRequest() {
    if (isTracking)
        loadMarkLocation()  //刷新标记位置
    if (teamId.isNotEmpty())
        teamDeviceList(teamId)
    else loadDeviceList()
    MapHelp.initLocation(mActivity, mLocationListener)
    delay(5 * 1000)
}

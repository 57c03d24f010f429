/*
 * Fetches one device's location record and publishes it to trackBean only when it has positions.
 * Otherwise errorCallback gets an Exception with an empty message.
 */
package com.belrilor.locationdog.viewmodel

import com.arcsoft.commonbase.net.RetrofitManager

internal suspend fun DeviceViewModel.deviceLocationRecord(map:HashMap<String,Any>,errorCallback: (Exception) -> Unit)
{
    val baseResponseBean = RetrofitManager.apiService.deviceLocationRecord(map)
    val temList = baseResponseBean.apiData()
    if (temList?.content?.posList.isNullOrEmpty()) {
        errorCallback(Exception(""))
    } else {
        trackBean.value = temList!!
    }

}

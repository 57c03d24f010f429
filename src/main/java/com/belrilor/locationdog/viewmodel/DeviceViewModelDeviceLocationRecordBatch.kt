/*
 * Fetches a batch of device location records and publishes the full result to trackBeanBatch.
 * Otherwise it reports an Exception with an empty message through errorCallback.
 */
package com.belrilor.locationdog.viewmodel

import com.arcsoft.commonbase.net.RetrofitManager

internal suspend fun DeviceViewModel.deviceLocationRecordBatch(map:HashMap<String,Any>,errorCallback: (Exception) -> Unit) {
    val baseResponseBean = RetrofitManager.apiService.deviceLocationRecordBatch(map)
    val temList = baseResponseBean.apiData()
    // A null response or content, or an empty list, goes to errorCallback.
    if ((temList?.content?.size ?: 0) > 0) {
        // Only element 0 is checked, so later entries may still carry empty position lists.
        if (temList?.content?.get(0)!!.posList.isNullOrEmpty()) {
            errorCallback(Exception(""))
        } else {
            trackBeanBatch.value = temList!!
        }
    } else {
        errorCallback(Exception(""))
    }
}

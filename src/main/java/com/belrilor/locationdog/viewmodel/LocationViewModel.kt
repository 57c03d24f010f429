/*
 * Holds the latest map location for observers. updateLocation sets the value directly, so it must
 * run on the main thread, as MutableLiveData.setValue requires.
 */
package com.belrilor.locationdog.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.amap.api.location.AMapLocation

class LocationViewModel : ViewModel() {
    private val _locationLiveData = MutableLiveData<AMapLocation>()
    val locationLiveData: MutableLiveData<AMapLocation> get() = _locationLiveData

    fun updateLocation(location: AMapLocation) {
        _locationLiveData.value = location
    }
}

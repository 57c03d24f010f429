/*
 * Passes sensor readings through a hot flow: updateSensorData emits each array in viewModelScope,
 * and sensorDataFlow exposes the flow read-only.
 */
package com.belrilor.locationdog.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class SensorDataViewModel : ViewModel() {
    /**
     * The flow has no replay or buffer, so readings emitted while nothing is collecting are lost.
     */
    private val _sensorDataFlow = MutableSharedFlow<FloatArray>()
    val sensorDataFlow: SharedFlow<FloatArray> = _sensorDataFlow

    fun updateSensorData(values: FloatArray) {
        viewModelScope.launch {
            _sensorDataFlow.emit(values)
        }
    }
}

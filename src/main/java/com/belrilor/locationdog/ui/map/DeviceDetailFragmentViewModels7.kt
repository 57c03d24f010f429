/*
 * Delegates each invoke to ownerProducer, returning the owner from that call.
 */
package com.belrilor.locationdog.ui.map

import androidx.lifecycle.ViewModelStoreOwner

class DeviceDetailFragmentViewModels7(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
        override fun invoke() = ownerProducer()
    }

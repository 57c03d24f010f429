/*
 * Returns the ViewModelStore of the owner wrapped in the Lazy, resolving that owner on first
 * access.
 */
package com.belrilor.locationdog.ui.map

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class DeviceDetailFragmentViewModels8(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
        override fun invoke() = ownerDelegate.value.viewModelStore
    }

/*
 * Supplies the CreationExtras for building a ViewModel and never returns null.
 */
package com.belrilor.locationdog.ui.map

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class DeviceDetailFragmentViewModels4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is touched only if the producer is absent or returns null, because the elvis
        // chain stops at the first non-null value. CreationExtras.Empty keeps the result non-null
        // when neither source gives anything.
        val factoryPromise = extrasProducer
        // Producer result first, then the owner's default extras, then empty extras
        return factoryPromise?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}

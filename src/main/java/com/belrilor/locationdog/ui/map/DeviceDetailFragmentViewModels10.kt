/*
 * Chooses the ViewModel factory: the lazily resolved owner's default factory if that owner
 * provides one, otherwise the fragment's own default factory.
 */
package com.belrilor.locationdog.ui.map

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class DeviceDetailFragmentViewModels10(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
        /**
         * Reading ownerDelegate.value resolves the lazy owner on the first call, not when this
         * object is built.
         */
        override fun invoke(): ViewModelProvider.Factory =

            ownerDelegate.value.let { owner -> (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory }

    }

/*
 * Returns the wrapped fragment unchanged whenever it is invoked.
 */
package com.belrilor.locationdog.ui.map

import androidx.fragment.app.Fragment

class DeviceDetailFragmentViewModels6(private val thisViewModels: Fragment) :
    () -> Fragment {
        override fun invoke() = thisViewModels
    }

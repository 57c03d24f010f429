/*
 * Moves and fades the map's side controls as the bottom sheet slides; state changes are ignored.
 */
package com.belrilor.locationdog.ui.map

import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.belrilor.locationdog.databinding.MapDeviceActivityBinding

internal class SheetSlideCallback(private val binding: MapDeviceActivityBinding) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {}

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Raises the left buttons by 150dp plus 468dp times the offset, so they move up with the
        // sheet.
        binding.btnLeftView.translationY = -(SizeUtils.dp2px(468f) * slideOffset + SizeUtils.dp2px(150f))
        // For example, offset 0.33 gives alpha 1 and offset 0.66 gives 0, while offset 0 gives 2.
        val p = 1 - (slideOffset - 0.33f) * 2 / 0.66f
        binding.btnLeftView.alpha = p
        binding.rightView.alpha = p
        binding.btnTeam.alpha = p
    }
}

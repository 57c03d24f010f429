/*
 * Bottom-anchored popup that lets the user pick between two map types, reported as 1 or 2. The
 * constructor inflates the layout and sets the gravity; the library then calls onViewCreated,
 * which binds the views, highlights the current mapType and wires the taps. Each choice passes its
 * number to sureCallback and dismisses the popup.
 */
package com.belrilor.locationdog.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.invisible
import com.arcsoft.commonbase.ext.visible
import com.blankj.utilcode.util.ColorUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.databinding.PopMapSelectBinding
import com.belrilor.locationdog.databinding.PopTimeSelectBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class MapSelectPopup(
    context: Context,
    var mapType: Int,
    var sureCallback: ((Int) -> Unit)? = null
) :
    BasePopupWindow(context) {
    init {
        setContentView(
            createPopupById(R.layout.pop_map_select)
        )
        popupGravity = Gravity.BOTTOM
    }

    /**
     * Null until onViewCreated binds the inflated content view.
     */
    var mBinding: PopMapSelectBinding? = null
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = PopMapSelectBinding.bind(contentView)
        mBinding?.apply {
            // Only mapType 2 changes the highlight: the first card gets a white stroke and hides
            // its check mark, and the second card gets the selected stroke and shows ivSelect2.
            // Any other value keeps the layout's own initial state.
            if (mapType == 2) {
                shapeView.setShapeStrokeColor(ColorUtils.getColor(com.arcsoft.commonbase.R.color.white))
                    .setShapeSolidColor(Color.WHITE)
                    .setUseShape()
                ivSelect.gone()
                shapeView2.setShapeStrokeColor(ColorUtils.getColor(com.arcsoft.commonbase.R.color.text_color_selected))
                    .setShapeSolidColor(Color.WHITE)
                    .setUseShape()
                ivSelect2.visible()
            }
            // With no sureCallback the popup just closes and reports nothing.
            btnStander.setOnClickListener {
                sureCallback?.invoke(1)
                dismiss()
            }
            // Card taps forward to the matching button through callOnClick, so a card and its
            // button share one callback-and-dismiss path.
            shapeView.setOnClickListener { btnStander.callOnClick() }
            shapeView2.setOnClickListener {
                btnWeiXing.callOnClick()
            }

            btnWeiXing.setOnClickListener {
                sureCallback?.invoke(2)
                dismiss()
            }

            // Close dismisses without invoking sureCallback.
            btnClose.setOnClickListener {
                dismiss()
            }

        }
    }

    private fun tabResetUi(binding: PopTimeSelectBinding) {
        binding.tab1Line.invisible()
        binding.tab2Line.invisible()
        binding.tab3Line.invisible()
        binding.tab1.textSize = 14F
        binding.tab2.textSize = 14F
        binding.tab3.textSize = 14F
        binding.tab1.setTextColor(Color.parseColor("#969799"))
        binding.tab2.setTextColor(Color.parseColor("#969799"))
        binding.tab3.setTextColor(Color.parseColor("#969799"))

    }

    /**
     * Slides in from the bottom, matching the BOTTOM gravity set in init.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

}

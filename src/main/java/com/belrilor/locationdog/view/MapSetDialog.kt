/*
 * Dialog that chooses between the map styles "style1" and "style2" and saves the choice in SPUtils
 * under "mapStyle". onCreate inflates the view, dims the background and wires two option cards
 * that restyle each other and update mapStyle. It then restores the saved style. Confirming writes
 * mapStyle, dismisses and only then calls sureCallback, while cancelling leaves the stored value
 * untouched.
 */
package com.belrilor.locationdog.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.arcsoft.commonbase.R
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.belrilor.locationdog.databinding.DialogMapSetBinding

/**
 * 地图样式设置弹窗
 */
class MapSetDialog(context: Context, var sureCallback: () -> Unit) :
    Dialog(context, R.style.transparentDialog) {
    /**
     * Working selection that starts as "style1" and is persisted only when btn_sure is tapped.
     */
    var mapStyle = "style1"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogMapSetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val mWindow = window
        if (mWindow != null) {
            val lp = mWindow.attributes
            // Dims the content behind the dialog to 30% through the window's dim amount together
            // with FLAG_DIM_BEHIND.
            lp!!.dimAmount = 0.3f
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        // The selected card gets the selected stroke colour at width 2 over the tinted fill. The
        // other card falls back to the common stroke at width 1 on white, and the two text colours
        // swap the same way.
        binding.btnHead.setOnClickListener {
            binding.btnHead.setShapeStrokeColor(ColorUtils.getColor(com.arcsoft.commonbase.R.color.text_color_selected))
                .setShapeSolidColor(ColorUtils.getColor(com.arcsoft.commonbase.R.color.text_color_selected_5))
                .setShapeStrokeWidth(2)
                .setUseShape()
            binding.btnOther.setShapeStrokeColor(ColorUtils.getColor(com.arcsoft.commonbase.R.color.common_stroke_color))
                .setShapeSolidColor(Color.WHITE).setShapeStrokeWidth(1).setUseShape()
            binding.btnHeadText.setTextColor(
                ColorUtils.getColor(com.arcsoft.commonbase.R.color.text_color_selected)
            )
            binding.btnOtherText.setTextColor(
                ColorUtils.getColor(com.arcsoft.commonbase.R.color.text_color_unselected)
            )
            mapStyle = "style1"
        }
        // Mirror of the btnHead handler with the roles reversed.
        binding.btnOther.setOnClickListener {
            binding.btnHead.setShapeStrokeColor(ColorUtils.getColor(com.arcsoft.commonbase.R.color.common_stroke_color))
                .setShapeSolidColor(Color.WHITE).setShapeStrokeWidth(1).setUseShape()
            binding.btnOther.setShapeStrokeColor(ColorUtils.getColor(com.arcsoft.commonbase.R.color.text_color_selected))
                .setShapeSolidColor(ColorUtils.getColor(com.arcsoft.commonbase.R.color.text_color_selected_5))
                .setShapeStrokeWidth(2)
                .setUseShape()
            binding.btnHeadText.setTextColor(
                ColorUtils.getColor(com.arcsoft.commonbase.R.color.text_color_unselected)
            )
            binding.btnOtherText.setTextColor(
                ColorUtils.getColor(com.arcsoft.commonbase.R.color.text_color_selected)
            )
            mapStyle = "style2"
        }

        // Restores the saved choice by replaying the btnOther click, which both restyles the cards
        // and sets mapStyle. Any other stored value, including none, keeps the "style1" default
        // and the layout's initial look.
        if (SPUtils.getInstance().getString("mapStyle") == "style2") {
            binding.btnOther.callOnClick()
        }

        // Because the value is saved before sureCallback runs, the callback already reads the new
        // "mapStyle" from SPUtils.
        findViewById<View>(com.belrilor.locationdog.R.id.btn_sure).setOnClickListener {
            SPUtils.getInstance().put("mapStyle", mapStyle)
            dismiss()
            sureCallback.invoke()
        }

        // Cancel discards any card taps made since the dialog opened.
        findViewById<View>(com.belrilor.locationdog.R.id.btnCancel).setOnClickListener { dismiss() }
    }
}

/*
 * Shows a centered loading popup with a tip text, a progress view given the duration and then set
 * to 100, and an animated GIF, all bound through PopLoadingBinding in onViewCreated. Back presses
 * and outside touches are disabled, so the code that shows the popup must dismiss it.
 */
package com.belrilor.locationdog.view

import android.content.Context
import android.view.Gravity
import android.view.View
import com.bumptech.glide.Glide
import com.belrilor.locationdog.R
import com.belrilor.locationdog.databinding.PopLoadingBinding
import razerdp.basepopup.BasePopupWindow

class LoadingPopup (
    context: Context?,
    val tip: String, val duration: Long,
    var sureCallback: ((title: String) -> Unit)? = null
): BasePopupWindow(context) {

    var mBinding: PopLoadingBinding ? = null

    init {
        setContentView(createPopupById(R.layout.pop_loading))
        setPopupGravity(Gravity.CENTER)
        setBackPressEnable(false)
        setOutSideDismiss(false)
        setOutSideTouchable(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // mBinding stays null until this runs, which is why it is read with ?. below.
        mBinding = PopLoadingBinding.bind(contentView)

        mBinding?.apply {
            tvTip.text = tip
            progress.setDuration(duration)
            progress.setProgress(100f)

            Glide.with(context).asGif().load(R.drawable.icon_dog_dong).into(icon)
        }

    }

}

/*
 * Shows a centered popup with a title and an optional icon. Back presses and outside touches are
 * blocked, so it closes only through dismiss(). showPopupWindow schedules that dismiss 2000 ms
 * later on the lifecycle scope of the owner found from the context.
 */
package com.arcsoft.commonbase.widgets.dialog

import android.content.Context
import android.view.Gravity
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.arcsoft.commonbase.R
import com.arcsoft.commonbase.databinding.PopToastBinding
import com.arcsoft.commonbase.ext.getLifecycleOwner

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import razerdp.basepopup.BasePopupWindow

class ToastPopup(context: Context, var mTitle:String,var mIcon:Int? = R.mipmap.add_success) : BasePopupWindow(context) {

    var mBinding:PopToastBinding? = null;

    init {
        setContentView(createPopupById(R.layout.pop_toast))
        setPopupGravity(Gravity.CENTER)
        setBackPressEnable(false)
        setOutSideDismiss(false)
        setOutSideTouchable(false)
    }


    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = PopToastBinding.bind(contentView)
        mBinding?.run {
            title.text = mTitle
            // A null icon keeps whatever image the layout sets.
            mIcon?.run {
                icon.setImageResource(this)
            }
        }
    }


    override fun showPopupWindow() {
        super.showPopupWindow()
        // If no lifecycle owner is found, no timer is launched and the popup stays up until
        // dismissed elsewhere. lifecycleScope cancels the delay if the owner is destroyed first.
        context.getLifecycleOwner()?.lifecycleScope?.launch {
            delay(2000)
            dismiss()
        }
    }


}

package com.belrilor.locationdog.view

import android.content.Context
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.databinding.HomeAddPopupBinding
import com.belrilor.locationdog.ui.device.DeviceAddActivity
import razerdp.basepopup.BasePopupWindow

/**
 * 设备页右上角的添加菜单：扫一扫、添加设备
 */
class HomeAddPopup(context: Context, var scanCallback: () -> Unit) : BasePopupWindow(context) {

    init {
        setContentView(createPopupById(R.layout.home_add_popup))
        popupGravity = Gravity.BOTTOM
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val mBinding = HomeAddPopupBinding.bind(contentView)
        mBinding.btnScan.setOnClickListener {
            scanCallback()
            dismiss()
        }
        mBinding.btnAdd.setOnClickListener {
            ActivityUtils.startActivity(DeviceAddActivity::class.java)
            dismiss()
        }
    }
}

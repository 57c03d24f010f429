/*
 * Lists the user's devices so one can be chosen for a login password change. initData sets up the
 * list and its row clicks, loadNetData asks DeviceViewModel for the devices, and observe fills the
 * adapter and the device count when the result arrives. A row click stores that row and a flag in
 * DeviceHelp before starting MyModifyPwdActivity.
 */
package com.belrilor.locationdog.ui.device

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.ext.createEmptyView
import com.blankj.utilcode.util.ActivityUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.DeviceListSetPwdAdapter
import com.belrilor.locationdog.databinding.DeviceSetPwdListActivityBinding
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.ui.my.MyModifyPwdActivity
import com.belrilor.locationdog.viewmodel.DeviceViewModel
import kotlin.collections.toMutableList
import kotlin.lazy

class DeviceSetPwdListActivity : BaseBindingActivity<DeviceSetPwdListActivityBinding>() {
    private val mViewModel by viewModels<DeviceViewModel>()

    /**
     * Built lazily with no initial data; rows arrive only through setNewInstance in observe.
     */
    private val mAdapter by lazy { DeviceListSetPwdAdapter(R.layout.item_device_set_pwd, null) }
    override fun initData() {
        setTitleText("设备登录密码设置")
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter.setEmptyView(createEmptyView("暂无数据"))
            // The flag and the selected row are written to DeviceHelp before startActivity, so
            // both are set when the next screen starts.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                DeviceHelp.isDeviceModifyPwd=true
                DeviceHelp.selectDeviceBeanContent = mAdapter.data[position]
                ActivityUtils.startActivity(MyModifyPwdActivity::class.java)
            }
            adapter = mAdapter
        }
    }

    override fun loadNetData() {
        super.loadNetData()
        val map = hashMapOf<String, Any>().also {
            // A page size of 9999 on page 1 fetches the list in one request, so the count below
            // covers every device up to 9999.
            it["pageSize"] = 9999
            it["pageNum"] = 1
        }
        mViewModel.deviceListMy(map)
    }

    override fun observe() {
        super.observe()
        mViewModel.deviceListBean.observe(this) {
            // toMutableList hands the adapter a new list built from content.
            mAdapter.setNewInstance(it.content?.toMutableList())
            // The count comes from the adapter's data after replacement; three devices show
            // "3个设备".
            binding.tvNum.text = "${mAdapter.data.size}个设备"
        }
    }
}

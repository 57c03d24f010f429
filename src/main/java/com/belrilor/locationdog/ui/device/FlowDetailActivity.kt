/*
 * Shows the data plan for the device held in DeviceHelp.selectDeviceBeanContent, so that field
 * must be set before this screen opens. initData fills the ID, name and avatar from that bean
 * once. onResume requests the device detail on every return to the foreground. The observer then
 * fills in the SIM number, the service dates, the elapsed-term progress and the days left. The
 * button opens ServiceDetailActivity with a fixed commodityId.
 */
package com.belrilor.locationdog.ui.device

import android.os.Bundle
import androidx.activity.viewModels
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.ext.loadImageCircleCar
import com.arcsoft.commonbase.ext.radius
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.TimeUtils
import com.belrilor.locationdog.databinding.FlowDetailActivityBinding
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.viewmodel.DeviceViewModel
import java.util.HashMap

class FlowDetailActivity : BaseBindingActivity<FlowDetailActivityBinding>() {

    private val mViewModel: DeviceViewModel by viewModels()
    override fun initData() {
        val deviceBeanContent = DeviceHelp.selectDeviceBeanContent
        BarUtils.transparentStatusBar(this)
        setTitleText("流量套餐")
        with(binding) {
            binding.seekBg.radius(4f)
            imei.text = "设备ID：" + deviceBeanContent.imei
            deviceName.text = DeviceHelp.getDeviceName(deviceBeanContent)
            deviceAvatarUrl.loadImageCircleCar(deviceBeanContent.dog?.dogImg)
            btnSure.setOnClickListener {
                ActivityUtils.startActivity(Bundle().apply { putInt("commodityId",999) },ServiceDetailActivity::class.java)
            }
        }
    }

    /**
     * Requesting here rather than in initData refreshes the dates each time the screen becomes
     * visible again, for example after returning from ServiceDetailActivity.
     */
    override fun onResume() {
        super.onResume()
        val params: HashMap<String, Any> = HashMap()
        params["deviceId"] = DeviceHelp.selectDeviceBeanContent.deviceId
        mViewModel.deviceDetail(params)
    }

    override fun observe() {
        super.observe()
        mViewModel.deviceBeanContent.observe(this) {
            binding.simNo.text = it.deviceDetailVO.simNo
            // substring(0, 10) keeps only the leading date part of the timestamp, for example
            // "yyyy-MM-dd" from "yyyy-MM-dd HH:mm:ss". It throws if the string is shorter than ten
            // characters.
            binding.serviceStartTime.text = it.deviceDetailVO.serviceStartTime.substring(0, 10)
            binding.serviceTime.text = it.deviceDetailVO.serviceTime.substring(0, 10)
            val serviceStartTimeLong = TimeUtils.string2Millis(it.deviceDetailVO.serviceStartTime)
            val serviceEndTimeLong = TimeUtils.string2Millis(it.deviceDetailVO.serviceTime)
            val nowLong = TimeUtils.getNowMills()
            // The elapsed share of the term as a percentage; multiplying before dividing keeps
            // integer precision. For a 100-day term with 25 days gone, 25 × 100 / 100 = 25.
            val progressLong = (nowLong - serviceStartTimeLong) * 100 / (serviceEndTimeLong - serviceStartTimeLong)
            binding.progress.progress = progressLong.toInt()
            // 3600 × 24 × 1000 is the number of milliseconds in a day. Integer division truncates,
            // so 36 hours remaining shows as 1.
            val dayLong = (serviceEndTimeLong - nowLong) / (3600 * 24 * 1000)
            binding.day.text = dayLong.toString()
        }
    }

}

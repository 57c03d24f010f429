/*
 * Shows a device's check results. initData takes the DeviceBeanContent handed over by the inspect
 * screen, shows its IMEI and asks DeviceViewModel to run deviceCheck with that IMEI. observe fills
 * in the fields whenever deviceCheckBean emits. Each status (ACC, network, power, GPS) is shown as
 * a text plus a small oval whose color follows that status.
 */
package com.belrilor.locationdog.ui.device

import android.annotation.SuppressLint
import androidx.activity.viewModels
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.bean.DeviceBeanContent
import com.arcsoft.commonbase.bean.DeviceCheckBean
import com.arcsoft.commonbase.ext.defaultText
import com.arcsoft.commonbase.ext.radius
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.databinding.InspectDetailActivityBinding
import com.belrilor.locationdog.help.gpsSignalText
import com.belrilor.locationdog.viewmodel.DeviceViewModel

class DeviceInspectDetailActivity: BaseBindingActivity<InspectDetailActivityBinding>() {

    private val mViewModel: DeviceViewModel by viewModels()

    @SuppressLint("ResourceAsColor")
    override fun initData() {
        // The caller must pass this extra, since the cast throws without it.
        val deviceBeanContent: DeviceBeanContent = intent.getSerializableExtra("DeviceBeanContent") as DeviceBeanContent

        BarUtils.transparentStatusBar(this)
        setTitleText("检测详情")

        binding.imei.setText(deviceBeanContent.imei)
        val params = HashMap<String, Any>()
        // The IMEI is the only parameter sent with deviceCheck.
        params["imei"] = deviceBeanContent.imei
        mViewModel.deviceCheck(params)

        //圆角
        binding.apply {
            // The corners are rounded here before any result arrives and again in observe for each
            // result.
            accOval.radius(3f)
            networkOval.radius(3f)
            powerOval.radius(3f)
            gpsSignalOval.radius(3f)
        }
    }

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    override fun observe() {
        super.observe()
            // Runs on the main thread for each emission while this activity is at least started,
            // so a later result overwrites every field.
            mViewModel.deviceCheckBean.observe(this){ bean: DeviceCheckBean ->
                    bean.let {
                            binding.apply {
                                accOval.radius(3f)
                                networkOval.radius(3f)
                                powerOval.radius(3f)
                                gpsSignalOval.radius(3f)

                                // ACC 0 is shown as powered off in red, and any other value, not
                                // just 1, counts as powered on in green.
                                if (it.content.acc == 0){
                                    acc.text = "关机"
                                    acc.setTextColor(ColorUtils.getColor(R.color.red_oval))
                                    accOval.setBackgroundColor(ColorUtils.getColor(R.color.red_oval))
                                }else{
                                    acc.text = "开机"
                                    acc.setTextColor(ColorUtils.getColor(R.color.green_oval))
                                    accOval.setBackgroundColor(ColorUtils.getColor(R.color.green_oval))
                                }
                                deviceModelDesc.text = it.content.deviceModelDesc.defaultText()
                                gpsNum.text = it.content.gpsNum.defaultText()
                                iccid.text = it.content.iccid.defaultText()
                                locSetting.text = it.content.locSetting.defaultText()
                                communicationTimeDesc.text = it.content.communicationTimeDesc.defaultText()

                                // A null or empty network value means not connected and is shown
                                // in red; otherwise the raw value is shown in green.
                                if (it.content.network.isNullOrEmpty()){
                                    network.text = "未连接"
                                    network.setTextColor(ColorUtils.getColor(R.color.red_oval))
                                    networkOval.setBackgroundColor(ColorUtils.getColor(R.color.red_oval))
                                }else{
                                    network.text = (it.content.network).toString()
                                    network.setTextColor(ColorUtils.getColor(R.color.green_oval))
                                    networkOval.setBackgroundColor(ColorUtils.getColor(R.color.green_oval))
                                }

                                // A level below 20 counts as low battery in yellow, e.g. 19 gives
                                // yellow and 20 gives green; the exact level is shown separately
                                // in remotePower.
                                if (it.content.power<20){
                                    power.text = "电量不足"
                                    power.setTextColor(ColorUtils.getColor(R.color.yellow_oval))
                                    powerOval.setBackgroundColor(ColorUtils.getColor(R.color.yellow_oval))
                                }else {
                                    power.text = "电量充足"
                                    power.setTextColor(ColorUtils.getColor(R.color.green_oval))
                                    powerOval.setBackgroundColor(ColorUtils.getColor(R.color.green_oval))
                                }

                                // gpsSignal arrives as a string and is parsed to an int for
                                // gpsSignalText, while the GPS colors stay green whatever the
                                // signal level.
                                gpsSignal.text = gpsSignalText(Integer.parseInt(it.content.gpsSignal)).defaultText()
                                gpsSignal.setTextColor(ColorUtils.getColor(R.color.green_oval))
                                gpsSignalOval.setBackgroundColor(ColorUtils.getColor(R.color.green_oval))

                                // Power is shown as a bare percentage, e.g. 75 gives "75%".
                                remotePower.text = it.content.power.toString() + "%"
                            }
                        }
            }
    }

}

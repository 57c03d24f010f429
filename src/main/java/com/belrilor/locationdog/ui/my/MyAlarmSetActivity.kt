/*
 * Shows and edits a device's alarm settings, fetching them through DeviceViewModel and drawing two
 * alarm icons from the reply and the system notification permission. loadNetData requests the
 * data, and observe reacts to each reply by finding the entries whose alarmType is 33 and 44,
 * updating the icons and wiring the click handlers. Each click handler flips one entry in place
 * and saves both entries together. onResume keeps the ifAlarm switch in step with the notification
 * permission, and the switch's listener opens the app settings screen when the user moves it away
 * from that state.
 */
package com.belrilor.locationdog.ui.my

import android.view.View
import androidx.activity.viewModels
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.bean.AlarmSave
import com.arcsoft.commonbase.bean.AlarmSetting
import com.arcsoft.commonbase.bean.DeviceAlarmSetBeanContent
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NotificationUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.databinding.AlarmSetBinding
import com.belrilor.locationdog.viewmodel.DeviceViewModel

class MyAlarmSetActivity : BaseBindingActivity<AlarmSetBinding>() {

    /**
     * Created lazily by the viewModels delegate and tied to this activity, so every reply and save
     * goes through one instance.
     */
    private val mViewModel by viewModels<DeviceViewModel>()

    override fun initData() {
        setTitleText("报警设置")

        binding.apply {
            //获取数据
            loadNetData()

        }


    }

    override fun loadNetData() {
        super.loadNetData()

        // No parameters are sent, so the map stays empty.
        val op = hashMapOf<String, Any>()
        mViewModel.deviceAlarmSet(op)

    }

    override fun observe() {
        super.observe()

        // Runs on every reply and re-registers all listeners, so handlers always work on the
        // entries from the latest reply.
        mViewModel.deviceAlarmSetBean.observe(this) {data->

            val vibrateAlarm = data.content.find {it?.alarmType == 33 }
            val appAlarmAlarm = data.content.find {it?.alarmType == 44 }

            binding.apply {


                // Without notification permission, both icons are shown gray whatever ifAlarm
                // says.
                if (NotificationUtils.areNotificationsEnabled()) {
                    if (appAlarmAlarm?.ifAlarm==true) {
                        appAlarm.setImageResource(R.mipmap.alarm_checked)
                    } else {
                        appAlarm.setImageResource(R.mipmap.alarm_unchecked)
                    }
                    if (vibrateAlarm?.ifAlarm==true) {
                        binding.vibrateAlarm.setImageResource(R.mipmap.alarm_checked)
                    } else {
                        binding.vibrateAlarm.setImageResource(R.mipmap.alarm_unchecked)
                    }

                } else {
                    appAlarm.setImageResource(R.mipmap.alarm_checked_gray)
                    binding.vibrateAlarm.setImageResource(R.mipmap.alarm_checked_gray)
                }


                appAlarm.setOnClickListener {
                    onAppAlarmClick(appAlarmAlarm, binding, vibrateAlarm, it)
                }
                binding.vibrateAlarm.setOnClickListener {
                    onVibrateAlarmClick(vibrateAlarm, binding, appAlarmAlarm, it)
                }

                // When onResume sets the switch to match the permission, this early return stops
                // the settings screen from opening.
                binding.ifAlarm.setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked == NotificationUtils.areNotificationsEnabled()) return@setOnCheckedChangeListener
                    // The permission can only change in system settings; onResume re-syncs the
                    // switch after the user comes back.
                    AppUtils.launchAppDetailsSettings()
                    if (isChecked) {

                        // Sets the icons without checking either entry's ifAlarm.
                        binding.appAlarm.setImageResource(R.mipmap.alarm_checked)
                        binding.vibrateAlarm.setImageResource(R.mipmap.alarm_checked)
                    }else {
                        binding.appAlarm.setImageResource(R.mipmap.alarm_checked_gray)
                        binding.vibrateAlarm.setImageResource(R.mipmap.alarm_checked_gray)
                    }
                }
            }
        }
    }

    private fun onAppAlarmClick(
        appAlarmAlarm: DeviceAlarmSetBeanContent?,
        binding: AlarmSetBinding,
        vibrateAlarm: DeviceAlarmSetBeanContent?,
        it: View
    ) {
        // Clicks are ignored while notifications are disabled.
        if (NotificationUtils.areNotificationsEnabled()) {
            appAlarmAlarm?.let {content->
                content.ifAlarm = !content.ifAlarm
                if (content.ifAlarm) {
                    binding.appAlarm.setImageResource(R.mipmap.alarm_checked)
                } else {
                    binding.appAlarm.setImageResource(R.mipmap.alarm_unchecked)
                }

                // Always sends both settings, clicked entry first. Example: app goes from true to
                // false while vibrate is true, giving [app(false), vibrate(true)].
                val list = arrayListOf<AlarmSetting>()
                list.add(
                    AlarmSetting(
                        content.alarmChannel.map {
                            // Every channel element must be non-null; !! throws otherwise, and
                            // only its code is sent.
                            it!!.code
                        },
                        content.alarmType,
                        content.ifAlarm,
                        content.paramValue
                    )
                )
                vibrateAlarm?.apply {
                    list.add(
                        AlarmSetting(
                            this.alarmChannel.map {
                                it!!.code
                            },
                            this.alarmType,
                            this.ifAlarm,
                            this.paramValue
                        )
                    )
                }

                val data = AlarmSave(list)
                // The save result is not observed here, and the icon has already been updated
                // before the save.
                mViewModel.deviceAlarmSave(data)
            }

        }

    }

    private fun onVibrateAlarmClick(
        content: DeviceAlarmSetBeanContent?,
        binding: AlarmSetBinding,
        appAlarmAlarm: DeviceAlarmSetBeanContent?,
        it: View
    ) {
        if (NotificationUtils.areNotificationsEnabled()) {
            // Does nothing when the entry was not found in the reply.
            content?.apply {


                // Same in-place flip as onAppAlarmClick, so the next app-alarm save carries this
                // value.
                content.ifAlarm = !content.ifAlarm
                if (content.ifAlarm) {
                    binding.vibrateAlarm.setImageResource(R.mipmap.alarm_checked)
                } else {
                    binding.vibrateAlarm.setImageResource(R.mipmap.alarm_unchecked)
                }



                val list = arrayListOf<AlarmSetting>()
                list.add(
                    AlarmSetting(
                        content.alarmChannel.map {
                             it!!.code
                        },
                        content.alarmType,
                        content.ifAlarm,
                        content.paramValue
                    )
                )

                // The other entry is added unchanged, so the save always holds both settings.
                appAlarmAlarm?.apply {
                    list.add(
                        AlarmSetting(
                            this.alarmChannel.map {
                                 it!!.code
                            },
                            this.alarmType,
                            this.ifAlarm,
                            this.paramValue
                        )
                    )
                }

                val data = AlarmSave(list)
                mViewModel.deviceAlarmSave(data)
            }
        }
    }

    override fun onResume() {
        super.onResume()


        // The check in the listener makes this assignment harmless, because the new value always
        // equals the permission state.
        if (NotificationUtils.areNotificationsEnabled()) {
            binding.ifAlarm.isChecked = true
        } else {
            binding.ifAlarm.isChecked = false
        }
    }
}

/*
 * Shows one device's details and lets the user bind a dog to it or unbind its dog. The device
 * arrives serialized in the intent and is drawn at once in initData. loadNetData then asks
 * DeviceViewModel for fresh details, whose result redraws the dog card and hides editing controls
 * on shared devices. A dog picked in DogFilesListActivity comes back over the bus_dog_file_info
 * event and is held in bindDogId. Whether the dog card or the add button is visible decides if
 * confirm sends dogBind or dogUnBind; success posts bus_device_info_modify and closes the screen.
 */
package com.belrilor.locationdog.ui.device

import android.view.View
import androidx.activity.viewModels
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.bean.DeviceBeanContent
import com.arcsoft.commonbase.bean.DogFileBeanContent
import com.arcsoft.commonbase.ext.customShowLong
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.loadImageCircleCar
import com.arcsoft.commonbase.ext.visible
import com.blankj.utilcode.util.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.setDogDesc
import com.belrilor.locationdog.databinding.DeviceSetActivityBinding
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.help.DogHelp
import com.belrilor.locationdog.ui.my.MyModifyPwdActivity
import com.belrilor.locationdog.viewmodel.DeviceViewModel

class DeviceSetActivity : BaseBindingActivity<DeviceSetActivityBinding>() {

    private val mViewModel: DeviceViewModel by viewModels()

    /**
     * Assigned from the intent in initData; as a lateinit, any read before that throws.
     */
    private lateinit var deviceBeanContent: DeviceBeanContent

    /**
     * 绑定狗的id，用来保存
     */
    private var bindDogId: String? = null

    override fun initData() {
        deviceBeanContent =
            intent.getSerializableExtra("DeviceBeanContent") as DeviceBeanContent
        setTitleText("设备详情")

        binding.btnAddDogInfo.setOnClickListener {
            // The picked dog comes back through bus_dog_file_info, observed in observe.
            DogHelp.isGoDetail = false
            ActivityUtils.startActivity(DogFilesListActivity::class.java)
        }

        // Only changes the screen; nothing is sent until confirm is pressed.
        binding.btnUnbind.setOnClickListener {
            //解绑
            bindDogId = null
            binding.btnDogInfo.gone()
            binding.btnAddDogInfo.visible()
        }
        binding.btnSure.setOnClickListener {
            // Add button showing means the card was cleared, so confirm unbinds the dog the device
            // already had; with no such dog there is nothing to unbind and a toast asks for one.
            if (binding.btnAddDogInfo.visibility == View.VISIBLE) {
                if (deviceBeanContent.dog?.dogId.isNullOrEmpty()) {
                    customShowLong("请绑定爱犬")
                    return@setOnClickListener
                }
                //解绑
                HashMap<String, Any>().apply {
                    this["deviceId"] = deviceBeanContent.deviceId
                    this["dogId"] = deviceBeanContent.dog?.dogId.toString()
                    mViewModel.dogUnBind(this)
                }
            } else {
                // Card showing with no new pick means nothing changed, so the screen just closes.
                if (binding.btnDogInfo.visibility == View.VISIBLE && bindDogId.isNullOrEmpty()) {
                    finish()
                    return@setOnClickListener
                }

                // Reached with the card hidden and no pick, e.g. a device loaded without a dog.
                if (bindDogId.isNullOrEmpty()) {
                    customShowLong("请绑定爱犬")
                    return@setOnClickListener
                }

                HashMap<String, Any>().apply {
                    this["deviceId"] = deviceBeanContent.deviceId
                    this["dogId"] = bindDogId.toString()
                    mViewModel.dogBind(this)
                }

            }

        }

        // First draw from the intent copy, before the network detail arrives.
        deviceBeanContent.dog?.let {
            binding.dogImg.loadImageCircleCar(it.dogImg)
            binding.dogName.text = it.dogName
            setDogDesc(binding.dogType, it)
            // That gender value selects the men icon; any other value, null included, selects
            // women.
            if (it.gender == "公") {
                binding.gender.setImageResource(R.mipmap.men)
            } else {
                binding.gender.setImageResource(R.mipmap.women)
            }
        }

        deviceBeanContent.deviceDetailVO?.let { vo ->
            binding.deviceId.text = vo.model
            binding.imei.text = vo.imei
            binding.simNo.text = vo.simNo
        }
        binding.btnDeviceSetPwd.setOnClickListener {
            // Flag and selected device are set before the password screen opens.
            DeviceHelp.isDeviceModifyPwd = true
            DeviceHelp.selectDeviceBeanContent = deviceBeanContent
            ActivityUtils.startActivity(MyModifyPwdActivity::class.java)
        }
    }

    /**
     * 是否是分享设备
     */
    private fun isShare(): Boolean {
        //非拥有者
        return deviceBeanContent.deviceDetailVO.bindType != 1
    }

    /**
     * The result is delivered on mViewModel.deviceBeanContent, observed below.
     */
    override fun loadNetData() {
        super.loadNetData()
        HashMap<String, Any>().apply {
            this["deviceId"] = deviceBeanContent.deviceId
            mViewModel.deviceDetail(this)
        }
    }

    override fun observe() {
        super.observe()
        LiveEventBus.get("bus_dog_file_info", DogFileBeanContent::class.java).observe(
            this
        ) {
            // Storing the pick and switching to card mode makes confirm take the bind branch.
            bindDogId = it.dogId
            binding.btnDogInfo.visible()
            binding.btnAddDogInfo.gone()

            binding.dogImg.loadImageCircleCar(it.dogImg)
            binding.dogName.text = it.dogName
            setDogDesc(binding.dogType, it)
            if (it.gender == "公") {
                binding.gender.setImageResource(R.mipmap.men)
            } else {
                binding.gender.setImageResource(R.mipmap.women)
            }
        }

        // Any value here notifies listeners to refresh device info, then closes the screen.
        mViewModel.anyBean.observe(this) {
            LiveEventBus.get("bus_device_info_modify", String::class.java).post("")
            finish()
        }

        // Unbind result: same notification, card reset to add mode, then the screen closes.
        mViewModel.removeSuccess.observe(this) {
            LiveEventBus.get("bus_device_info_modify", String::class.java).post("")
            binding.btnDogInfo.gone()
            binding.btnAddDogInfo.visible()
            finish()
        }
        // The deviceBeanContent field is not reassigned here, so isShare still reads the intent
        // copy.
        mViewModel.deviceBeanContent.observe(this) {
            // With no dog, only the card is hidden; the add button keeps its current visibility.
            if (it.dog == null) {
                binding.btnDogInfo.gone()
            } else {
                binding.btnAddDogInfo.gone()
                binding.btnDogInfo.visible()
            }
            it.dog?.let { dog ->
                binding.dogImg.loadImageCircleCar(dog.dogImg)
                binding.dogName.text = dog.dogName
                setDogDesc(binding.dogType, dog)
                if (dog.gender == "公") {
                    binding.gender.setImageResource(R.mipmap.men)
                } else {
                    binding.gender.setImageResource(R.mipmap.women)
                }
            }

            // For a shared device, unbind, add, other settings and confirm are hidden, leaving the
            // screen view-only.
            if (isShare()) {
                //非拥有者
                binding.btnUnbind.gone()
                binding.btnAddDogInfo.gone()
                binding.otherSet.gone()
                binding.btnSure.gone()
            }
        }
    }
}

/*
 * Shows a three-second count from 0 to 100 as a device-check progress screen, then passes the same
 * device record on to the detail screen. initData reads the DeviceBeanContent extra and starts an
 * ObjectAnimator that writes each value into the text view through setNumber. The end listener
 * reads that text back to decide whether to move on, and onDestroy stops the animator.
 */
package com.belrilor.locationdog.ui.device

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.bean.DeviceBeanContent
import com.blankj.utilcode.util.ActivityUtils
import com.belrilor.locationdog.databinding.DeviceInspectBinding
import com.belrilor.locationdog.viewmodel.DeviceViewModel

class DeviceInspectActivity: BaseBindingActivity<DeviceInspectBinding>() {

    private val mViewModel: DeviceViewModel by viewModels()
    private var animator: ObjectAnimator? = null

    @SuppressLint("ResourceAsColor")
    override fun initData() {
        setTitleText("设备检测")
        // The cast throws if the extra is missing or of another type, so callers must put a
        // DeviceBeanContent under this key.
        var deviceBeanContent: DeviceBeanContent = intent.getSerializableExtra("DeviceBeanContent") as DeviceBeanContent
        // drives setNumber() through the "number" property
        animator = ObjectAnimator.ofInt(this, "number", 0, 100)
        animator?.duration = 3000
        animator?.start()
        animator?.addListener(object :Animator.AnimatorListener{
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                binding?.let {
                    // cancel() also ends the animation, so this check lets only a run that reached
                    // 100 open the detail screen, not one stopped early by onDestroy.
                    if (Integer.parseInt(it.numberTextView.text.toString()) == 100){
                        finish()
                        val bundle = Bundle()
                        bundle.putSerializable("DeviceBeanContent", deviceBeanContent)
                        ActivityUtils.startActivity(bundle, DeviceInspectDetailActivity::class.java)
                    }
                }
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

        })
    }

    /**
     * Must stay public and keep this name, because the animator finds it by reflection through the
     * "number" property.
     */
    fun setNumber(number: Int) {
        binding?.let {
            it.numberTextView.text = number.toString()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        animator?.cancel()
    }

}

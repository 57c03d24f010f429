/*
 * Shows the detail screen for one device taken from the launching intent, and requests the
 * permissions that screen relies on. The device from the "DeviceBeanContent" extra is stored in
 * DeviceHelp.selectDeviceBeanContent before a DeviceDetailFragment is created with the same intent
 * extras. Next, the shared Constants.permissions array is replaced according to the SDK level and
 * requested as a batch.
 */
package com.belrilor.locationdog.ui.device

import android.Manifest
import android.os.Build
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.bean.DeviceBeanContent
import com.arcsoft.commonbase.constant.Constants
import com.arcsoft.commonbase.widgets.dialog.CommonDialog
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.PermissionUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.databinding.FragmentContainerBinding
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.ui.map.DeviceDetailFragment
import me.jessyan.autosize.internal.CancelAdapt

class MapDeviceDetailActivity : BaseBindingActivity<FragmentContainerBinding>(), CancelAdapt {
    private lateinit var deviceBeanContent: DeviceBeanContent
    override fun initData() {
        BarUtils.transparentStatusBar(this)
        // The cast throws if the "DeviceBeanContent" extra is missing or of another type, so every
        // caller must supply it.
        deviceBeanContent = intent.getSerializableExtra("DeviceBeanContent") as DeviceBeanContent
        // Set before the fragment is built, so code that reads the shared selection sees this
        // device.
        DeviceHelp.selectDeviceBeanContent = deviceBeanContent
        val mapDeviceFragment = DeviceDetailFragment()
        // The fragment gets the whole extras bundle, including the same "DeviceBeanContent" entry.
        mapDeviceFragment.arguments = intent.extras
        // A DeviceDetailFragment restored into frameLayout is kept, not added again.
        if (supportFragmentManager.findFragmentById(R.id.frameLayout) == null) supportFragmentManager.beginTransaction().add(R.id.frameLayout, mapDeviceFragment)
            .commit()
        // This overwrites a global array shared with other code: on Android 14 and later it holds
        // five permissions, and on Android 13 exactly it holds four, without
        // READ_MEDIA_VISUAL_USER_SELECTED.
        Constants.permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA
            )
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA
            )
        } else {
            // Below Android 13, whatever Constants.permissions already holds is kept.
            Constants.permissions
        }
        PermissionUtils.permission(*Constants.permissions)
            .callback { isAllGranted, granted, deniedForever, denied ->
                if (!isAllGranted) {
                    CommonDialog(
                        mActivity, "打开权限", "请打开定位/相机/文件存储权限"
                    ) {
                        AppUtils.launchAppDetailsSettings()
                    }.show()
                }
            }
            .request()
    }
}

/*
 * Hosts DeviceHomeFragment in frameLayout under a transparent status bar and requests runtime
 * permissions on startup. On API 33, and on 34 and above, it first replaces the shared
 * Constants.permissions array with media, fine-location and camera permissions. Below 33 it
 * requests whatever that array already holds. If any permission is denied, a dialog offers to open
 * the app's system settings page.
 */
package com.belrilor.locationdog.ui.device

import android.os.Build
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.constant.Constants
import com.arcsoft.commonbase.widgets.dialog.CommonDialog
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.PermissionUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.databinding.FragmentContainerBinding
import com.belrilor.locationdog.ui.map.DeviceHomeFragment

class OneDeviceActivity : BaseBindingActivity<FragmentContainerBinding>() {
    override fun initData() {
        BarUtils.transparentStatusBar(this)//状态栏透明
        // A DeviceHomeFragment restored into frameLayout is kept, not added again.
        if (supportFragmentManager.findFragmentById(R.id.frameLayout) == null) supportFragmentManager.beginTransaction()
            .add(R.id.frameLayout, DeviceHomeFragment())
            .commit()
        //权限
        if (Build.VERSION.SDK_INT >= 34) {
            // From API 34 the list also includes READ_MEDIA_VISUAL_USER_SELECTED, the permission
            // for partial photo and video access.
            Constants.permissions =
                arrayOf(
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.READ_MEDIA_VIDEO,
                    android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.CAMERA
                )
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            // Exactly API 33 gets the same list without the user-selected media permission.
            Constants.permissions =
                arrayOf(
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.READ_MEDIA_VIDEO,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.CAMERA
                )
        }
        // The shared array is spread into the vararg request, so the list chosen above is the one
        // asked for.
        PermissionUtils.permission(*Constants.permissions)
            .callback { isAllGranted: Boolean, _: MutableList<String?>?, _: MutableList<String?>?, _: MutableList<String?>? ->
                if (!isAllGranted) {
                    // The dialog appears only when at least one permission is denied, and its
                    // action opens this app's details screen in system settings.
                    CommonDialog(mActivity, "打开权限", "请打开定位/相机/文件存储权限") {
                        AppUtils.launchAppDetailsSettings()
                    }.show()
                }
            }
            .request()
    }
}

/*
 * Runs the user's "My" screen. It wires navigation buttons to other activities, hides or shows the
 * phone and sharing rows according to the login type, and loads banner, user-info and device-count
 * data through two view models. The camera button leads through a permission check to
 * goCaptureActivity, which starts the scanner with request code 1111. onActivityResult then passes
 * the scanned text to DeviceAddActivity as "scanText". observe binds the user info to the header
 * and reloads it whenever an event-bus message arrives.
 */
package com.belrilor.locationdog.ui.my

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import com.amap.api.maps.offlinemap.OfflineMapActivity
import com.arcsoft.commonbase.base.BaseBindingFragment
import com.arcsoft.commonbase.ext.customShowLong
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.loadImageCircle
import com.arcsoft.commonbase.ext.visible
import com.arcsoft.commonbase.widgets.dialog.CommonDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrilor.locationdog.R
import com.belrilor.locationdog.databinding.MyFragmentBinding
import com.belrilor.locationdog.help.DogHelp
import com.belrilor.locationdog.help.LoginHelp
import com.belrilor.locationdog.ui.device.DeviceAddActivity
import com.belrilor.locationdog.ui.device.DeviceFenceListActivity
import com.belrilor.locationdog.ui.device.DogFilesListActivity
import com.belrilor.locationdog.ui.device.DogListActivity
import com.belrilor.locationdog.viewmodel.DeviceViewModel
import com.belrilor.locationdog.viewmodel.MyViewModel
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig

class MyFragment : BaseBindingFragment<MyFragmentBinding>() {
    private val mViewModel by viewModels<MyViewModel>()
    private val mDeviceViewModel by viewModels<DeviceViewModel>()

    override fun lazyLoadData() {
        // In device login both the phone row and the share button are hidden. The else branch only
        // shows the phone row, so a share button hidden on an earlier pass stays hidden.
        if (LoginHelp.isDeviceLogin) {
            binding.layoutPhone.gone()
            binding.btnDeviceShare.gone()
        } else {
            binding.layoutPhone.visible()
        }
        // lazyLoadData also runs on every onResume, so these listeners are set again each time.
        // setOnClickListener keeps a single listener per view, so each assignment replaces the
        // previous one.
        binding.btnOffLineMap.setOnClickListener {
            ActivityUtils.startActivity(OfflineMapActivity::class.java)
        }
        binding.btnFenceManage.setOnClickListener {
            ActivityUtils.startActivity(DeviceFenceListActivity::class.java)
        }
        binding.btnDeviceList.setOnClickListener {
            ActivityUtils.startActivity(DogListActivity::class.java)
        }
        binding.btnTeamList.setOnClickListener {
            ActivityUtils.startActivity(TeamListActivity::class.java)
        }
        binding.btnSet.setOnClickListener {
            ActivityUtils.startActivity(SetActivity::class.java)
        }
        binding.btnMyOrder.setOnClickListener {
            ActivityUtils.startActivity(MyOrderActivity::class.java)
        }
        binding.btnHelp.setOnClickListener {
            ActivityUtils.startActivity(MyHelpActivity::class.java)
        }
        binding.btnAlarmSet.setOnClickListener {
            ActivityUtils.startActivity(MyAlarmSetActivity::class.java)
        }
        binding.btnDeviceShare.setOnClickListener {
            ActivityUtils.startActivity(MyShareManageActivity::class.java)
        }

        binding.btnMark.setOnClickListener {
            ActivityUtils.startActivity(MarkListActivity::class.java)
        }
        binding.btnDeviceAdd.setOnClickListener {
            // Only the first attempt shows the explanation dialog and asks for the permission
            if (!SPUtils.getInstance().getBoolean("openCamera", false)) {
                // The flag is saved before the dialog even shows, so it counts as set whether the
                // user confirms, dismisses or denies. Every later click skips the dialog and only
                // checks whether the permission is already granted.
                SPUtils.getInstance().put("openCamera", true)
                CommonDialog(
                    mActivity,
                    "申请相机权限",
                    "拍照功能需要同意相机权限才能正常使用，请打开手机相机权限"
                ) {
                    // This runs only from the dialog's confirm callback. CAMERA is the only
                    // permission requested, so isAllGranted depends on it alone.
                    PermissionUtils.permission(Manifest.permission.CAMERA).callback { isAllGranted, permissionsGranted, permissionsDeniedForever, permissionsDenied ->
                        if (isAllGranted) {
                            goCaptureActivity()
                        } else {
                            """请打开相机权限""".customShowLong()
                        }
                    }.request()
                }.show()
            } else {
                // When the permission is not granted, this path makes no request and only shows a
                // toast telling the user to grant it in settings.
                if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                    goCaptureActivity()
                } else {
                    ToastUtils.showLong("请前往设置打开相机权限")
                }

            }
        }
        binding.btnDogFiles.setOnClickListener {
            // The flag is stored on DogHelp rather than passed in an Intent, so it keeps its value
            // after this screen starts the list.
            DogHelp.isGoDetail = true
            ActivityUtils.startActivity(DogFilesListActivity::class.java)
        }

    }

    override fun onResume() {
        super.onResume()
        // Rerunning setup here makes the row visibility follow the current LoginHelp.isDeviceLogin
        // value each time the user returns to this fragment.
        lazyLoadData()
    }

    fun goCaptureActivity() {
        val intent = Intent(mActivity, CaptureActivity::class.java)
        val config = ZxingConfig()
        config.setReactColor(R.color.blue_44a2ff) //设置扫描框四个角的颜色
        config.setScanLineColor(R.color.blue_44a2ff) //设置扫描线的颜色
        config.setShowAddDevice(true)
        intent.putExtra("zxingConfig", config)
        // The request code 1111 must match the check in onActivityResult, or the scan result is
        // ignored.
        startActivityForResult(intent, 1111)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled scans, other request codes and results with no Intent are all dropped.
        if (requestCode == 1111 && resultCode == Activity.RESULT_OK && data != null) {
            //扫描结果回调
            val scanResult = data.getStringExtra("codedContent")
            // A fixed sentinel text means the user chose manual entry, which maps to an empty
            // scanText. getStringExtra can return null, and Kotlin's toString on null gives
            // "null", so a missing extra is forwarded as the text "null".
            if (scanResult.toString() == "手动输入设备ID添加") {
                val bundle = Bundle()
                bundle.putString("scanText", "")
                ActivityUtils.startActivity(bundle, DeviceAddActivity::class.java)
            } else {
                //DeviceAddActivity设备添加
                val bundle = Bundle()
                bundle.putString("scanText", scanResult.toString())
                ActivityUtils.startActivity(bundle, DeviceAddActivity::class.java)
            }
        }
    }

    override fun loadNetData() {
        super.loadNetData()
        // Each request gets a new, empty parameter map.
        mViewModel.getBanner(HashMap())
        mViewModel.getMyInfo(HashMap())
        val paramsMap = HashMap<String, Any>()
        mDeviceViewModel.mapDeviceCount(paramsMap)
    }

    override fun observe() {
        super.observe()
        mViewModel.error.observe(this) {

        }
        // Any post on "bus_update_userinfo" refetches the profile. The observer is tied to this
        // fragment's lifecycle, so it stops when the fragment is destroyed.
        LiveEventBus.get("bus_update_userinfo", String::class.java).observe(this) {
            mViewModel.getMyInfo(HashMap())
        }
        mViewModel.myInfoBean.observe(this) {
            // The elvis operator falls back to the phone when nickName is null. For example, a
            // null nickName with phone 13800000000 shows 13800000000 in both text views.
            binding.tvNickName.text = it.content.nickName ?: it.content.userPhone
            binding.tvSubTitle.text = it.content.userPhone
            binding.ivHead.loadImageCircle(it.content.avatarDTO.fileUrl)
        }
        mViewModel.getBannerBean.observe(this) {

        }
        mDeviceViewModel.deviceCountBean.observe(this) {
            with(binding) {

                it.content.onlineCount
                it.content.offlineCount
                it.content.expiredCount
                it.content.inactiveCount
            }
        }
    }


}

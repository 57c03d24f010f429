/*
 * Lets the user view and replace their avatar, either by taking a photo or by picking one image
 * from the gallery, with cropping in both cases. A picked image is shown as a circle straight away
 * and uploaded through MyViewModel. The observers then chain the updates. A finished upload leads
 * to a user-info update. An anyBean emission then posts an app-wide refresh event. Separately,
 * myInfoBean loads the current avatar when the screen opens.
 */
package com.belrilor.locationdog.ui.my

import android.Manifest
import androidx.activity.viewModels
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.ext.ImageOptions
import com.arcsoft.commonbase.ext.fileToPart
import com.arcsoft.commonbase.ext.loadImage
import com.arcsoft.commonbase.ext.loadImageCircle
import com.arcsoft.commonbase.widgets.dialog.CommonDialog
import com.blankj.utilcode.util.SPUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.belrilor.locationdog.databinding.MyPhotoActivityBinding
import com.belrilor.locationdog.util.imageselecter.GlideEngine
import com.belrilor.locationdog.util.imageselecter.ImageCropEngine
import com.belrilor.locationdog.viewmodel.MyViewModel
import java.io.File

class MyPhotoActivity : BaseBindingActivity<MyPhotoActivityBinding>() {

    private val mViewModel: MyViewModel by viewModels()
    private var permissions = arrayOf(Manifest.permission.CAMERA)

    override fun initData() {
        setTitleText("头像详情")

        binding?.apply {

            btnAlbum.setOnClickListener {
                // The flag is stored before the explanation dialog is shown. Because of that, the
                // dialog appears only on the first tap, even if it is closed without going on.
                // Later taps open the gallery directly.
                if (!SPUtils.getInstance().getBoolean("openAlbum", false)) {
                    //存储权限申请
                    SPUtils.getInstance().put("openAlbum", true)
                    CommonDialog(
                        mActivity,
                        "申请相机，存储权限",
                        "相册选择图片功能需要同意相机和存储权限才能正常使用，请打开手机相机和存储权限"
                    ) {
                        // 下一步
                        toOpenAlbum()
                    }.show()

                } else {
                    toOpenAlbum()
                }

            }

            btnCamera.setOnClickListener {
                // Uses the same show-once pattern as the album button, but with its own openCamera
                // flag, so each button shows its dialog once.
                if (!SPUtils.getInstance().getBoolean("openCamera", false)) {
                    //相机权限申请
                    SPUtils.getInstance().put("openCamera", true)
                    CommonDialog(
                        mActivity,
                        "申请相机权限",
                        "拍照功能需要同意相机权限才能正常使用，请打开手机相机权限"
                    ) {
                        // 下一步
                        toOpenCamera()
                    }.show()

                } else {
                    toOpenCamera()
                }
            }
        }
        // An empty parameter map is sent. The reply arrives through myInfoBean, which draws the
        // saved avatar.
        mViewModel.getMyInfo(HashMap())
    }

    private fun toOpenCamera() {
        PictureSelector.create(mActivity)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine(ImageCropEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                }

                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only the first result is used, since the camera returns a single photo.
                    val albumImgFile = File(result[0].availablePath)
                    // The local image is shown before the upload starts, so the avatar changes
                    // without waiting for the server.
                    binding.btnPhoto.loadImage(result[0].availablePath, ImageOptions().apply {
                        circleCrop = true
                    })

                    // The upload result comes back through fileUploadBean in observe(), not here.
                    mViewModel.fileUpload(HashMap(), fileToPart(albumImgFile))
                }

            })
    }

    private fun toOpenAlbum() {
        PictureSelector.create(mActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine())
            .setCropEngine(ImageCropEngine())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                }

                override fun onResult(result: ArrayList<LocalMedia>) {
                    val albumImgFile = File(result[0].availablePath)
                    binding.btnPhoto.loadImage(result[0].availablePath, ImageOptions().apply {
                        circleCrop = true
                    })

                    mViewModel.fileUpload(HashMap(), fileToPart(albumImgFile))
                }

            })
    }

    override fun observe() {
        super.observe()

        mViewModel.fileUploadBean.observe(this) {
            // Builds the body {avatarDTO: {fileName, fileUrl, sortNo}} from the uploaded file's
            // name and URL.
            val map = HashMap<String, Any>()
            map["fileName"] = it.content.fileName
            map["fileUrl"] = it.content.fileUrl
            // Sends 0 as the sortNo value.
            map["sortNo"] = 0
            val map3 = HashMap<String, Any>()
            map3["avatarDTO"] = map
            mViewModel.updateUserInfo(map3)

        }

        // Each anyBean emission posts the bus_update_userinfo event, so other screens listening
        // for it can refresh user info.
        mViewModel.anyBean.observe(this) {
            //更新个人信息
            LiveEventBus.get("bus_update_userinfo", String::class.java).post("")
        }

        mViewModel.myInfoBean.observe(this) {
            // Draws the stored avatar as a circle from its URL, in the same place as the local
            // preview.
            binding.btnPhoto.loadImageCircle(it.content.avatarDTO.fileUrl)
        }
    }


}

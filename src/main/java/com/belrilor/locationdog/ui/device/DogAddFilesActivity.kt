/*
 * Shows a form for adding or editing a dog profile, uploads the chosen picture, and submits the
 * form. In edit mode, which DogHelp.isModifyDogFile selects, the fields and fileUrl are filled
 * from DogHelp.mDogFileBeanContent. A picture from the album, the camera or the bundled default is
 * previewed at once and uploaded through mViewModel.fileUpload. The returned Job is kept in
 * upload, and observe() stores the URL that the upload returns. Submit waits while that Job is
 * active and then asks for confirmation. When LoginHelp.isFromLogin is set, it posts the profile
 * on an event bus; otherwise it calls addDog or updateDog, whose result posts a modify event and
 * closes the screen.
 */
package com.belrilor.locationdog.ui.device

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.bean.DogFileBeanContent
import com.arcsoft.commonbase.bus.Bus
import com.arcsoft.commonbase.ext.btnEnable
import com.arcsoft.commonbase.ext.customShowLong
import com.arcsoft.commonbase.ext.fileToPart
import com.arcsoft.commonbase.ext.loadImageCircleCar
import com.arcsoft.commonbase.ext.textStringTrim
import com.arcsoft.commonbase.widgets.dialog.CommonDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SPUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.belrilor.locationdog.R
import com.belrilor.locationdog.databinding.DeviceAddInfoActivityBinding
import com.belrilor.locationdog.help.DogHelp
import com.belrilor.locationdog.help.LoginHelp
import com.belrilor.locationdog.help.saveBitmapToFile
import com.belrilor.locationdog.ui.my.MyModifyPhoneActivity
import com.belrilor.locationdog.util.imageselecter.GlideEngine
import com.belrilor.locationdog.util.imageselecter.ImageCropEngine
import com.belrilor.locationdog.view.DogAgePopup
import com.belrilor.locationdog.view.DogTypePopup
import com.belrilor.locationdog.view.ImgSelectPopup
import com.belrilor.locationdog.viewmodel.DeviceViewModel
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.Job
import okhttp3.RequestBody

/**
 * The activity is its own TextWatcher, so edits to the name and weight fields re-run the check in
 * afterTextChanged.
 */
class DogAddFilesActivity : BaseBindingActivity<DeviceAddInfoActivityBinding>(), TextWatcher {

    /**
     * The URL sent as dogImg on submit. In edit mode it starts as the stored image, so submitting
     * without picking a new picture keeps that image.
     */
    var fileUrl: String? = null
    /** The picked picture's upload; fileUrl is set when it ends well. */
    private var upload: Job? = null

    /**
     * The view model is created lazily and scoped to this activity, so upload and save results
     * come back to the observers registered in observe().
     */
    val mViewModel: DeviceViewModel by viewModels()

    override fun initData() {
        setTitleText("爱犬档案")
        if (DogHelp.isModifyDogFile) {
            DogHelp.mDogFileBeanContent?.let {
                fileUrl = DogHelp.mDogFileBeanContent?.dogImg.toString()
                binding.dogImg.loadImageCircleCar(it.dogImg)
                binding.dogName.setText(it.dogName)
                binding.dogType.setText(it.dogType)
                binding.age.setText(it.age)
                binding.weight.setText(it.weight)
                binding.remark.setText(it.remark)
                // Only the value "公" checks rb1. Any other value, including null, checks rb2.
                if (it.gender == "公") {
                    binding.rb1.isChecked = true
                    binding.rb2.isChecked = false
                } else {
                    binding.rb1.isChecked = false
                    binding.rb2.isChecked = true
                }
                // The fields above are filled before the listeners are attached at the next lines,
                // so no watcher fires for them. This call runs the check once for the prefilled
                // text.
                afterTextChanged(null)
            }
        }
        binding.dogName.addTextChangedListener(this)
        binding.weight.addTextChangedListener(this)
        // Each button is given its own current state, so checking one changes nothing here. Gender
        // is read from rb1 only at submit time.
        binding.radiogroup.setOnCheckedChangeListener { _, _ ->
            binding.rb1.isChecked = binding.rb1.isChecked
            binding.rb2.isChecked = binding.rb2.isChecked
        }
        binding.btnDogType.setOnClickListener {
            DogTypePopup(mActivity) { name -> binding.dogType.setText(name) }.showPopupWindow()
        }
        binding.btnAge.setOnClickListener {
            DogAgePopup(mActivity) { age -> binding.age.setText(age) }.showPopupWindow()
        }
        binding.btnPhone.setOnClickListener {
            ActivityUtils.startActivity(MyModifyPhoneActivity::class.java)
        }

        //上传图片回调
        binding.btnPhoto.setOnClickListener {
            val popup = ImgSelectPopup(mActivity)
            popup.showPopupWindow()
            popup.findViewById<View>(R.id.btnPhoto).setOnClickListener {
                popup.dismiss()
                // The flag is stored before the explanation dialog is shown. The dialog therefore
                // appears only while the preference is unset, and later taps go straight to the
                // gallery.
                if (!SPUtils.getInstance().getBoolean("openAlbum", false)) {
                    SPUtils.getInstance().put("openAlbum", true)
                    CommonDialog(
                        mActivity,
                        "申请相机，存储权限",
                        "相册选择图片功能需要同意相机和存储权限才能正常使用，请打开手机相机和存储权限"
                    ) {
                        toOpenAlbum()
                    }.show()
                } else {
                    toOpenAlbum()
                }
            }
            popup.findViewById<View>(R.id.btnCamera).setOnClickListener {
                popup.dismiss()
                // Uses the same first-time pattern as the album, with its own "openCamera" flag.
                if (!SPUtils.getInstance().getBoolean("openCamera", false)) {
                    SPUtils.getInstance().put("openCamera", true)
                    CommonDialog(
                        mActivity, "申请相机权限", "拍照功能需要同意相机权限才能正常使用，请打开手机相机权限"
                    ) {
                        toOpenCamera()
                    }.show()
                } else {
                    toOpenCamera()
                }
            }
            // The default picture is written to the app cache as default.png. If the save fails,
            // the handler returns before the preview changes or an upload starts.
            popup.findViewById<View>(R.id.btnDefault).setOnClickListener {
                //保存图片
                val bitmap: Bitmap = BitmapFactory.decodeResource(
                    popup.context.resources, R.drawable.login_img_dog_default
                )
                val path = PathUtils.getInternalAppCachePath()
                if (!saveBitmapToFile(path, bitmap, "default.png")) return@setOnClickListener
                // An empty map of extra request parts. Only the file part carries data.
                val completeRequestBody: HashMap<String, RequestBody> =
                    HashMap()
                // This path rebuilds the file that saveBitmapToFile just wrote, under the same
                // cache directory and name.
                val storeFile =
                    File(PathUtils.getInternalAppCachePath() + "/default.png")
                binding.dogImg.setImageBitmap(bitmap)
                // The preview changes at once but fileUrl only in observe(), so submit waits
                // for the upload.
                upload = mViewModel.fileUpload(completeRequestBody, fileToPart(storeFile))
            }
        }
        binding.btnSure.setOnClickListener {
            // A picture still uploading has no URL yet: submit waits for it.
            if (upload?.isActive == true) {
                customShowLong("图片上传中，请稍后")
                return@setOnClickListener
            }
            CommonDialog(mActivity, "确定提交吗？", "") {
                // This map is sent to addDog or updateDog. The bean built below is used instead
                // when the screen was reached from login.
                val map = HashMap<String, Any>()
                map["dogName"] = binding.dogName.textStringTrim()
                map["age"] = binding.age.textStringTrim()
                map["dogType"] = binding.dogType.textStringTrim()
                map["gender"] = if (binding.rb1.isChecked) "公" else "母"
                map["weight"] = binding.weight.textStringTrim()
                map["remark"] = binding.remark.textStringTrim()
                map["dogImg"] = fileUrl.toString()
                // On the login path nothing is sent to the server. The profile is posted on
                // "bus_dog_file_info" for a listener, and the screen closes right away.
                if (LoginHelp.isFromLogin) {
                    val bean = DogFileBeanContent(
                        true,
                        binding.age.textStringTrim(),
                        "",
                        "first",
                        fileUrl.toString(),
                        binding.dogName.textStringTrim(),
                        binding.dogType.textStringTrim(),
                        if (binding.rb1.isChecked) "公" else "母",
                        false,
                        false,
                        binding.remark.textStringTrim(),
                        binding.weight.textStringTrim()
                    )
                    Bus.apply {
                        LiveEventBus.get("bus_dog_file_info", DogFileBeanContent::class.java).post(bean)
                    }
                    finish()
                } else {
                    if (DogHelp.isModifyDogFile) {
                        // An edit also needs the stored dog's id. The other keys match those used
                        // for adding.
                        map["dogId"] = DogHelp.mDogFileBeanContent?.dogId.toString()
                        mViewModel.updateDog(map)
                    } else {
                        mViewModel.addDog(map)
                    }
                }
            }.show()
        }
    }


    //打开相册
    fun toOpenAlbum() {
        // Opens the gallery for a single image with cropping. Only result[0] is used, and its
        // availablePath drives both the preview and the uploaded file.
        PictureSelector.create(mActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine())
            .setCropEngine(ImageCropEngine())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val completeRequestBody: HashMap<String, RequestBody> =
                        HashMap()
                    val storeFile =
                        File(result[0].availablePath)
                    binding.dogImg.loadImageCircleCar(result[0].availablePath)

                    // Replacing upload means submit waits only on the most recent picture's
                    // upload.
                    upload = mViewModel.fileUpload(completeRequestBody, fileToPart(storeFile))
                }

                override fun onCancel() {}
            })
    }

    //打开相机
    fun toOpenCamera() {
        // Uses the same flow as the album but captures a new photo. No image engine is set because
        // no gallery grid is shown.
        PictureSelector.create(mActivity)
            .openCamera(SelectMimeType.ofImage())
            .setCropEngine(ImageCropEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val completeRequestBody: HashMap<String, RequestBody> =
                        HashMap()
                    val storeFile =
                        File(result[0].availablePath)
                    binding.dogImg.loadImageCircleCar(result[0].availablePath)
                    // The upload Job is tracked the same way as in toOpenAlbum, so the submit
                    // guard covers camera photos too.
                    upload = mViewModel.fileUpload(completeRequestBody, fileToPart(storeFile))
                }

                override fun onCancel() {}
            })
    }

    //观察者
    override fun observe() {
        super.observe()
        // Each emission overwrites fileUrl, so the latest emission decides the URL that is
        // submitted.
        mViewModel.fileUploadBean.observe(this) {
            fileUrl = it.content.fileUrl
        }
        // This fires after addDog or updateDog returns. It notifies listeners on
        // "bus_device_info_modify" with an empty string and closes the screen.
        mViewModel.anyBean.observe(this) {
            Bus.apply { LiveEventBus.get("bus_device_info_modify", String::class.java).post("") }
            finish()
        }
    }

    /**
     *输入框监听
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Only dogName is passed to btnEnable, so a weight edit re-runs the same name-based check.
        binding.btnSure.btnEnable(binding.dogName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The edit flag is cleared here, so the next time this screen opens it is in add mode
        // unless something sets the flag again.
        DogHelp.isModifyDogFile = false
    }
}

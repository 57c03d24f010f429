/*
 * Collects a feedback title, description, one work-order type and an optional picture, then
 * submits them through the view model. initData wires the listeners and fills the radio-button
 * list, while observe supplies the uploaded picture URL and closes the screen after a submit
 * result. A picked image is uploaded at once as a job kept in upload. Its URL is stored in fileUrl
 * and joins the submit map only after the upload bean has arrived. The two radio groups act as one
 * choice because each clears the other.
 */
package com.belrilor.locationdog.ui.my

import android.Manifest
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.RadioButton
import androidx.activity.viewModels
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.bean.DeviceBeanContent
import com.arcsoft.commonbase.ext.ImageOptions
import com.arcsoft.commonbase.ext.btnEnable
import com.arcsoft.commonbase.ext.customShowLong
import com.arcsoft.commonbase.ext.fileToPart
import com.arcsoft.commonbase.ext.loadImage
import com.arcsoft.commonbase.ext.textString
import com.arcsoft.commonbase.ext.textStringTrim
import com.arcsoft.commonbase.widgets.dialog.CommonDialog
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.belrilor.locationdog.databinding.MyFeedbackActivityBinding
import com.belrilor.locationdog.help.workOrderTypeNum
import com.belrilor.locationdog.util.imageselecter.GlideEngine
import com.belrilor.locationdog.util.imageselecter.ImageCompressEngine
import com.belrilor.locationdog.viewmodel.MyViewModel
import okhttp3.RequestBody
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Job

class MyFeedbackActivity : BaseBindingActivity<MyFeedbackActivityBinding>(), TextWatcher {
    private val mViewModel: MyViewModel by viewModels()
    private var deviceId = ""

    override fun initData() {
        setTitleText("问题反馈")
        // Android 13 and later split storage access into media permissions, so images and video
        // are requested there and external-storage read below it; either array replaces the
        // camera-only default set at the field.
        permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf<String>(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
            )
        } else {
            arrayOf<String>(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        binding.run {
            etTitle.addTextChangedListener(this@MyFeedbackActivity)
            etDesc.addTextChangedListener(this@MyFeedbackActivity)
            btnSure.setOnClickListener {
                // A picture still uploading has no URL yet: submit waits for it.
                if (upload?.isActive == true) {
                    customShowLong("图片上传中，请稍后")
                    return@setOnClickListener
                }
                // Title and content are trimmed, and the map is rebuilt on every tap, so a
                // finished upload changes only the next submit.
                val map = HashMap<String, Any>().apply {
                    put("title", etTitle.textStringTrim())
                    put("content", etDesc.textStringTrim())
                    // "img" is sent only after an upload has reported its URL in fileUploadBean.
                    if (fileUrl != null) put("img", fileUrl!!)
                    put(
                        "workOrderType",
                        workOrderTypeNum(lists.find { it.isChecked }?.textString() ?: "")
                    )
                }
                mViewModel.addWorkOrder(map)
            }
            btnAlbum.setOnClickListener {
                // Explain the permissions only the first time the album is opened
                if (!SPUtils.getInstance().getBoolean("openAlbum", false)) {
                    // The flag is written before the dialog is answered, so every later tap goes
                    // straight to the gallery without requesting permissions again.
                    SPUtils.getInstance().put("openAlbum", true)
                    CommonDialog(
                        mActivity,
                        "申请相机，存储权限",
                        "相册选择图片功能需要同意相机和存储权限才能正常使用，" +
                                "请打开手机相机和存储权限",
                    ) {
                        PermissionUtils.permission(*permissions).callback { isAll, granted, deniedForever, denied ->
                            if (isAll) {
                                toOpenPicture()
                            } else {
                                ToastUtils.showLong("请打开相机、存储权限")
                            }
                        }.request()
                    }.show()
                } else {
                    toOpenPicture()
                }
            }
            // Clearing the other group fires that group's listener with none of its buttons
            // checked, so all its checks fail and the two listeners do not loop; for example,
            // checking rb5 unchecks rb1 in radioGroup1.
            radioGroup1.setOnCheckedChangeListener { group, checkedId ->
                if (rb1.isChecked) {
                    radioGroup2.clearCheck()
                }
                if (rb2.isChecked) {
                    radioGroup2.clearCheck()
                }
                if (rb3.isChecked) {
                    radioGroup2.clearCheck()
                }
            }
            radioGroup2.setOnCheckedChangeListener { group, checkedId ->
                if (rb4.isChecked) {
                    radioGroup1.clearCheck()
                }
                if (rb5.isChecked) {
                    radioGroup1.clearCheck()
                }
                if (rb6.isChecked) {
                    radioGroup1.clearCheck()
                }
            }
            // Filled after the listeners are set; the submit tap reads this list later to find the
            // checked type.
            lists.add(rb1)
            lists.add(rb2)
            lists.add(rb3)
            lists.add(rb4)
            lists.add(rb5)
            lists.add(rb6)
        }
    }

    fun toOpenPicture() {
        PictureSelector.create(mActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine())
            .setCompressEngine(ImageCompressEngine())
            .setMaxSelectNum(1)  //maxSelectNum图片张数
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // At most one item can be selected, so index 0 is the picked image; its
                    // available path feeds both the preview on btnAlbum and the uploaded file.
                    val file = File(result[0]!!.availablePath)
                    binding.btnAlbum.loadImage(result[0]!!.availablePath, ImageOptions())
                    val map = HashMap<String, RequestBody>()
                    // The extra-field map is empty. A new pick replaces the job in upload, while
                    // fileUrl keeps the previous URL until the new bean arrives.
                    upload = mViewModel.fileUpload(map, fileToPart(file))
                }

                override fun onCancel() {}
            })
    }

    override fun afterTextChanged(s: Editable?) {
        with(binding) {
            // Both edit fields share this watcher, so an edit to either re-runs btnEnable on the
            // pair and refreshes the counter; 37 characters in etDesc show as 37/500.
            btnSure.btnEnable(*arrayOf<EditText>(etTitle, etDesc))
            textNum.text = "${etDesc.length()}/500"
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    var permissions = arrayOf<String>(Manifest.permission.CAMERA)
    var lists = mutableListOf<RadioButton>()
    private var fileUrl: String? = null
    /**
     * Checked by the submit tap; while this job is active, submission is refused.
     */
    private var upload: Job? = null
    override fun observe() {
        super.observe()
        LiveEventBus.get("bus_device_select", DeviceBeanContent::class.java).observe(this) {
            deviceId = it.deviceId
        }
        mViewModel.run {
            // Any emission counts as success: it shows a toast and finishes the activity.
            anyBean.observe(this@MyFeedbackActivity) {
                customShowLong("提交成功")
                finish()
            }
            fileUploadBean.observe(this@MyFeedbackActivity) {
                // This is the only write to fileUrl, which the submit tap reads.
                fileUrl = it.content.fileUrl
            }
        }
    }
}

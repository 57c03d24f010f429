/*
 * Shows one feedback work order's message history and lets the user post a reply with at most one
 * picture. initData reads the work order id from the intent, sets up the list, the gallery picker,
 * the text watcher and the submit button, and only then requests the detail. observe fills the
 * header and list from the detail response, keeps the URL returned by an upload, and opens the
 * success screen once a submit returns. The fields mWorkOrderBeanDetailContent, fileUrl and upload
 * carry state between these callbacks, so submit sees whatever has arrived by the time it is
 * tapped.
 */
package com.belrilor.locationdog.ui.my

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.bean.SuccessBean
import com.arcsoft.commonbase.bean.WorkOrderBeanDetailContent
import com.arcsoft.commonbase.ext.btnEnable
import com.arcsoft.commonbase.ext.createEmptyView
import com.arcsoft.commonbase.ext.customShowLong
import com.arcsoft.commonbase.ext.fileToPart
import com.arcsoft.commonbase.ext.loadImage
import com.arcsoft.commonbase.ext.textStringTrim
import com.arcsoft.commonbase.ext.ImageOptions
import com.blankj.utilcode.util.ActivityUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.FeedbackDetailAdapter
import com.belrilor.locationdog.databinding.MyFeedbackDetailActivityBinding
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.ui.device.AddSuccess2Activity
import com.belrilor.locationdog.util.imageselecter.GlideEngine
import com.belrilor.locationdog.util.imageselecter.ImageCompressEngine
import com.belrilor.locationdog.viewmodel.MyViewModel
import okhttp3.RequestBody
import java.io.File
import kotlinx.coroutines.Job

/**
 * des:意见反馈详情
 */
class MyFeedbackDetailActivity : BaseBindingActivity<MyFeedbackDetailActivityBinding>() {
    /**
     * Requests go out through this view model, and their results come back through the LiveData
     * that observe subscribes to.
     */
    private val mViewModel: MyViewModel by viewModels()
    private val mAdapter: FeedbackDetailAdapter by lazy {
        FeedbackDetailAdapter(R.layout.item_feedback_detail, null)
    }
    /**
     * Null until the detail observer runs, then replaced on each detail response.
     */
    private var mWorkOrderBeanDetailContent: WorkOrderBeanDetailContent? = null
    /**
     * Stays null when no picture is picked, and holds only the URL from the most recent upload
     * response.
     */
    private var fileUrl: String? = null
    /**
     * Holds the job of the latest upload so that submit can check whether it is still running.
     */
    private var upload: Job? = null

    override fun initData() {
        // A missing extra becomes the text "null" through Kotlin's nullable toString, so the
        // detail request is still sent.
        var workOrderId = intent.getStringExtra("workOrderId").toString()
        setTitleText("反馈详情")
        binding.apply {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
            }
            mAdapter.apply {
                setEmptyView(binding.recyclerView.createEmptyView("暂无数据"))
                setOnItemClickListener { _, _, _ ->

                }
            }.also { binding.recyclerView.adapter = it }

            // The picked picture is previewed on the button itself and uploaded at once, rather
            // than when submit is tapped.
            btnAlbum.setOnClickListener {
                PictureSelector.create(mActivity)
                    .openGallery(SelectMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .setImageEngine(GlideEngine()) // 外部传入图片加载引擎，必传项
                    .setCompressEngine(ImageCompressEngine())
                    .setMaxSelectNum(1) // 最多选择
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // With setMaxSelectNum(1) the result holds a single item, and this
                            // line reads it as index 0.
                            val localMedia: LocalMedia = result[0]
                            val f = File(localMedia.availablePath)
                            binding.btnAlbum.loadImage(result[0].availablePath, ImageOptions())
                            // No extra form fields are sent with the upload, only the file part.
                            val map: HashMap<String, RequestBody> = HashMap()
                            upload = mViewModel.fileUpload(map, fileToPart(f))
                        }

                        override fun onCancel() {}
                    })
            }
            etDesc.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // After every edit, etDesc is passed to btnEnable so the submit button's state
                // follows the text.
                override fun afterTextChanged(s: Editable) {
                    btnSure.btnEnable(etDesc)
                }
            })

            btnSure.setOnClickListener {
                // A picture still uploading has no URL yet: submit waits for it.
                if (upload?.isActive == true) {
                    // The tap is dropped, not queued, so the user must tap again after the upload
                    // ends.
                    customShowLong("图片上传中，请稍后")
                    return@setOnClickListener
                }
                val param = java.util.HashMap<String, Any>()
                // Surrounding whitespace is removed before the reply is sent.
                param["content"] = etDesc.textStringTrim()
                // The work order id comes from the loaded detail, falling back to the intent's id
                // until the detail arrives.
                param["workOrderId"] = mWorkOrderBeanDetailContent?.workOrderId?.toString() ?: workOrderId
                // The image is attached only once an upload has returned its URL.
                if (fileUrl != null) {
                    param["img"] = fileUrl.toString()
                }
                mViewModel.submitWorkOrder(param)
            }
        }

        // The detail request is made last, after every listener is in place.
        val param = java.util.HashMap<String, Any>()
        param["workOrderId"] = workOrderId
        mViewModel.workOrderDetail(param)
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            workOrderBeanDetail.observe(this@MyFeedbackDetailActivity) {
                mWorkOrderBeanDetailContent = it.content
                binding.title.text = it.content.title
                // The header time is taken from the first record, so this line needs a non-empty
                // record list.
                binding.createTime.text = it.content.workOrderRecordList.first().createTime
                mAdapter.apply {
                    // The list is replaced by the new records on each response rather than
                    // appended to.
                    setNewInstance(it.content.workOrderRecordList.toMutableList())
                    imei = it.content.imei
                }
            }

            fileUploadBean.observe(this@MyFeedbackDetailActivity) {
                fileUrl = it.content.fileUrl
            }
            anyBean.observe(this@MyFeedbackDetailActivity) {
                // The message is stored before AddSuccess2Activity starts, so it is already in
                // place when that screen opens.
                DeviceHelp.successBean =
                    SuccessBean("提交成功", "反馈已提交成功！您可以在我的反馈中查看反馈状态，我们会尽快处理您的问题。谢谢您的支持与配合！")
                ActivityUtils.startActivity(AddSuccess2Activity::class.java)
            }
        }
    }

}

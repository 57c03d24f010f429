package com.belrilor.locationdog.ui.device

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.ext.createEmptyView
import com.blankj.utilcode.util.ActivityUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.VoiceListAdapter
import com.belrilor.locationdog.databinding.VoiceListActivityBinding
import com.belrilor.locationdog.viewmodel.DeviceViewModel

/**
 * 听音：设备录音列表，点击录音进入播放页
 */
class VoiceActivity : BaseBindingActivity<VoiceListActivityBinding>() {

    private val mViewModel: DeviceViewModel by viewModels()

    private val mAdapter: VoiceListAdapter by lazy {
        VoiceListAdapter(R.layout.item_voice_list, null)
    }

    // 设备号，由地图页传入
    private var imei = ""

    override fun initData() {
        setTitleText("听音")
        imei = intent.extras?.getString("imei") ?: ""
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        mAdapter.setEmptyView(binding.recyclerView.createEmptyView("暂无录音"))
        mAdapter.setOnItemClickListener { _, _, position ->
            ActivityUtils.startActivity(
                Bundle().apply { putString("url", mAdapter.data[position].mp3FileUrl) },
                VoiceDetailActivity::class.java
            )
        }
        binding.recyclerView.adapter = mAdapter
        // 录音列表一次返回全部，只有下拉刷新
        setOnRefreshLoadMore(binding.smartRefreshLayout)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    override fun loadNetData() {
        super.loadNetData()
        mViewModel.soundRecordBean(hashMapOf<String, Any>("imei" to imei))
    }

    override fun observe() {
        super.observe()
        mViewModel.soundRecordBean.observe(this) {
            mAdapter.setNewInstance(it.content)
        }
    }
}

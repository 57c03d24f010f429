/*
 * Lets the user pick one location-upload mode for a device, edit its interval, and submit the
 * choice. initData fetches the mode list by the device imei, and observe loads it into the
 * adapter. Row clicks then change the adapter's items in place. Nothing is sent until btnSure,
 * which posts every selected row through modelChange. Any anyBean emission shows a toast and
 * closes the screen.
 */
package com.belrilor.locationdog.ui.device

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.bean.DeviceBeanContent
import com.arcsoft.commonbase.bean.SecondBean
import com.arcsoft.commonbase.ext.createEmptyView
import com.arcsoft.commonbase.ext.customShowLong
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.FrequencyAdapter
import com.belrilor.locationdog.databinding.DeviceAlarmListActivityBinding
import com.belrilor.locationdog.view.SecondsTimePopup
import com.belrilor.locationdog.viewmodel.DeviceViewModel

class ModeSetListActivity : BaseBindingActivity<DeviceAlarmListActivityBinding>() {
    private val mViewModel:DeviceViewModel by viewModels()
    private val mAdapter by lazy { FrequencyAdapter(R.layout.item_alarm_list, null) }
    /**
     * Intervals in seconds offered by the popup.
     */
    private val secondList = arrayOf(5, 10, 15, 20, 30, 45, 60, 90, 120)
    private var secondBean = mutableListOf<SecondBean>()

    override fun initData(){
        val deviceBeanContent = intent.getSerializableExtra("DeviceBeanContent") as DeviceBeanContent
        setTitleText("模式切换")
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.recyclerView.context)
        mAdapter.setEmptyView(binding.recyclerView.createEmptyView("暂无消息"))
        mAdapter.addChildClickViewIds(R.id.btnEdit, R.id.layout)
        mAdapter.setOnItemChildClickListener { _, v, p ->
            when (v.id) {
                R.id.btnEdit -> {
                    // The shared list is rebuilt with nothing selected each time, so a choice from
                    // an earlier popup does not carry over.
                    secondBean.clear()
                    for (i in secondList.indices) {
                        secondBean.add(SecondBean(secondList[i], false))
                    }
                    SecondsTimePopup(
                        mActivity,
                        secondBean,
                        mAdapter.data[p]
                    ) { second ->
                        mAdapter.data[p].description = "${second}秒钟定位一次"
                        mAdapter.data[p].frequency = second.toString()
                        mAdapter.notifyDataSetChanged()
                    }.showPopupWindow()
                }

                else -> {
                    // Rows behave like radio buttons: after a row click, exactly one row has a
                    // nonzero uploadModelId (the value 1).
                    for (i in mAdapter.data.indices) {
                        mAdapter.data[i].uploadModelId = 0
                    }
                    mAdapter.data[p].uploadModelId = 1
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
        binding.recyclerView.adapter = mAdapter
        binding.btnSure.setOnClickListener {
            for (i in mAdapter.data.indices) {
                // Each row with a nonzero uploadModelId is sent in its own modelChange call. If no
                // row qualifies, nothing is sent and the screen stays open.
                if (mAdapter.data[i].uploadModelId != 0){
                    val map = HashMap<String, Any>()
                    map["imei"] = mAdapter.data[i].imei
                    map["code"] = mAdapter.data[i].code
                    map["description"] = mAdapter.data[i].description
                    map["frequency"] = mAdapter.data[i].frequency
                    map["name"] = mAdapter.data[i].name
                    mViewModel.modelChange(map)
                }
            }
        }
        // The initial fetch is keyed only by the device imei; the result arrives through the
        // frequencyBean observer.
        val map = HashMap<String, Any>()
        map["imei"] = deviceBeanContent.imei
        mViewModel.frequencyBean(map)
    }

    override fun observe() {
        super.observe()
        mViewModel.frequencyBean.observe(this) { frequencyBean ->
            mAdapter.setNewInstance(frequencyBean.content.toMutableList())
        }
        mViewModel.anyBean.observe(this){
            // The first success closes the screen, so the user sees only one confirmation even if
            // several rows were sent.
            customShowLong("模式切换成功")
            finish()
        }
    }
}

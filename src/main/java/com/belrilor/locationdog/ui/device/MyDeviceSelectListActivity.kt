/*
 * Lets the user choose which devices to bind to an area, then sends that choice as either an add
 * or an update. The mode depends on whether the shared DeviceHelp.areaMap already holds an areaId.
 * Two responses fill the screen: the full device list from loadNetData and, in modify mode, the
 * area's dog list requested in initData. Each observer checks whether the other's data is already
 * there, so whichever arrives second pre-selects the devices flagged ifBindArea. Confirming writes
 * deviceIdList into areaMap and calls updateArea or addArea, and anyBean then closes back to
 * DeviceFenceListActivity.
 */
package com.belrilor.locationdog.ui.device

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.bean.DogFileBeanContent
import com.arcsoft.commonbase.ext.createEmptyView
import com.arcsoft.commonbase.ext.customShowLong
import com.blankj.utilcode.util.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.DeviceList2Adapter
import com.belrilor.locationdog.databinding.MyDeviceSelectListActivityBinding
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.viewmodel.DeviceViewModel

class MyDeviceSelectListActivity : BaseBindingActivity<MyDeviceSelectListActivityBinding>() {
    private val mViewModel: DeviceViewModel by viewModels()
    /**
     * Holds the area's dog records; it stays null until mDogFileBean emits, and the device-list
     * observer reads it to pre-select rows.
     */
    private var dogList: MutableList<DogFileBeanContent>? = null
    /**
     * Set once in initData; it picks updateArea over addArea and turns on pre-selection.
     */
    private var isAreaModify: Boolean = false
    private val mAdapter by lazy {
        DeviceList2Adapter(R.layout.item_device_select_list_feedback, null)
    }

    override fun initData() {
        // The title action only ever marks every row selected and never clears a selection.
        setTitleText("选择设备", false, false,"全选") {
            mAdapter.data.forEach {
                it.isSelect = true
            }
            mAdapter.notifyDataSetChanged()
        }
        // The shared DeviceHelp.areaMap is mutated in place, so the deviceIdList written below
        // stays in it for any later reader.
        val map = DeviceHelp.areaMap
        isAreaModify = map.containsKey("areaId")
        if (isAreaModify) {
            //修改区域，获取已绑定的围网设备
            val areaId = map["areaId"].toString()
            val params = HashMap<String, Any>()
            params["areaId"] = areaId
            mViewModel.getAreaDogList(params)
        }
        binding.btnSure.setOnClickListener {
            val list = mAdapter.data.filter {
                it.isSelect
            }
            // With no row selected, it shows a toast and sends no request.
            if (list.isEmpty()) {
                customShowLong("请选择设备")
                return@setOnClickListener
            }
            // For example, if rows A and C are selected and B is not, deviceIdList becomes
            // [A.deviceId, C.deviceId] in adapter order.
            map["deviceIdList"] = list.map {
                it.deviceId
            }
            if (isAreaModify) {
                mViewModel.updateArea(map)
            } else {
                mViewModel.addArea(map)
            }
        }

        binding.btnLast.setOnClickListener {
            finish()
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter.setEmptyView(createEmptyView("暂无数据"))
            mAdapter.setOnItemClickListener { _, _, position ->
                mAdapter.data[position].isSelect = !mAdapter.data[position].isSelect
                mAdapter.notifyDataSetChanged()
                // Any tap enables the button, even one that leaves nothing selected; the empty
                // check in its click handler covers that case.
                binding.btnSure.isEnabled = true
            }
            adapter = mAdapter
        }
    }

    override fun loadNetData() {
        super.loadNetData()
        val map = HashMap<String, Any>()
        // Page 1 with pageSize 9999 fetches the devices in a single page, so all of them can be
        // listed for selection.
        map["pageSize"] = 9999
        map["pageNum"] = 1
        mViewModel.deviceList(map)
    }

    override fun observe() {
        super.observe()
        mViewModel.deviceListBean.observe(this) {
            // setNewInstance replaces the rows, which drops earlier selections; the bound devices
            // are marked again below.
            mAdapter.setNewInstance(it.content?.toMutableList())
            if (isAreaModify) {
                // Runs only when the area's dog list arrived first; otherwise the mDogFileBean
                // observer does the marking.
                if (!dogList.isNullOrEmpty()) {
                    dogList?.let { list ->
                        list.filter {
                            it.ifBindArea
                        }.forEachIndexed { _, bound ->
                            mAdapter.data.find { dog->
                                bound.deviceId==dog.deviceId
                            }?.isSelect=true
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
        mViewModel.mDogFileBean.observe(this) {
            dogList = it.content.toMutableList()
            if (isAreaModify) {
                // Marks matching devices by deviceId, and bound entries with no matching row are
                // skipped.
                if (mAdapter.data.isNotEmpty()) {
                    dogList?.filter {
                        it.ifBindArea
                    }?.forEachIndexed { _, bound ->
                        mAdapter.data.find { dog->
                            bound.deviceId==dog.deviceId
                        }?.isSelect=true
                    }
                    mAdapter.notifyDataSetChanged()
                }

            }
        }
        mViewModel.anyBean.observe(this) {
            LiveEventBus.get("bus_fence_refresh", String::class.java).post("")
            // Sends the refresh event first, then finishes the activities above
            // DeviceFenceListActivity while keeping that activity open.
            ActivityUtils.finishToActivity(DeviceFenceListActivity::class.java, false)
        }
    }
}

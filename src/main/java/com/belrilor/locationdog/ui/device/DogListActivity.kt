/*
 * Shows the user's devices in a single list and re-fetches the whole list whenever something may
 * have changed. initData sets up the add button, the empty view and row taps, then starts the
 * first load. observe replaces the adapter's contents each time the view model publishes a new
 * device list. It also reloads on the fence-refresh and device-info bus events, and after a delete
 * result.
 */
package com.belrilor.locationdog.ui.device

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.bus.Bus
import com.arcsoft.commonbase.ext.createEmptyView
import com.arcsoft.commonbase.ext.customShowLong
import com.blankj.utilcode.util.ActivityUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.DeviceListAdapter
import com.belrilor.locationdog.databinding.DogListActivityBinding
import com.belrilor.locationdog.viewmodel.DeviceViewModel
import java.util.HashMap

class DogListActivity : BaseBindingActivity<DogListActivityBinding>() {

    private val mViewModel: DeviceViewModel by viewModels()
    private val mAdapter: DeviceListAdapter by lazy {
        DeviceListAdapter(R.layout.item_device_list, null)
    }

    override fun initData() {
        setTitleText("设备列表") {
        }
        with(binding) {
            btnAdd.setOnClickListener {
                ActivityUtils.startActivity(DeviceAddActivity::class.java)
            }
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                // The empty view is registered before the adapter is attached, so it appears
                // whenever the list has no rows, including before the first response arrives.
                mAdapter.setEmptyView(createEmptyView("暂无设备列表", R.mipmap.icon_empty, "添加设备后，将为您管理"))
                mAdapter.setOnItemClickListener { adapter, view, i ->
                    val bundle = Bundle()
                    // The tapped item goes to DeviceSetActivity under the key "DeviceBeanContent".
                    bundle.putSerializable("DeviceBeanContent", mAdapter.data[i])
                    ActivityUtils.startActivity(bundle, DeviceSetActivity::class.java)
                }
                mAdapter.addChildClickViewIds(R.id.btnEdit)
                mAdapter.setOnItemChildClickListener { adapter, view, i ->
                }
                adapter = mAdapter
            }
        }
        loadNetData()
    }

    /**
     * Each call asks for the complete list again rather than the next page, so results replace the
     * shown rows and are not appended.
     */
    override fun loadNetData() {
        super.loadNetData()
        val params: HashMap<String, Any> = HashMap()
        // A page size of 9999 on page 1 fetches effectively every device in one request, which is
        // why the list has no paging or load-more handling.
        params["pageSize"] = 9999
        params["pageNum"] = 1
        mViewModel.deviceList(params)
    }

    override fun observe() {
        super.observe()
        Bus.observe<String>("bus_fence_refresh", this) {
            loadNetData()
        }
        Bus.observe<String>("bus_device_info_modify", this) {
            loadNetData()
        }
        mViewModel.deviceListBean.observe(this) {
            // setNewInstance swaps the whole data set rather than merging it, so rows removed on
            // the server disappear from the list.
            mAdapter.setNewInstance(it.content?.toMutableList())
        }
        // Any emission of anyBean is treated as a finished delete: it shows the success toast and
        // reloads the list.
        mViewModel.anyBean.observe(this) {
            customShowLong("删除成功")
            loadNetData()
        }
    }

}

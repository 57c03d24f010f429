/*
 * Shows who the device held in DeviceHelp.deviceShareBeanContent is shared with, lets the user
 * revoke a person, and opens the add-person screen. initData fills the header from that shared
 * DeviceHelp state and wires the row clicks. loadNetData asks DeviceViewModel for the list.
 * observe feeds the results back: deviceShareBean replaces the rows and the count, and any anyBean
 * emission starts a fresh load.
 */
package com.belrilor.locationdog.ui.my

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.bean.DeviceShareCustomBean
import com.arcsoft.commonbase.ext.createEmptyView
import com.arcsoft.commonbase.widgets.dialog.CommonDialog
import com.blankj.utilcode.util.ActivityUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.SharePersonListAdapter
import com.belrilor.locationdog.databinding.MySharePersonListActivityBinding
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.viewmodel.DeviceViewModel

class MySharePersonListActivity : BaseBindingActivity<MySharePersonListActivityBinding>() {
    private val mViewModel by viewModels<DeviceViewModel>()

    /**
     * Created with null data; rows arrive only through the deviceShareBean observer.
     */
    private val mAdapter: SharePersonListAdapter by lazy { SharePersonListAdapter(R.layout.item_share_person_list, null) }

    override fun initData() {
        setTitleText("设备共享管理")
        with(binding) {
            deviceName.text = DeviceHelp.getDeviceName(DeviceHelp.deviceShareBeanContent)
            imei.text = "设备ID：${DeviceHelp.deviceShareBeanContent.imei}"
            // This count comes from the stored bean; the deviceShareBean observer later overwrites
            // it with the size of the loaded list.
            shareCount.text = "已共享给${DeviceHelp.deviceShareBeanContent.shareCount}位好友"

            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                mAdapter.setEmptyView(createEmptyView("还未共享给任何好友"))
                mAdapter.addChildClickViewIds(R.id.btnDelete)
                // Tapping btnDelete asks for confirmation, then passes that row's shareId to
                // shareCancel; the list is refreshed by the anyBean observer, not here.
                mAdapter.setOnItemChildClickListener { adapter, view, position ->
                    CommonDialog(mActivity, "确定取消 [${mAdapter.data[position].nickName}] 的使用权限？", "") {
                        val data = HashMap<String, Any>()
                        data["shareId"] = mAdapter.data[position].shareId
                        mViewModel.shareCancel(data)
                    }.show()
                }
                mAdapter.addChildLongClickViewIds(R.id.itemLayout)
                // A long press on the whole row opens the same confirmation, and returning true
                // consumes the long click.
                mAdapter.setOnItemChildLongClickListener { adapter, view, position ->
                    CommonDialog(mActivity, "确定取消 [${mAdapter.data[position].nickName}] 的使用权限？", "") {
                        val data = HashMap<String, Any>()
                        data["shareId"] = mAdapter.data[position].shareId
                        mViewModel.shareCancel(data)
                    }.show()
                    true
                }
                adapter = mAdapter
            }

            btnSure.setOnClickListener {
                val device = DeviceHelp.deviceShareBeanContent
                // Replaces DeviceHelp.deviceShareList with a single entry built from the current
                // device before opening MyShareAddPersonListActivity.
                DeviceHelp.deviceShareList = mutableListOf(
                        DeviceShareCustomBean(
                                device.dogImg, device.deviceId, DeviceHelp.getDeviceName(device),
                                device.imei
                        )
                )

                ActivityUtils.startActivity(MyShareAddPersonListActivity::class.java)
            }
        }
    }

    override fun loadNetData() {
        super.loadNetData()
        // Requests page 1 with pageSize 999, filtered by the current deviceId.
        val data = HashMap<String, Any>()
        data["pageNum"] = 1
        data["pageSize"] = 999
        data["deviceId"] = DeviceHelp.deviceShareBeanContent.deviceId
        mViewModel.sharePersonList(data)
    }

    override fun observe() {
        super.observe()

        // Any anyBean emission, such as the result of shareCancel, reloads the list.
        mViewModel.anyBean.observe(this) {
            loadNetData()
        }

        mViewModel.deviceShareBean.observe(this) {
            // Replaces the adapter's rows with a mutable copy of content.
            mAdapter.setNewInstance(it.content.toMutableList())
            binding.shareCount.text = "已共享给${it.content.size}位好友"
        }
    }
}

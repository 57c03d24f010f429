/*
 * Shows the device list for the selected group and lets the user act on several devices at once.
 * lazyLoadData restores the current group from GroupHelp, puts a RecyclerView into the page
 * container and wires every button. loadNetData asks the view model for the list, and observe
 * reacts to the results. A long press switches the adapter into multi-select mode, taps then
 * toggle each item's isSelect flag, and the bottom buttons act on selectList(); every fresh list
 * clears that mode through cancelSelect.
 */
package com.belrilor.locationdog.ui.device

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arcsoft.commonbase.base.BaseBindingFragment
import com.arcsoft.commonbase.bean.DeviceShareCustomBean
import com.arcsoft.commonbase.bean.GroupBeanContent
import com.arcsoft.commonbase.bus.Bus
import com.arcsoft.commonbase.ext.afterTextChange
import com.arcsoft.commonbase.ext.createEmptyView
import com.arcsoft.commonbase.ext.customShowLong
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.textStringTrim
import com.arcsoft.commonbase.ext.visible
import com.arcsoft.commonbase.widgets.dialog.CommonDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.DeviceListAdapter
import com.belrilor.locationdog.databinding.DeviceFragmentBinding
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.help.GroupHelp
import com.belrilor.locationdog.ui.my.MyShareAddPersonListActivity
import com.belrilor.locationdog.view.HomeAddPopup
import com.belrilor.locationdog.view.HomeGroupListPopup
import com.belrilor.locationdog.viewmodel.DeviceViewModel
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig

/**
 * 设备：按分组列出设备，长按进入多选（删除、共享、移动分组、置顶）
 */
class DeviceFragment : BaseBindingFragment<DeviceFragmentBinding>() {
    private val mViewModel by viewModels<DeviceViewModel>()
    /**
     * Created on first use with no initial data; content arrives through setNewInstance in the
     * list observer.
     */
    private val mAdapter: DeviceListAdapter by lazy {
        DeviceListAdapter(R.layout.item_device_list, null)
    }

    override fun lazyLoadData() {
        // When a saved group exists, it becomes the selected group and its name is shown;
        // otherwise the label keeps whatever the layout sets.
        GroupHelp.getCurrentGroup()?.let {
            GroupHelp.selectGroupBeanContent = it
            binding.groupName.text = it.groupName
        }
        with(binding) {
            // 设备列表放在页面容器里
            viewPager.addView(RecyclerView(mActivity).apply {
                layoutManager = LinearLayoutManager(context)
                mAdapter.setEmptyView(createEmptyView("暂无设备列表", R.mipmap.icon_empty, "添加设备后，将为您管理"))
                mAdapter.setOnItemClickListener { _, _, i ->
                    // 多选时点击切换勾选，否则进入设备详情
                    if (mAdapter.showCheckBtn) {
                        mAdapter.data[i].isSelect = !mAdapter.data[i].isSelect
                        mAdapter.notifyItemChanged(i)
                        // The count is recomputed by filtering the whole list after each toggle.
                        tvNum.text = "已选择${selectList().size}个设备"
                        return@setOnItemClickListener
                    }
                    val bundle = Bundle()
                    // The whole item travels as a Serializable under the key DeviceBeanContent, so
                    // that key is what links this screen to DeviceSetActivity.
                    bundle.putSerializable("DeviceBeanContent", mAdapter.data[i])
                    ActivityUtils.startActivity(bundle, DeviceSetActivity::class.java)
                }
                mAdapter.setOnItemLongClickListener { _, _, i ->
                    mAdapter.showCheckBtn = true
                    mAdapter.data[i].isSelect = true
                    // Entering multi-select needs a full refresh because every row's check control
                    // changes, not just the pressed one; the lambda's true result marks the long
                    // press as handled.
                    mAdapter.notifyDataSetChanged()
                    bottomLayout.visible()
                    tvNum.text = "已选择${selectList().size}个设备"
                    true
                }
                adapter = mAdapter
            })

            btnGroup.setOnClickListener {
                // The group popup is not shown here; it opens when the groupBean observer receives
                // the list.
                mViewModel.getGroupList(HashMap())
            }
            etSearch.afterTextChange {
                // Every text change issues a new list request, using the trimmed text as queryKey.
                loadNetData()
            }
            btnShowAdd.setOnClickListener {
                HomeAddPopup(mActivity) {
                    // The scanner opens only if the camera permission is fully granted; any denial
                    // just shows a toast.
                    PermissionUtils.permission(Manifest.permission.CAMERA).callback { isAllGranted, granted, deniedForever, denied ->
                        if (isAllGranted) {
                            goCaptureActivity()
                        } else {
                            customShowLong("请打开相机权限")
                        }
                    }.request()
                }.showPopupWindow(btnShowAdd)
            }

            btnCancel.setOnClickListener { cancelSelect() }
            btnDelete.setOnClickListener {
                CommonDialog(mActivity, "确定删除设备吗？", "") {
                    // All selected IDs go in one request; the deleteSuccess observer then reloads,
                    // and the reload's observer ends multi-select.
                    mViewModel.deleteDevice(selectList().map { it.deviceId }.toMutableList())
                }.show()
            }
            btnGroupMove.setOnClickListener {
                // The target screen receives the selection through GroupHelp's flag and list
                // rather than an Intent; the selection here stays active until the next list load.
                GroupHelp.isMoveGroup = true
                GroupHelp.moveGroupDeviceList = selectList()
                ActivityUtils.startActivity(DeviceGroupManageListActivity::class.java)
            }
            btnRemoveTop.setOnClickListener {
                val params = HashMap<String, Any>()
                // Only the first selected device is sent, even when several are ticked.
                params["deviceId"] = selectList().firstOrNull()?.deviceId.toString()
                mViewModel.moveTop(params)
            }
            btnDeviceShare.setOnClickListener {
                // 添加共享页从 DeviceHelp 读取要共享的设备
                DeviceHelp.deviceShareList = selectList().map {
                    DeviceShareCustomBean(it.dog?.dogImg, it.deviceId, DeviceHelp.getDeviceName(it), it.imei)
                }
                ActivityUtils.startActivity(MyShareAddPersonListActivity::class.java)
            }
        }
    }

    private fun selectList() = mAdapter.data.filter { it.isSelect }

    // 退出多选
    private fun cancelSelect() {
        mAdapter.showCheckBtn = false
        // Clears every flag, not just the visible rows, so a later long press starts from a single
        // selection.
        mAdapter.data.forEach { it.isSelect = false }
        mAdapter.notifyDataSetChanged()
        binding.bottomLayout.gone()
        binding.tvNum.text = ""
    }

    private fun goCaptureActivity() {
        val intent = Intent(mActivity, CaptureActivity::class.java)
        val config = ZxingConfig()
        config.setReactColor(R.color.blue_44a2ff) //设置扫描框四个角的颜色
        config.setScanLineColor(R.color.blue_44a2ff) //设置扫描线的颜色
        config.setShowAddDevice(true)
        intent.putExtra("zxingConfig", config)
        // 1111 is the request code that onActivityResult matches below; changing one requires
        // changing the other.
        startActivityForResult(intent, 1111)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled scans and other request codes fall through with no action.
        if (requestCode == 1111 && resultCode == Activity.RESULT_OK && data != null) {
            // 选择手动输入时不带设备ID
            val scanResult = data.getStringExtra("codedContent").toString()
            val bundle = Bundle()
            bundle.putString("scanText", if (scanResult == "手动输入设备ID添加") "" else scanResult)
            ActivityUtils.startActivity(bundle, DeviceAddActivity::class.java)
        }
    }

    override fun loadNetData() {
        super.loadNetData()
        val params: HashMap<String, Any> = HashMap()
        // A page size of 9999 on page 1 fetches the list as a single page, so the adapter keeps no
        // paging state.
        params["pageSize"] = 9999
        params["pageNum"] = 1
        params["groupId"] = GroupHelp.getGroupId()
        params["queryKey"] = binding.etSearch.textStringTrim()
        mViewModel.deviceList(params)
    }

    override fun observe() {
        super.observe()
        Bus.observe<String>("bus_group_modify", this) {
            loadNetData()
        }
        Bus.observe<String>("bus_device_info_modify", this) {
            loadNetData()
        }
        mViewModel.deviceListBean.observe(this) {
            // Leaving multi-select before swapping the data means no stale selection survives; a
            // null content list is passed to setNewInstance as null.
            cancelSelect()
            mAdapter.setNewInstance(it.content?.toMutableList())
        }
        mViewModel.groupBean.observe(this) { bean ->
            val data = bean.content?.toMutableList() ?: mutableListOf()
            // 首行“全部设备”不按分组筛选
            data.add(0, GroupBeanContent(0, "", "全部设备", false))
            // Choosing an entry stores it in three places in GroupHelp, updates the label and
            // reloads the list for that group.
            HomeGroupListPopup(mActivity, data) {
                GroupHelp.selectGroupBeanContent = it
                GroupHelp.setGroupId(it.groupId)
                GroupHelp.setCurrentGroup(it)
                binding.groupName.text = it.groupName
                loadNetData()
            }.showPopupWindow(binding.btnGroup)
        }
        mViewModel.deleteSuccess.observe(this) {
            customShowLong("删除成功")
            loadNetData()
        }
        // Result of moveTop; the payload is ignored and the list reloads.
        mViewModel.anyBean.observe(this) {
            loadNetData()
        }
    }
}

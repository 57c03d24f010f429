/*
 * Lists device groups in one of two modes chosen by GroupHelp.isMoveGroup: picking a target group
 * for the devices in GroupHelp.moveGroupDeviceList, or managing groups (add, rename, delete). Each
 * change goes through DeviceViewModel. Results come back through its observed LiveData.
 * loadNetData requests the list, and the groupBean observer rebuilds the adapter with a synthetic
 * first row. Add, rename and delete results trigger a reload and a "bus_group_modify" broadcast. A
 * successful move broadcasts the same event and closes the screen.
 */
package com.belrilor.locationdog.ui.device

import android.graphics.drawable.ColorDrawable
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.bean.GroupBeanContent
import com.arcsoft.commonbase.ext.createEmptyView
import com.arcsoft.commonbase.ext.customShowLong
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.visible
import com.arcsoft.commonbase.widgets.dialog.CommonDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.GroupListAdapter
import com.belrilor.locationdog.databinding.DeviceGroupManageActivityBinding
import com.belrilor.locationdog.help.GroupHelp
import com.belrilor.locationdog.view.InputDialog
import com.belrilor.locationdog.viewmodel.DeviceViewModel

class DeviceGroupManageListActivity : BaseBindingActivity<DeviceGroupManageActivityBinding>() {

    private val mViewModel: DeviceViewModel by viewModels()

    private val mAdapter: GroupListAdapter by lazy { GroupListAdapter(R.layout.item_device_group_list, null) }

    // 添加、重命名的输入框，保存成功后关闭
    private var dialog: InputDialog? = null

    override fun initData() {

        if (GroupHelp.isMoveGroup) {
            setTitleText("移动分组")
            // In move mode a tap picks the target directly, so the per-row check button is hidden.
            mAdapter.showCheckBtn = false
        } else {
            setTitleText("分组管理")
        }

        binding.run {
            btnSure.setOnClickListener {
                // The dialog is kept in a field so the anyBean observer can dismiss it once the
                // server call succeeds; on an empty name it stays open.
                dialog = InputDialog(mActivity) {
                    if (it.isEmpty()) {
                        customShowLong("请输入分组名称")
                        return@InputDialog
                    }
                    val params = HashMap<String, Any>()
                    params["groupName"] = it
                    mViewModel.addGroup(params)
                }
                dialog?.show()
            }

            btnEdit.setOnClickListener {
                dialog = InputDialog(mActivity, "重命名") {
                    val params = HashMap<String, Any>()
                    // Rename and delete are reached through bottomLayout, which is shown only
                    // after a row is selected and hidden on every reload, so a selected row is
                    // normally present.
                    params["groupId"] = mAdapter.data.firstOrNull { it.isSelect }?.groupId.toString()
                    params["groupName"] = it
                    mViewModel.updateGroup(params)
                }
                dialog?.show()
            }

            btnDelete.setOnClickListener {
                val currentGroup = mAdapter.data.firstOrNull { it.isSelect }
                CommonDialog(mActivity, "删除分组",
                    "当前分组已有${currentGroup?.deviceCount}个设备，删除分组后设备将归属总分组中。") {
                    val params = HashMap<String, Any>()
                    params["groupId"] = currentGroup?.groupId.toString()
                    mViewModel.deleteGroup(params)
                }.show()
            }

            recyclerView.let {
                it.layoutManager = LinearLayoutManager(it.context)
                val divider = DividerItemDecoration(it.context, DividerItemDecoration.VERTICAL)
                divider.setDrawable(ColorDrawable(ContextCompat.getColor(it.context, com.arcsoft.commonbase.R.color.divide)))
                it.addItemDecoration(divider)
                mAdapter.run {
                    setEmptyView(it.createEmptyView("暂无分组"))
                    setOnItemClickListener { _, _, position ->
                        // The first row is the synthetic "all devices" entry
                        if (position == 0) {
                            return@setOnItemClickListener
                        }

                        if (GroupHelp.isMoveGroup) {
                            CommonDialog(mActivity, "确定移动到${data[position].groupName}吗？") {
                                val params = HashMap<String, Any>()
                                params["groupId"] = data[position].groupId
                                // Only the deviceId of each device chosen earlier is sent, under
                                // the key historyIdList.
                                val list = GroupHelp.moveGroupDeviceList?.map { it.deviceId }?.toMutableList() ?: ""
                                params["historyIdList"] = list
                                mViewModel.moveGroup(params)
                            }.show()
                            return@setOnItemClickListener
                        }

                        // Clearing the previous selection keeps at most one row selected, which
                        // the edit and delete handlers rely on via firstOrNull.
                        data.firstOrNull { it.isSelect }?.isSelect = false
                        data[position].isSelect = true
                        // A full refresh redraws both the old and the new selected row.
                        notifyDataSetChanged()
                        bottomLayout.visible()
                    }
                }
                it.adapter = mAdapter
            }
        }

    }

    override fun loadNetData() {
        super.loadNetData()
        mViewModel.getGroupList(HashMap())
    }

    override fun observe() {
        super.observe()
        mViewModel.run {
            anyBean.observe(this@DeviceGroupManageListActivity) {
                // The same observer serves add, rename and delete. The list is reloaded, which
                // also hides the bottom bar, and other screens are told groups changed.
                dialog?.dismiss()
                loadNetData()
                LiveEventBus.get("bus_group_modify", String::class.java).post("")
            }

            removeSuccess.observe(this@DeviceGroupManageListActivity) {
                LiveEventBus.get("bus_group_modify", String::class.java).post("")
                customShowLong("移动成功")
                // The move is complete, so this picker screen is closed.
                finish()
            }

            groupBean.observe(this@DeviceGroupManageListActivity) { deviceBean ->
                val data = deviceBean.content?.toMutableList()
                // The synthetic row's count is the sum over real groups, e.g. groups with 3 and 5
                // devices give 8; with null content data stays null and the adapter gets no rows.
                val allCount = data?.sumOf { it.deviceCount } ?: 0
                data?.add(0, GroupBeanContent(allCount, "", "全部设备", false))
                mAdapter.setNewInstance(data)
                // The reloaded rows carry no selection, so the edit/delete bar is hidden until a
                // new tap.
                binding.bottomLayout.gone()
            }
        }
    }

}

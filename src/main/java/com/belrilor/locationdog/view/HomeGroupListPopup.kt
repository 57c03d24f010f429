package com.belrilor.locationdog.view

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arcsoft.commonbase.bean.GroupBeanContent
import com.blankj.utilcode.util.ActivityUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.HomeGroupListAdapter
import com.belrilor.locationdog.help.GroupHelp
import com.belrilor.locationdog.ui.device.DeviceGroupManageListActivity
import razerdp.basepopup.BasePopupWindow

/**
 * 设备页的分组选择：点选一个分组，或进入分组管理
 */
class HomeGroupListPopup(
    context: Context,
    var groupList: MutableList<GroupBeanContent>,
    var sureCallback: (GroupBeanContent) -> Unit
) : BasePopupWindow(context) {

    init {
        setContentView(createPopupById(R.layout.family_list_popup))
        popupGravity = Gravity.BOTTOM
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            val mAdapter = HomeGroupListAdapter(R.layout.family_home_list_item, groupList)
            mAdapter.setOnItemClickListener { _, _, position ->
                sureCallback(groupList[position])
                dismiss()
            }
            adapter = mAdapter
        }
        findViewById<View>(R.id.tv_family_manage).setOnClickListener {
            GroupHelp.isMoveGroup = false
            ActivityUtils.startActivity(DeviceGroupManageListActivity::class.java)
            dismiss()
        }
    }
}

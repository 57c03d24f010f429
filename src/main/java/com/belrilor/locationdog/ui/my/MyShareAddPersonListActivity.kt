/*
 * Shares the devices held in DeviceHelp.deviceShareList with another user picked by phone number.
 * It lists those devices and the recent share contacts, and tapping a contact copies that
 * contact's phone into the input field. The confirm button looks up that number through the view
 * model. The lookup result opens a confirmation dialog that calls addShare, and an anyBean result
 * shows the success page. mLookupTarget carries the number from the button press to the dialog
 * callback.
 */
package com.belrilor.locationdog.ui.my

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.bean.SuccessBean
import com.arcsoft.commonbase.ext.afterTextChange
import com.arcsoft.commonbase.ext.btnEnable
import com.arcsoft.commonbase.ext.createEmptyView
import com.arcsoft.commonbase.ext.isEmpty
import com.arcsoft.commonbase.ext.textStringTrim
import com.arcsoft.commonbase.widgets.dialog.CommonDialog
import com.blankj.utilcode.util.ActivityUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.DeviceList3ShareAdapter
import com.belrilor.locationdog.adapter.SharePersonListAdapter
import com.belrilor.locationdog.databinding.MyShareAddPersonListActivityBinding
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.ui.device.AddSuccess2Activity
import com.belrilor.locationdog.viewmodel.DeviceViewModel

//添加共享
class MyShareAddPersonListActivity : BaseBindingActivity<MyShareAddPersonListActivityBinding>() {

    private val mViewModel by viewModels<DeviceViewModel>()
    /**
     * Empty until the first confirm press, then overwritten on each press.
     */
    private var mLookupTarget = ""
    private val mAdapter by lazy {
        SharePersonListAdapter(R.layout.item_share_person_list, null)
    }
    private val mAdapterDevice by lazy {
        DeviceList3ShareAdapter(R.layout.item_device_select_list3, null)
    }

    override fun initData() {

        setTitleText("添加共享")

        binding.recyclerViewDevice.let {
            it.layoutManager = LinearLayoutManager(it.context)
            // The list is copied, so the adapter does not hold DeviceHelp's list itself.
            mAdapterDevice.setNewInstance(DeviceHelp.deviceShareList.toMutableList())
            it.adapter = mAdapterDevice
        }

        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context)
            mAdapter.showStatus=false
            mAdapter.setEmptyView(it.createEmptyView("暂无联系人",com.arcsoft.commonbase.R.mipmap.empty_person))
            mAdapter.addChildClickViewIds(R.id.itemLayout)
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                mAdapter.data.find {t->t.isSelect }?.isSelect=false
                mAdapter.data[position].isSelect=true
                mAdapter.notifyDataSetChanged()
                binding.etPhone.setText(mAdapter.data[position].userPhone)
            }
            it.adapter = mAdapter
        }

        binding.btnSure.setOnClickListener {
            val data = HashMap<String, Any>()
                // Trimmed so that surrounding spaces are not sent as part of the target.
                mLookupTarget = binding.etPhone.textStringTrim()
                data["target"] = mLookupTarget
            mViewModel.shareUserInfo(data)
        }


        binding.run {
            etPhone.afterTextChange {

                btnSure.btnEnable(etPhone)

                // An emptied field drops the highlighted contact, since no number is entered any
                // more.
                if(etPhone.isEmpty()) {
                    mAdapter.data.find{ it.isSelect }?.isSelect=false
                    mAdapter.notifyDataSetChanged()
                    return@afterTextChange
                }

            }

            //手动设置按钮开关状态
            btnSure.btnEnable(etPhone)

            //查询最近共享人
            mViewModel.shareRecentPersonList(hashMapOf())
        }
    }

    override fun observe() {
        super.observe()

        //共享成功
        mViewModel.anyBean.observe(this) {
            //显示添加成功页面
            DeviceHelp.successBean = SuccessBean("共享成功", "请等待好友接受分享")
            // The success texts travel through DeviceHelp rather than the intent, so they are set
            // before the page starts.
            ActivityUtils.startActivity(AddSuccess2Activity::class.java)
        }

        //最近共享的联系人
        mViewModel.deviceShareBean.observe(this){ bean ->
            mAdapter.setNewInstance(bean.content.toMutableList())
        }

        mViewModel.deviceShareUserInfoBean.observe(this) { bean ->

            CommonDialog(mActivity, "确定添加 [${bean.content.nickName}] 的使用权限？", "") {
                val data = HashMap<String, Any>()
                // Every device in the shared list is sent as one id.
                data["deviceIds"] = DeviceHelp.deviceShareList.map { it.deviceId }
                // The target is the number that was looked up, so an edit made while the dialog
                // is open does not change it.
                data["target"] = mLookupTarget
                mViewModel.addShare(data)
            }.show()
        }
    }

}

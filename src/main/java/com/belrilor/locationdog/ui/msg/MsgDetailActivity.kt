/*
 * Shows a paged list of messages of one bill type, chosen from the message stored in
 * MsgHelp.instantMsgBeanContent before this screen opens. initData sets the title, marks that
 * message read, and wires the list, the accept popups and the delete mode. loadNetData asks for a
 * page of 20 using currentPage, and observe puts each result into the adapter. Any result arriving
 * on anyBean resets to page 1, reloads the list and posts a device-info bus event. Tapping an
 * ordinary item overwrites the shared MsgHelp content before the map detail screen is started.
 */
package com.belrilor.locationdog.ui.msg

import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.ext.createEmptyView
import com.arcsoft.commonbase.ext.customShowLong
import com.arcsoft.commonbase.widgets.dialog.CommonDialog
import com.blankj.utilcode.util.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.MsgDetailListAdapter
import com.belrilor.locationdog.databinding.MsgDetailActivityBinding
import com.belrilor.locationdog.help.MsgHelp
import com.belrilor.locationdog.help.finishRefreshAndLoadMoreNoMoreData
import com.belrilor.locationdog.view.ShareAcceptPopup
import com.belrilor.locationdog.viewmodel.MsgViewModel

class MsgDetailActivity : BaseBindingActivity<MsgDetailActivityBinding>() {

    private val mViewModel: MsgViewModel by viewModels()


    private val mAdapter by lazy { MsgDetailListAdapter(R.layout.item_msg_list_detail, null) }


    override fun initData() {

        // Only bill types 2, 3 and 4 set a title here; any other value, including 1, leaves the
        // title unchanged.
        when (MsgHelp.instantMsgBeanContent.billType) {
            2 -> {
                setTitleText("共享通知")
            }
            3 -> {
                setTitleText("团队通知")
            }
            4 -> {
                setTitleText("指令通知")
            }
        }
        // 右上角"管理"/"取消"进入/退出多选删除模式
        findViewById<TextView>(com.arcsoft.commonbase.R.id.tv_right_title).run {
            text = "管理"
            setOnClickListener {
                // Item clicks read isDelete, so this one flag switches every row between selecting
                // and acting.
                mAdapter.isDelete = !mAdapter.isDelete
                text = if (mAdapter.isDelete) "取消" else "管理"
            }
        }
        val map = HashMap<String, Any>()
        map["userNoticeId"] = MsgHelp.instantMsgBeanContent.userNoticeId
        // Opening the screen marks the opened message as read.
        mViewModel.msgReadAll(map,false)
        binding.run {
            setOnRefreshLoadMore(smartRefreshLayout)
            recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                mAdapter.apply {
                    //设置空布局
                    setEmptyView(this@run.createEmptyView("暂无消息", com.arcsoft.commonbase.R.mipmap.empty_msg))


                    // Taps on both the row body and the accept button reach the same child-click
                    // listener below.
                    addChildClickViewIds(R.id.itemLayout, R.id.btnAccept)
                    setOnItemChildClickListener { _, view, i ->

                        if (mAdapter.isDelete) {
                            mAdapter.data[i].isSelect = !mAdapter.data[i].isSelect
                            mAdapter.notifyItemChanged(i)
                            return@setOnItemChildClickListener
                        }
                        val content = mAdapter.data[i]

                        // For example, billType 2 with noticeType 2 opens the share popup, whose
                        // confirm sends shareId = billId. billType 2 with any other noticeType
                        // does nothing. billType 4 falls to else and opens the map detail.
                        when (content.billType) {
                            2 -> {
                                if (content.noticeType == 2) {
                                    //共享通知-待接受通知
                                    ShareAcceptPopup(mActivity,content) {
                                        val map1 = HashMap<String, Any>()
                                        map1["shareId"] = content.billId
                                        mViewModel.shareAccept(map1)
                                    }.showPopupWindow()
                                }
                            }
                            3 -> {
                                if (content.noticeType == 7) {
                                    //团队通知-待接受通知
                                    ShareAcceptPopup(mActivity,content) {
                                        val map1 = HashMap<String, Any>()
                                        map1["teamInvitationId"] = content.billId
                                        mViewModel.teamAccept(map1)
                                    }.showPopupWindow()
                                }
                            }
                            else -> {
                                mViewModel.msgRead(mutableListOf(content.userNoticeId))
                                //其他情况跳转到详情
                                MsgHelp.instantMsgBeanContent = content
                                ActivityUtils.startActivity(MsgDetailMapActivity::class.java)
                            }
                        }
                    }
                }
                this.adapter = mAdapter
            }
            bottomLayout.setOnClickListener {
                CommonDialog(mActivity,"确定删除吗？"){
                    // Sends the ids of every row with isSelect set; with nothing selected the list
                    // is empty. The request goes out only after the dialog is confirmed.
                    mViewModel.deleteMsg(mAdapter.data.filter { it.isSelect }.map {
                        it.userNoticeId
                    }.toMutableList())
                }.show()
            }
        }
    }



    override fun loadNetData() {
        super.loadNetData()
        val map = HashMap<String, Any>()
        map["pageSize"] = 20
        map["pageNum"] = currentPage
        map["billType"] = MsgHelp.instantMsgBeanContent.billType
        // deviceId is added only for billType 1, which limits the list to that device's messages.
        if (MsgHelp.instantMsgBeanContent.billType == 1){
            map["deviceId"] = MsgHelp.instantMsgBeanContent.deviceId
        }
        mViewModel.msgDeviceList(map)
    }

    override fun observe() {
        super.observe()
        mViewModel.apply {
            msgBean.observe(this@MsgDetailActivity) {
                // The helper is given the current page and it.total to end the refresh or
                // load-more state.
                binding.smartRefreshLayout.finishRefreshAndLoadMoreNoMoreData(currentPage, it.total)
                // Page 1 replaces all rows, which also drops old selections; later pages are
                // appended. After a change, anyBean sets currentPage to 1, so the reload replaces
                // the list.
                if (currentPage == 1) {
                    mAdapter.setNewInstance(it.content.toMutableList())
                } else {
                    mAdapter.addData(it.content.toMutableList())
                }
            }

            anyBean.observe(this@MsgDetailActivity) {
                customShowLong("成功")
                currentPage = 1
                loadNetData()
                // The bus event is posted after every anyBean result, so listeners on this key are
                // told whenever an accept, read or delete succeeds.
                LiveEventBus.get("bus_device_info_modify", String::class.java).post("")
            }

            // The unread count is observed here, but its value is not used.
            msgUnReadCountBean.observe(this@MsgDetailActivity){

            }
        }
    }
}

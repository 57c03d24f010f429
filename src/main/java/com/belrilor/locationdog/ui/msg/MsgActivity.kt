/*
 * Shows a paged list of messages and opens a detail screen for the tapped one. loadNetData asks
 * MsgViewModel for the page in currentPage plus the unread count, and the msgBean observer fills
 * the adapter. onResume and each anyBean emission reset to page 1 and reload, so the list is
 * rebuilt from the start.
 */
package com.belrilor.locationdog.ui.msg

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.ext.createEmptyView
import com.blankj.utilcode.util.ActivityUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.MsgListAdapter
import com.belrilor.locationdog.databinding.MsgFragmentBinding
import com.belrilor.locationdog.help.MsgHelp
import com.belrilor.locationdog.help.finishRefreshAndLoadMoreNoMoreData
import com.belrilor.locationdog.viewmodel.MsgViewModel

class MsgActivity : BaseBindingActivity<MsgFragmentBinding>() {

    private val mViewModel by viewModels<MsgViewModel>()

    private val mAdapter: MsgListAdapter by lazy {
        // Starts with no data; the msgBean observer supplies every item.
        MsgListAdapter(R.layout.item_msg_list, null)
    }

    override fun initData() {
        setTitleText("消息列表")
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        mAdapter.apply {
            setEmptyView(
                binding.recyclerView.createEmptyView("暂无消息", com.arcsoft.commonbase.R.mipmap.empty_msg)
            )
            setOnItemClickListener { _, _, position ->
                MsgHelp.instantMsgBeanContent = data[position]
                if (data[position].billType == 1) { // map点击详情
                    // Only unread billType 1 items send a read request, keyed by their
                    // userNoticeId.
                    if (!data[position].ifRead) {
                        mViewModel.msgReadAll(hashMapOf("userNoticeId" to data[position].userNoticeId), false)
                    }
                    ActivityUtils.startActivity(MsgDetailMapNewActivity::class.java)
                } else {
                    ActivityUtils.startActivity(MsgDetailActivity::class.java)
                }
            }
        }
        binding.recyclerView.adapter = mAdapter
        binding.btnReadAll.setOnClickListener {
            // An empty map sends no userNoticeId with the read-all request.
            mViewModel.msgReadAll(hashMapOf())
        }
        setOnRefreshLoadMore(binding.smartRefreshLayout)
    }

    override fun loadNetData() {
        super.loadNetData()
        // Ten items per page, so currentPage 3 asks for items 21 to 30.
        mViewModel.msgList(hashMapOf("pageSize" to 10, "pageNum" to currentPage))
        mViewModel.msgUnreadCount(hashMapOf())
    }

    override fun observe() {
        super.observe()
        mViewModel.msgBean.observe(this) {
            binding.smartRefreshLayout.finishRefreshAndLoadMoreNoMoreData(currentPage, it.total)
            // Page 1 replaces the whole list; later pages append to it.
            if (currentPage == 1) mAdapter.setNewInstance(it.content.toMutableList())
            else mAdapter.addData(it.content.toMutableList())
        }
        mViewModel.msgUnReadCountBean.observe(this) {}
        mViewModel.anyBean.observe(this) {
            // Reloading from page 1 avoids appending onto stale rows.
            currentPage = 1
            loadNetData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resets paging on each return, so the list reloads from the first page.
        currentPage = 1
        loadNetData()
    }
}

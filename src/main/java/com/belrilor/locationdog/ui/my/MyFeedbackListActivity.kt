/*
 * Shows feedback work orders as a paged list. loadNetData asks MyViewModel for the page in
 * currentPage, 10 rows at a time. observe puts each reply into the adapter. Tapping a row opens
 * MyFeedbackDetailActivity for that row's workOrderId.
 */
package com.belrilor.locationdog.ui.my

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.ext.createEmptyView
import com.blankj.utilcode.util.ActivityUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.WorkOrderListAdapter
import com.belrilor.locationdog.databinding.MyFeedbackListActivityBinding
import com.belrilor.locationdog.help.finishRefreshAndLoadMoreNoMoreData
import com.belrilor.locationdog.viewmodel.MyViewModel

class MyFeedbackListActivity : BaseBindingActivity<MyFeedbackListActivityBinding>() {
    private val mViewModel: MyViewModel by viewModels()
    /**
     * Built on first use with no initial rows; rows arrive only through the workOrderBean observer
     * below.
     */
    private val mAdapter by lazy { WorkOrderListAdapter(R.layout.item_suggest_list,null) }

    override fun initData() {
        setTitleText("我的反馈")
        setOnRefreshLoadMore(binding.smartRefreshLayout)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter.apply {
                setEmptyView(createEmptyView("暂无反馈"))
                setOnItemClickListener{ adapter, view, position ->
                    val bundle = Bundle()
                    // The id is sent as a String under "workOrderId", so the detail screen has to
                    // read it with getString; position indexes the adapter's current data list.
                    bundle.putString("workOrderId", data[position].workOrderId.toString())
                    ActivityUtils.startActivity(bundle,MyFeedbackDetailActivity::class.java)
                }
            }
            adapter = mAdapter
        }
    }

    override fun loadNetData() {
        super.loadNetData()
        val map = hashMapOf<String, Any>()
        map["pageNum"] = currentPage
        map["pageSize"] = 10
        mViewModel.workOrderList(map)
    }

    override fun observe() {
        super.observe()
        mViewModel.workOrderBean.observe(this){
            binding.smartRefreshLayout.finishRefreshAndLoadMoreNoMoreData(currentPage,it.total)
            // Page 1 replaces the old rows, as after a refresh, while later pages are appended;
            // with a page size of 10, page 3 adds rows 21 to 30 after the first 20.
            if (currentPage == 1) {
                mAdapter.setNewInstance(it.content.toMutableList())
            } else {
                mAdapter.addData(it.content.toMutableList())
            }
        }
    }
}

/*
 * Shows a paged, refreshable list of device shares: the title "接受" selects the accepted-shares
 * request, and any other title selects the own-shares request. Each request builds a query map
 * from currentPage and hands it to DeviceViewModel. Results come back through the deviceShareBean
 * observer, which replaces the rows on page 1 and appends them on later pages.
 */
package com.belrilor.locationdog.ui.my

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.arcsoft.commonbase.base.BaseBindingFragment
import com.arcsoft.commonbase.ext.createEmptyView
import com.blankj.utilcode.util.ActivityUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.DeviceShareListAdapter
import com.belrilor.locationdog.databinding.MyOrderFragmentBinding
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.help.finishRefreshAndLoadMoreNoMoreData
import com.belrilor.locationdog.viewmodel.DeviceViewModel
import java.util.ArrayList

class MyShareListFragment(var title: String = "") : BaseBindingFragment<MyOrderFragmentBinding>() {

    private val mViewModel: DeviceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the saved title so a recreated fragment keeps the same request and click
        // behaviour; without saved state the constructor value stays.
        savedInstanceState?.let { title = it.getString("title", title) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
    }

    var fragments: List<Fragment> = ArrayList()

    private val mAdapter: DeviceShareListAdapter by lazy {
        DeviceShareListAdapter(R.layout.item_device_share_list, null)
    }

    override fun lazyLoadData() {
        val binding = binding
        val mRecyclerView = binding.recyclerView
        mRecyclerView.layoutManager = LinearLayoutManager(mRecyclerView.context)
        val mAdapter = mAdapter
        // Only the "接受" list sets the adapter's type; other titles keep the adapter's default.
        if (title == "接受") {
            mAdapter.type = title
        }
        //空布局
        mAdapter.setEmptyView(
            mRecyclerView.createEmptyView(
                "暂无共享设备",
                emptySubTitle = "请添加设备以后共享设备"
            )
        )
        // Taps in the "接受" list do nothing; otherwise the tapped item is stored in DeviceHelp
        // before MySharePersonListActivity is opened.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (title == "接受") {
                return@setOnItemClickListener
            }
            DeviceHelp.deviceShareBeanContent = mAdapter.data[position]
            ActivityUtils.startActivity(MySharePersonListActivity::class.java)
        }
        mRecyclerView.adapter = mAdapter
        setOnRefreshLoadMore(binding.smartRefreshLayout)
    }

    override fun loadNetData() {
        super.loadNetData()
        requestPage("")
    }


    /**
     * Search entry point: resetting currentPage to 1 makes the observer replace the rows instead
     * of appending the search results.
     */
    fun loadNet(queryKey: String) {
        currentPage = 1
        requestPage(queryKey)
    }

    private fun requestPage(queryKey: String) {
        val map = HashMap<String, Any>()
        // For example, currentPage 2 sends pageNum 2 with a fixed pageSize of 10.
        map["pageNum"] = currentPage
        map["pageSize"] = 10
        map["queryKey"] = queryKey
        if (title == "接受") {
            mViewModel.shareAcceptList(map)
        } else {
            mViewModel.shareList(map)
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.deviceShareBean.observe(this) {
            binding.smartRefreshLayout.finishRefreshAndLoadMoreNoMoreData(currentPage, it.total)
            if (currentPage == 1) {
                mAdapter.setNewInstance(it.content.toMutableList())
            } else {
                mAdapter.addData(it.content.toMutableList())
            }
        }
    }
}

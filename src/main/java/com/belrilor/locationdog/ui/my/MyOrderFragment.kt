/*
 * Shows one page of the user's orders at a time, optionally filtered by status. Every resume
 * resets to page 1 and requests data through the view model. The observer replaces the list for
 * page 1 and appends for later pages. Tapping an order stores it in DeviceHelp and opens the
 * detail screen.
 */
package com.belrilor.locationdog.ui.my

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.arcsoft.commonbase.base.BaseBindingFragment
import com.arcsoft.commonbase.ext.createEmptyView
import com.blankj.utilcode.util.ActivityUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.OrderListAdapter
import com.belrilor.locationdog.databinding.MyOrderFragmentBinding
import com.belrilor.locationdog.help.DeviceHelp
import com.belrilor.locationdog.help.finishRefreshAndLoadMoreNoMoreData
import com.belrilor.locationdog.viewmodel.MyViewModel

/**
 * index picks the order status filter; the default 0 adds no orderStatus, so no status filter is
 * sent.
 */
class MyOrderFragment(var index: Int = 0) : BaseBindingFragment<MyOrderFragmentBinding>() {

    private val mViewModel: MyViewModel by viewModels()

    private val mAdapter: OrderListAdapter by lazy { OrderListAdapter(R.layout.item_order_list, null) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android recreates fragments through the no-argument constructor, which leaves index at
        // 0, so the saved value is read back here.
        savedInstanceState?.let { index = it.getInt("index", index) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("index", index)
    }


    override fun lazyLoadData() {
        setOnRefreshLoadMore(binding.smartRefreshLayout)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            mAdapter.setEmptyView(
                createEmptyView(
                    "暂无订单",
                    com.arcsoft.commonbase.R.mipmap.empty_order
                )
            )
            mAdapter.addChildClickViewIds(R.id.itemLayout, R.id.btnPay)
            // Taps on itemLayout and on btnPay both open the detail screen. The tapped bean is put
            // in a shared DeviceHelp field before launch, and its orderId is passed with continues
            // set to false.
            mAdapter.setOnItemChildClickListener { _, _, position ->
                DeviceHelp.instantOrderListBeanContent = mAdapter.data[position]
                val bundle = Bundle()
                bundle.putInt("orderId", mAdapter.data[position].orderId)
                bundle.putBoolean("continues", false)
                ActivityUtils.startActivity(bundle, MyOrderDetailActivity::class.java)
            }
            adapter = mAdapter
        }
    }

    override fun loadNetData() {
        super.loadNetData()
        val hashMap = hashMapOf<String, Any>().apply {
            put("pageSize", 10)
            put("pageNum", currentPage)
            // The tab index maps to a status: 1 sends 1, 2 sends 6 and 3 sends 5. Any other index
            // leaves the key out.
            when (index) {
                1 -> put("orderStatus", 1)
                2 -> put("orderStatus", 6)
                3 -> put("orderStatus", 5)
            }
        }
        mViewModel.myOrderList(hashMap)
    }

    override fun onResume() {
        super.onResume()
        // Resetting to page 1 makes each resume reload the first page, so the observer replaces
        // the list instead of appending to it.
        currentPage = 1
        loadNetData()
    }


    override fun observe() {
        super.observe()
        mViewModel.orderListBean.observe(this) {
            binding.smartRefreshLayout.finishRefreshAndLoadMoreNoMoreData(currentPage, it.total)
            // Page 1 replaces the adapter's data; any later page adds its 10 or fewer items after
            // the existing ones.
            if (currentPage == 1) {
                // 新数据
                mAdapter.setNewInstance(it.content.toMutableList())
            } else {
                // 加載更多
                mAdapter.addData(it.content.toMutableList())
            }
        }
    }

}

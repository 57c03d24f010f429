/*
 * Shows the user's marked points from DeviceViewModel and lets them open a point's detail screen
 * or delete it after confirming. initData sets up the list, adapter and empty view, then calls
 * loadNetData. observe pushes each point list into the adapter. After a "bus_toast" event or a
 * delete result, it reloads the list and posts to "bus_mark_refresh".
 */
package com.belrilor.locationdog.ui.my

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.ext.createEmptyView
import com.arcsoft.commonbase.widgets.dialog.CommonDialog
import com.arcsoft.commonbase.widgets.dialog.ToastBean
import com.arcsoft.commonbase.widgets.dialog.ToastPopup
import com.blankj.utilcode.util.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.MarkListAdapter
import com.belrilor.locationdog.databinding.TeamListActivityBinding
import com.belrilor.locationdog.viewmodel.DeviceViewModel

class MarkListActivity : BaseBindingActivity<TeamListActivityBinding>() {
    /**
     * Created with no data; rows arrive only through setNewInstance in observe.
     */
    private val mAdapter: MarkListAdapter by lazy { MarkListAdapter(R.layout.item_mark, null) }
    private val mViewModel by viewModels<DeviceViewModel>()
    override fun initData() {
        setTitleText("标记管理")
        binding.apply {

            btnAdd.setOnClickListener {
                ActivityUtils.startActivity(MarkMapActivity::class.java)
            }

            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // The empty view's button calls btnAdd's click, so both open MarkMapActivity.
            mAdapter.setEmptyView(recyclerView.createEmptyView("暂无标记地点", R.mipmap.ic_empty_location, "", btnRetryText = "立即添加", retryButtonListener = {
                btnAdd.callOnClick()
            }))
            mAdapter.addChildClickViewIds(R.id.btnDelete, R.id.itemLayout)
            // A tap on itemLayout opens the detail screen with that row's bean under key "bean".
            // The only other registered id, btnDelete, falls through to the delete confirmation.
            mAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.itemLayout) {
                    val bundle = Bundle()
                    bundle.putSerializable("bean", mAdapter.data[position])
                    ActivityUtils.startActivity(bundle, MarkDetailActivity::class.java)
                    return@setOnItemChildClickListener
                }
                CommonDialog(mActivity, "确定删除标记？", "") {
                    // Sends the pointId of the row at the tapped position as the delete request.
                    mViewModel.pointDelete(hashMapOf("pointId" to mAdapter.data[position].pointId))
                }.show()
            }
            recyclerView.adapter = mAdapter
            btnDelete.setOnClickListener {}
        }
        loadNetData()
    }

    override fun loadNetData() {
        super.loadNetData()
        // Page 1 with pageSize 9999 asks for the whole list in one request.
        mViewModel.pointList(hashMapOf("pageSize" to 9999, "pageNum" to 1))
    }

    override fun observe() {
        super.observe()
        val activity = this@MarkListActivity
        // On each toast event, reload the list, show the event's title and notify
        // "bus_mark_refresh" listeners.
        LiveEventBus.get("bus_toast", ToastBean::class.java).observe(this) {
            activity.loadNetData()
            ToastPopup(activity, it.mTitle).showPopupWindow()
            LiveEventBus.get("bus_mark_refresh", String::class.java).post("")
        }
        mViewModel.mPointBean.observe(this) {
            mAdapter.setNewInstance(it.content)
        }

        // Any emission from anyBean is taken as a finished delete.
        mViewModel.anyBean.observe(this) {
            ToastPopup(activity, "删除成功").showPopupWindow()
            activity.loadNetData()
            LiveEventBus.get("bus_mark_refresh", String::class.java).post("")
        }
    }
}

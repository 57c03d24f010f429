/*
 * Shows the user's fence areas in a list, opens the fence editor to add or edit one, and deletes
 * the areas the user selects. Data moves in a loop. loadNetData asks the view model for areas, the
 * fenceBean observer fills the adapter, and a successful delete posts a bus event that triggers
 * loadNetData again. Whether the screen is in delete mode is tracked by the right title label's
 * text ("管理" or "取消") together with mAdapter.showCheckBtn, and every mode switch keeps the two in
 * step.
 */
package com.belrilor.locationdog.ui.device

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.ext.createEmptyView
import com.arcsoft.commonbase.ext.customShowLong
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.visible
import com.arcsoft.commonbase.widgets.dialog.CommonDialog
import com.blankj.utilcode.util.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.FenceListAdapter
import com.belrilor.locationdog.databinding.DeviceFenceListActivityBinding
import com.belrilor.locationdog.viewmodel.DeviceViewModel
import java.util.HashMap

class DeviceFenceListActivity : BaseBindingActivity<DeviceFenceListActivityBinding>() {

    private val mViewModel by viewModels<DeviceViewModel>()
    /**
     * Starts with null data; rows arrive only through setNewInstance in the fenceBean observer.
     */
    private val mAdapter by lazy {
        FenceListAdapter(R.layout.item_device_fence, null)
    }

    override fun loadNetData() {
        super.loadNetData()
        mViewModel.areaList(HashMap())
    }

    override fun initData() {
        // This label's text doubles as the mode flag, which the item click listener and the
        // fenceBean observer also read.
        val tvRight: TextView = findViewById(com.arcsoft.commonbase.R.id.tv_right_title)
        // 右上角按钮在"管理"和"取消"之间切换，进入/退出多选删除模式
        setTitleText("围栏管理", false, false, "管理") {
            if (tvRight.text.toString() == "管理") {
                tvRight.text = "取消"
                binding.btnAdd.gone()
                binding.bottomLayout.visible()
                mAdapter.showCheckBtn = true
            } else {
                tvRight.text = "管理"
                binding.btnAdd.visible()
                binding.bottomLayout.gone()
                mAdapter.showCheckBtn = false
            }
            // Every row needs a full refresh because showCheckBtn changes how each row is drawn.
            mAdapter.notifyDataSetChanged()
        }
        binding.btnAdd.setOnClickListener {
            ActivityUtils.startActivity(FenceOvalActivity::class.java)
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            mAdapter.run {
                setEmptyView(
                    createEmptyView(
                        "暂无围栏",
                        R.drawable.bg_no_data_child,
                        "添加围栏后，将为您管理",
                        "立即添加"
                    ) {
                        // The empty view's button reuses the add button's handler, so both open
                        // the editor the same way.
                        binding.btnAdd.callOnClick()
                    }
                )

                // A tap toggles a row's selection only in delete mode and is ignored otherwise.
                setOnItemClickListener { adapter, view, position ->
                    if (tvRight.text.toString() == "取消") {
                        data[position].isSelect = !data[position].isSelect
                        notifyItemChanged(position)
                    }
                }

                addChildClickViewIds(R.id.btnEdit)
                // Only btnEdit is registered, so this fires just for that view and passes the
                // clicked fence under the key "FenceBeanContent".
                setOnItemChildClickListener { adapter, view, position ->
                    val bundle = Bundle()
                    bundle.putSerializable("FenceBeanContent", data[position])
                    ActivityUtils.startActivity(bundle, FenceOvalActivity::class.java)
                }
            }
            adapter = mAdapter
        }

        binding.btnDelete.setOnClickListener {
            // If no row is selected, a toast is shown and the handler returns before any dialog
            // appears.
            mAdapter.data.find { it.isSelect } ?: return@setOnClickListener customShowLong("请选择删除的围栏")
            CommonDialog(mActivity, "确定删除围栏吗？", "") {
                // The selected IDs are gathered when the user confirms, so any change to the
                // selection while the dialog is open is included.
                val areaList = mAdapter.data.filter { it.isSelect }
                    .map { it.areaId }
                val ids = HashMap<String, Any>()
                ids["areaIdList"] = areaList.toMutableList()
                mViewModel.delArea(ids)
            }.show()
        }
        loadNetData()
    }

    override fun observe() {
        super.observe()
        // Any post to this key reloads the list, including the one made below after a delete.
        LiveEventBus.get("bus_fence_refresh", String::class.java).observe(this) {
            loadNetData()
        }
        mViewModel.fenceBean.observe(this) {
            mAdapter.setNewInstance(it.content.toMutableList())
            // An empty list hides the title button and forces the screen out of delete mode,
            // leaving the add button and empty view as the only actions.
            if (mAdapter.data.isNullOrEmpty()) {
                val tvRight: TextView = findViewById(com.arcsoft.commonbase.R.id.tv_right_title)
                tvRight.gone()
                tvRight.text = "管理"
                binding.btnAdd.visible()
                binding.bottomLayout.gone()
                mAdapter.showCheckBtn = false
            } else {
                val tvRight: TextView = findViewById(com.arcsoft.commonbase.R.id.tv_right_title)
                tvRight.visible()
                // A non-empty list keeps the current mode, and the add button returns only outside
                // delete mode.
                if (tvRight.text.toString() == "管理") binding.btnAdd.visible()
            }
        }
        mViewModel.anyBean.observe(this) {
            customShowLong("删除成功")
            // The list is not reloaded here directly; the bus post reaches the observer above,
            // which calls loadNetData.
            LiveEventBus.get("bus_fence_refresh", String::class.java).post("")
        }
    }
}

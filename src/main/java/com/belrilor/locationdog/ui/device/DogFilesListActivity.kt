/*
 * Shows the user's dog profiles in a list that behaves in one of two ways, depending on
 * DogHelp.isGoDetail. In detail mode a tap stores the tapped profile in
 * DogHelp.mDogFileBeanContent and opens DogFilesDetailActivity. In bind mode the user picks
 * exactly one profile, and confirming posts it on LiveEventBus under "bus_dog_file_info" and
 * closes the screen. The list is fetched again through DeviceViewModel on every resume, and the
 * observer replaces the adapter data and recomputes whether confirm is enabled.
 */
package com.belrilor.locationdog.ui.device

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.bean.DogFileBeanContent
import com.arcsoft.commonbase.ext.btnEnable
import com.arcsoft.commonbase.ext.createEmptyView
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.visible
import com.blankj.utilcode.util.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.DeviceFilesListAdapter
import com.belrilor.locationdog.databinding.DogFilesListActivityBinding
import com.belrilor.locationdog.help.DogHelp
import com.belrilor.locationdog.viewmodel.DeviceViewModel

class DogFilesListActivity : BaseBindingActivity<DogFilesListActivityBinding>() {
    private val mViewModel by viewModels<DeviceViewModel>()
    private val mAdapter: DeviceFilesListAdapter by lazy {
        DeviceFilesListAdapter(
            R.layout.item_device_files_list, null
        )
    }

    override fun initData() {
        binding.apply {
            if (DogHelp.isGoDetail) {
                setTitleText("爱犬档案")
                btnRight.gone()
                btnSure.gone()
            } else {
                setTitleText("绑定爱犬")
                btnAdd.gone()
                btnRight.gone()
                btnSure.visible()
                // Confirm stays disabled until a row is picked, so the posted selection is not
                // null.
                btnSure.btnEnable(false)
            }
            btnRight.setOnClickListener {
                btnAdd.callOnClick()
            }
            btnAdd.setOnClickListener {
                ActivityUtils.startActivity(DogAddFilesActivity::class.java)
            }
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            mAdapter.setEmptyView(
                recyclerView.createEmptyView(
                    "暂无爱犬档案",
                    R.drawable.ic_disconnect,
                    "添加爱犬后，将为您管理",
                    "立即添加"
                ) {
                    ActivityUtils.startActivity(DogAddFilesActivity::class.java)
                }
            )
            // Reads DogHelp.isGoDetail at tap time, so the mode flag is checked again on each
            // click rather than fixed when the screen opens.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                if (DogHelp.isGoDetail) {
                    DogHelp.mDogFileBeanContent = mAdapter.data[position]
                    ActivityUtils.startActivity(DogFilesDetailActivity::class.java)
                } else {
                    // single selection: clear the previous choice before marking the new one
                    mAdapter.data.find { it.isSelect }?.let { it.isSelect = false }
                    mAdapter.data[position].isSelect = true
                    // The whole list is refreshed because two rows change, the one cleared and the
                    // one newly marked.
                    mAdapter.notifyDataSetChanged()
                    btnSure.isEnabled = true
                    btnSure.btnEnable(true)
                }
            }
            recyclerView.adapter = mAdapter
            // Posts the selected profile, or null if nothing is marked, to any observer of this
            // key and type, then finishes.
            btnSure.setOnClickListener {
                LiveEventBus.get("bus_dog_file_info", DogFileBeanContent::class.java)
                    .post(mAdapter.data.find { it.isSelect })
                finish()
            }
        }
    }

    /**
     * Reloading on each resume lets a profile added in DogAddFilesActivity, from the add button or
     * the empty view, show up when the user returns.
     */
    override fun onResume() {
        super.onResume()
        loadNetData()
    }

    override fun loadNetData() {
        super.loadNetData()
        // A page size of 9999 on page 1 is meant to fetch the full list in one request; only bind
        // mode adds ifBindDevice=false to the query.
        mViewModel.getDogList(hashMapOf<String, Any>().apply {
            put("pageSize", 9999)
            put("pageNum", 1)
            if (!DogHelp.isGoDetail) {
                put("ifBindDevice", false)
            }
        })
    }

    override fun observe() {
        super.observe()
        mViewModel.mDogFileBean.observe(this) {
            // The fresh list replaces any earlier selection, so confirm is enabled only if an
            // incoming item already has isSelect set, for example none after a normal reload.
            mAdapter.setNewInstance(it.content.toMutableList())
            val picked = mAdapter.data.any { item -> item.isSelect }
            binding.btnSure.isEnabled = picked
            binding.btnSure.btnEnable(picked)
        }
    }
}

/*
 * Lets the user pick a mark type from a five-column grid and name a point, then sends the name,
 * the type and the coordinates held in DogHelp.pointPoiItem to DeviceViewModel.pointAdd. The
 * shared list backs the adapter and is where the selected type is read from. Each change of
 * selection or name re-runs btnEnable on the confirm button. When anyBean emits after the add,
 * this screen closes along with MarkMapActivity.
 */
package com.belrilor.locationdog.ui.my

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.bean.DataBean
import com.arcsoft.commonbase.bus.Bus
import com.arcsoft.commonbase.ext.afterTextChange
import com.arcsoft.commonbase.ext.btnEnable
import com.arcsoft.commonbase.ext.textStringTrim
import com.arcsoft.commonbase.widgets.dialog.ToastBean
import com.blankj.utilcode.util.ActivityUtils
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.MarkSetListAdapter
import com.belrilor.locationdog.databinding.MarkSetActivityBinding
import com.belrilor.locationdog.help.DogHelp
import com.belrilor.locationdog.viewmodel.DeviceViewModel

class MarkSetNameActivity : BaseBindingActivity<MarkSetActivityBinding>() {
    private val mViewModel: DeviceViewModel by viewModels()
    private val mAdapter: MarkSetListAdapter by lazy {
        MarkSetListAdapter(R.layout.item_mark_name, null)
    }
    val list = mutableListOf<DataBean>()

    override fun initData() {
        setTitleText("标记点设置")
        binding.btnLast.setOnClickListener {
            finish()
        }

        binding.btnSure.setOnClickListener {
            // Request body for pointAdd; latitude and longitude come from the point picked before
            // this screen and are sent as strings.
            val hashMap = hashMapOf<String, Any>()
            hashMap["pointName"] = binding.pointName.textStringTrim()
            hashMap["pointLat"] = DogHelp.pointPoiItem?.latLonPoint?.latitude.toString()
            hashMap["pointLng"] = DogHelp.pointPoiItem?.latLonPoint?.longitude.toString()
            // Mark types are numbered from 1 in list order
            hashMap["pointType"] = list.indexOfFirst { it.isSelect } + 1

            mViewModel.pointAdd(hashMap)
        }
        // Runs before the list is filled further down, so at this point no item is found and the
        // selected name passed is the empty string.
        binding.btnSure.btnEnable(
            list.find { it.isSelect }?.name ?: "",
            binding.pointName
        )

        binding.pointName.afterTextChange {
            binding.btnSure.btnEnable(
                list.find { it.isSelect }?.name ?: "",
                binding.pointName
            )
        }
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 5)

            mAdapter.apply {
                // getMarkList() builds new beans on each call, so a selection made here is not
                // kept for the next time this screen opens.
                list.addAll(DogHelp.getMarkList())

                setNewInstance(list)

                // Keeps a single selection: the old item is cleared before the tapped one is set,
                // then the tapped type's name is copied into the name field.
                setOnItemClickListener { adapter, view, position ->
                    data.find { it.isSelect }?.isSelect = false
                    data[position].isSelect = true
                    notifyDataSetChanged()
                    binding.pointName.setText(data[position].name)
                    binding.btnSure.btnEnable(
                        list.find { it.isSelect }?.name ?: "",
                        binding.pointName
                    )

                }
            }

            adapter = mAdapter
        }
    }

    override fun loadNetData() {
        super.loadNetData()
    }

    override fun observe() {
        super.observe()

        // A fence refresh event only reaches loadNetData, which here does nothing beyond the base
        // class.
        Bus.observe<String>("bus_fence_refresh", this) {
            loadNetData()
        }

        mViewModel.apply {
            fenceBean.observe(this@MarkSetNameActivity) {

            }

            // Any anyBean value is taken as a finished save: the map screen and this one are
            // closed and a toast is posted on the bus.
            anyBean.observe(this@MarkSetNameActivity) {
                ActivityUtils.finishActivity(MarkMapActivity::class.java)
                finish()
                Bus.send("bus_toast",ToastBean("保存成功"))
            }
        }
    }
}

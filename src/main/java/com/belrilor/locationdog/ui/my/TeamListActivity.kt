/*
 * Shows the user's teams in a pull-to-refresh list backed by DeviceViewModel. initData wires the
 * add button, the empty view and item taps, then starts the first load. loadNetData asks for one
 * large page, and observe replaces the adapter contents each time mTeamDetailList emits. A
 * "bus_team_refresh" event on LiveEventBus re-runs the same request, so other screens can ask for
 * a reload.
 */
package com.belrilor.locationdog.ui.my

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.ext.createEmptyView
import com.blankj.utilcode.util.ActivityUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.TeamListAdapter
import com.belrilor.locationdog.databinding.TeamListActivityBinding
import com.belrilor.locationdog.viewmodel.DeviceViewModel
import java.util.HashMap

class TeamListActivity : BaseBindingActivity<TeamListActivityBinding>() {
    private val mViewModel by viewModels<DeviceViewModel>()
    private val mAdapter by lazy {
        TeamListAdapter(R.layout.item_team, null)
    }

    override fun initData() {
        setTitleText("团队列表")
        binding.btnAdd.setOnClickListener {
            ActivityUtils.startActivity(TeamCreateInputActivity::class.java)
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            val emptyView = this.createEmptyView(
                "暂无团队",
                R.mipmap.icon_empty_team,
                "",
                "立即创建"
            ) {
                // The empty view's action reuses the add button's handler, so both open team
                // creation.
                binding.btnAdd.callOnClick()
            }
            mAdapter.apply {
                setEmptyView(emptyView)
                setOnItemClickListener { _, _, position ->
                    val bundle = Bundle()
                    // The tapped team is passed whole as a Serializable under "bean" for the
                    // detail screen to read.
                    bundle.putSerializable("bean", data[position])
                    ActivityUtils.startActivity(bundle, TeamDetailActivity::class.java)
                }
            }
            adapter = mAdapter
        }
        binding.btnDelete.setOnClickListener {
        }
        setOnRefreshLoadMore(binding.smartRefreshLayout)
        loadNetData()
    }

    override fun loadNetData() {
        super.loadNetData()
        mViewModel.getTeamList(HashMap<String, Any>().apply {
            // pageNum is always 1 with a very large pageSize, so every load fetches the full list
            // in one request.
            this["pageSize"] = 9999
            this["pageNum"] = 1
        })
    }

    override fun observe() {
        super.observe()
        LiveEventBus.get("bus_team_refresh", String::class.java).observe(this, Observer<String> {
            loadNetData()
        })
        mViewModel.mTeamDetailList.observe(this) {
            // Replaces the list instead of appending, which matches the fixed first-page request.
            mAdapter.setNewInstance(it?.content)
        }
    }
}

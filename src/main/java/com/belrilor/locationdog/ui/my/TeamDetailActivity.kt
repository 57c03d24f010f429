/*
 * Shows one team as a horizontal member strip, whose first slot is an "add member" button, above a
 * list of the dogs the selected member shares. initData reads the TeamDetail from the intent,
 * wires both adapters and buttons, then loads the team. Every action sends a map keyed by teamId
 * to DeviceViewModel. observe() rebuilds both lists from mTeamDetail, keeping clickPosition. A
 * generic success reloads and broadcasts bus_team_refresh, while deleteSuccess closes the screen.
 */
package com.belrilor.locationdog.ui.my

import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arcsoft.commonbase.base.BaseBindingActivity
import com.arcsoft.commonbase.bean.TeamDetail
import com.arcsoft.commonbase.bean.TeamMember
import com.arcsoft.commonbase.ext.createEmptyView
import com.arcsoft.commonbase.ext.customShowLong
import com.arcsoft.commonbase.ext.gone
import com.arcsoft.commonbase.ext.textString
import com.arcsoft.commonbase.ext.visible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belrilor.locationdog.R
import com.belrilor.locationdog.adapter.TeamDetailPersonListAdapter
import com.belrilor.locationdog.adapter.TeamDeviceListAdapter
import com.belrilor.locationdog.databinding.TeamDetailActivityBinding
import com.belrilor.locationdog.view.InputDialog
import com.belrilor.locationdog.viewmodel.DeviceViewModel

class TeamDetailActivity : BaseBindingActivity<TeamDetailActivityBinding>() {

    private val mViewModel by viewModels<DeviceViewModel>()

    private var dialog: InputDialog? = null

    override fun initData() {
        // The cast throws if the "bean" extra is missing or of another type; teamDetail must be
        // set here before loadNetData reads teamId.
        teamDetail = intent.getSerializableExtra("bean") as TeamDetail
        setTitleText(teamDetail.teamName)

        binding.recyclerViewH.layoutManager = LinearLayoutManager(
            binding.recyclerViewH.context,
            RecyclerView.HORIZONTAL,
            false
        )
        // Position 0 is the blank TeamMember placeholder that the observer inserts, so it opens
        // the add dialog instead of selecting.
        mAdapterH.setOnItemClickListener { adapter, view, position ->

            if (position != 0) {
                //更新状态
                mAdapterH.data.find { it.isSelect }?.isSelect = false
                mAdapterH.data[position].isSelect = true
                mAdapterH.notifyDataSetChanged()

                // ifSelf decides both whether dog rows can be toggled and whether the quit button
                // is shown.
                mAdapter.ifSelf = mAdapterH.data?.get(position)?.ifSelf ?: false
                mAdapter.setNewInstance(mAdapterH.data?.get(position)?.shareDogs?.toMutableList())
                // Remembered so the next reload reselects the same member.
                clickPosition = position
                if (mAdapter.ifSelf) binding.btnSure.visible() else binding.btnSure.gone()
            } else {
                // The first entry is the "add member" button
                dialog = InputDialog(mActivity, "添加成员", "请输入对方手机号进行添加") {
                    val map = HashMap<String, Any>()
                    map["teamId"] = teamDetail.teamId
                    map["phone"] = it
                    mViewModel.getTeamAddPerson(map)
                }
                dialog?.show()
                dialog?.setInputType()
            }

        }
        binding.recyclerViewH.adapter = mAdapterH

        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        mAdapter.setEmptyView(binding.recyclerView.createEmptyView("暂无爱犬", com.arcsoft.commonbase.R.mipmap.empty_default))
        // Clicks act only when the selected member is ifSelf. The ifShare flag is flipped locally
        // before the request is sent: a shared dog becomes unshared and teamDeviceCancel is
        // called.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mAdapter?.ifSelf == true) {
                val map = HashMap<String, Any>()
                map["teamId"] = teamDetail.teamId
                map["deviceId"] = mAdapter.data[position].deviceId.toString()
                if (mAdapter.data[position].ifShare) {
                    mAdapter.data[position].ifShare = false
                    mViewModel.teamDeviceCancel(map)
                } else {
                    mAdapter.data[position].ifShare = true
                    mViewModel.teamDeviceShare(map)
                }
                mAdapter.notifyDataSetChanged()
            }
        }
        binding.recyclerView.adapter = mAdapter

        binding.btnEdit.setOnClickListener {
            // The current title is used as the dialog's prefilled text; the observer keeps it in
            // step with the server's teamName.
            val teamName = findViewById<TextView>(com.arcsoft.commonbase.R.id.tv_center_title).textString()
            dialog = InputDialog(mActivity, "团队名称", "团队名称", teamName) {
                val map = HashMap<String, Any>()
                map["teamId"] = teamDetail.teamId
                map["teamName"] = it
                mViewModel.teamUpdate(map)
            }
            dialog?.show()
        }

        // This button is visible only for an ifSelf member; the quit request ends in
        // deleteSuccess, which finishes the activity.
        binding.btnSure.setOnClickListener {
            val map = HashMap<String, Any>()
            map["teamId"] = teamDetail.teamId
            mViewModel.getTeamQuit(map)
        }
        loadNetData()
    }

    override fun loadNetData() {
        super.loadNetData()
        val map = HashMap<String, Any>()
        map["teamId"] = teamDetail.teamId
        mViewModel.getTeamDetail(map)
    }

    override
    fun observe() = super.observe().apply {
        // Any post on bus_fence_refresh reloads the team.
        LiveEventBus.get("bus_fence_refresh", String::class.java).observe(this@TeamDetailActivity) {
            loadNetData()
        }
        mViewModel.mTeamDetail.observe(this@TeamDetailActivity, {

            setTitleText(it.content?.teamName)

            val teamDetailPerson = it.content?.teamMembers?.toMutableList()

            //添加按钮
            teamDetailPerson?.add(0, TeamMember())

            // Example: clickPosition 3 with two members gives a size-3 list (placeholder plus
            // two), so it resets to 1, the first real member. With no members the size is 1,
            // getOrNull(1) is null, ifSelf is false and the dog list is null.
            if (clickPosition >= (teamDetailPerson?.size ?: 0)) clickPosition = 1
            teamDetailPerson?.getOrNull(clickPosition)?.isSelect = true
            mAdapterH.setNewInstance(teamDetailPerson)

            mAdapter.ifSelf = teamDetailPerson?.getOrNull(clickPosition)?.ifSelf == true
            mAdapter.setNewInstance(teamDetailPerson?.getOrNull(clickPosition)?.shareDogs?.toMutableList())

            if (mAdapter.ifSelf) binding.btnSure.visible() else binding.btnSure.gone()
        })
        mViewModel.anyBean.observe(this@TeamDetailActivity, {
            // Shared success path for add and rename; the dialog is dismissed only if one was
            // created.
            dialog?.dismiss()
            customShowLong("成功")
            loadNetData()
            LiveEventBus.get("bus_team_refresh", String::class.java).post("")
        })
        mViewModel.deleteSuccess.observe(this@TeamDetailActivity, {
            customShowLong("成功")
            finish()
            LiveEventBus.get("bus_team_refresh", String::class.java).post("")
        })
    }

    private lateinit var teamDetail: TeamDetail

    /**
     * Index into the member list, placeholder included, so 1 is the first real member.
     */
    var clickPosition = 1

    private val mAdapter by lazy {
        TeamDeviceListAdapter(R.layout.item_team_dog, null)
    }
    private val mAdapterH by lazy {
        TeamDetailPersonListAdapter(R.layout.item_team_detail_head, null)
    }

}
